/*
 * Finds the views of a today-special list item and hands them to TodaySpecialItemBinding, with no
 * variables and no bound values. Every view except the root is reached by id through
 * sViewsWithIds. executeBindings therefore has nothing to write, and the dirty flag only records
 * that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.colorcardview.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TodaySpecialItemBindingImpl extends TodaySpecialItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.today_special_item_bg, 1);
        // This id comes from a different R class than the others; the view at slot 2 is cast to
        // CardView in the constructor.
        sViewsWithIds.put(com.jd.jdsdk.R.id.title, 2);
        sViewsWithIds.put(R.id.today_special_item_image, 3);
        sViewsWithIds.put(R.id.today_special_item_name, 4);
        sViewsWithIds.put(R.id.today_special_item_discountprice, 5);
        sViewsWithIds.put(R.id.today_special_item_price, 6);
        sViewsWithIds.put(R.id.today_special_item_bt, 7);
    }

    /**
     * Starts at -1; the constructor's invalidateAll then leaves only 0x1, the single bit this
     * binding uses.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public TodaySpecialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TodaySpecialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are registered, so no change ever calls for a rebind.
            return false;
        }

    // nothing is bound in this layout; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
