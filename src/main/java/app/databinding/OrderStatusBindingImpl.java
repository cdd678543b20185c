/*
 * Concrete binding for a layout whose root is a LinearLayout with 23 views found by id, which it
 * hands to ItemOrderStatusBinding; it has no variables or expressions to evaluate. The static id
 * table gives each view a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the parent's fields. It then stores itself on the root and requests the first
 * rebind. After that the single dirty flag only records whether executeBindings has run since the
 * last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public class OrderStatusBindingImpl extends ItemOrderStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array; index 0 is left for the
        // root, so the ids take 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code, 1);
        sViewsWithIds.put(R.id.order_status_code, 2);
        sViewsWithIds.put(R.id.order_status_state, 3);
        sViewsWithIds.put(R.id.order_status_image, 4);
        sViewsWithIds.put(R.id.order_status_more, 5);
        sViewsWithIds.put(R.id.order_status_rv, 6);
        sViewsWithIds.put(R.id.order_status_dot, 7);
        sViewsWithIds.put(R.id.order_status_name, 8);
        sViewsWithIds.put(R.id.order_status_num, 9);
        sViewsWithIds.put(R.id.heji, 10);
        sViewsWithIds.put(R.id.order_status_price, 11);
        sViewsWithIds.put(R.id.order_status_daifukuan, 12);
        sViewsWithIds.put(R.id.order_status_daifukuan_shanchudingdan, 13);
        sViewsWithIds.put(R.id.order_status_daifukuan_jixuzhifu, 14);
        sViewsWithIds.put(R.id.order_status_daishouhuo, 15);
        sViewsWithIds.put(R.id.order_status_daishouhuo_chakanwuliu, 16);
        sViewsWithIds.put(R.id.order_status_daishouhuo_querenshouhuo, 17);
        sViewsWithIds.put(R.id.order_status_yiwancheng, 18);
        sViewsWithIds.put(R.id.order_status_yiwancheng_chakanwuliu, 19);
        sViewsWithIds.put(R.id.order_status_yiwancheng_shanchudingdan, 20);
        sViewsWithIds.put(R.id.order_status_yiguanbi, 21);
        sViewsWithIds.put(R.id.order_status_yiguanbi_shanchudindan, 22);
        sViewsWithIds.put(R.id.order_status_yiguanbi_zaicigoumai, 23);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover index 0 for the root plus the 23 ids above; the count must exceed the
        // highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public OrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example
        // slot 10, R.id.heji, is the second argument, so moving a view means editing the table and
        // this list together.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[7]
            , (NiceImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // Slot 0 is the root, kept in this class rather than passed up.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 over the all-ones initial value; it is the only flag this binding
                // has.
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
        // Returns true for any id without storing anything, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
