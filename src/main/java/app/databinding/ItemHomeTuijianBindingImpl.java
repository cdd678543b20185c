/*
 * Binds the item_home_tuijian layout. The constructor maps nine slots, eight by id and slot 0 for
 * the root LinearLayout, then passes the typed views to the superclass and marks the binding
 * dirty. A FeatureGoodsAdapter can be stored as the viewModel variable. executeBindings only
 * clears the dirty flags, so no view takes a value from that variable here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydenor.R;

public class ItemHomeTuijianBindingImpl extends ItemHomeTuijianBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from these ids, while slot 0 is the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_home_tuijian_image, 1);
        sViewsWithIds.put(R.id.item_home_tuijian_content, 2);
        sViewsWithIds.put(R.id.item_home_tuijian_details, 3);
        sViewsWithIds.put(R.id.item_home_tuijian_price, 4);
        sViewsWithIds.put(R.id.item_home_tuijian_original, 5);
        sViewsWithIds.put(R.id.item_home_tuijian_footer, 6);
        sViewsWithIds.put(R.id.item_home_tuijian_line, 7);
        sViewsWithIds.put(R.id.item_home_tuijian_fill, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeTuijianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemHomeTuijianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the superclass's parameter order; a
        // view of another type fails at its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root's bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. hasPendingBindings then reports true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1 is accepted and passed to setViewModel. Any other id returns false.
        if (1 == variableId) {
            setViewModel((app.home.feature.FeatureGoodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.feature.FeatureGoodsAdapter ViewModel) {
        // Stores the adapter without touching mDirtyFlags or requesting a rebind, so this call on
        // its own schedules no new pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change reported here marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs under the lock so it cannot interleave with invalidateAll. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
