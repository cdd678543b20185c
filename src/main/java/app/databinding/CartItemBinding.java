/*
 * Binds an item layout by handing five id-mapped views to the ItemSucceedBinding constructor and
 * keeping the root RelativeLayout as mboundView0. No views are bound to data, so the dirty-flag
 * cycle only records that a rebind is pending. invalidateAll raises 0x1, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class CartItemBinding extends ItemSucceedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 has no entry; the
        // constructor reads it as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.sydenor.R.id.content2, 2);
        sViewsWithIds.put(com.sydenor.R.id.price, 3);
        sViewsWithIds.put(com.sydenor.R.id.quantity, 4);
        sViewsWithIds.put(com.sydenor.R.id.specification, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any rebind runs.
     */
    public long dirtyFlags = -1L;
    public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover slot 0 plus the five mapped ids; a smaller count would leave slot 5 out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order (slot 2 comes before slot
        // 1), so a change to the id table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.sydenor.widget.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the binding be found again from its root view; invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
