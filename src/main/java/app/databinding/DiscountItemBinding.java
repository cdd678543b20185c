/*
 * Binds a discount item layout. mapBindings fills nine slots, eight of them by the view ids below,
 * and the constructor passes them to ItemDiscountBinding while keeping the root LinearLayout as
 * mboundView0. One variable, id 1, is accepted and stored through setItem as mItem. No view is
 * updated from it: executeBindings only clears dirtyFlags, and setItem neither raises a flag nor
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

import app.discounts.adapter.DiscountsAdapter;

public class DiscountItemBinding extends ItemDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from these ids; slot 0 has no id and is read as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.item_discounts_price, 2);
        sViewsWithIds.put(R.id.item_discounts_type, 3);
        sViewsWithIds.put(R.id.item_discounts_condition, 4);
        sViewsWithIds.put(R.id.linea, 5);
        sViewsWithIds.put(R.id.item_discounts_name, 6);
        sViewsWithIds.put(R.id.item_discounts_time, 7);
        sViewsWithIds.put(R.id.item_discounts_button, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long dirtyFlags = -1L;
    public DiscountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 plus ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the first argument is slot 8 and the last
        // is slot 1, so any change to the id table must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
                dirtyFlags = 0x2L;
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
        // Any other id returns false so the caller learns the variable is not part of this layout.
        // A non-null value of another type fails the cast with ClassCastException, while null is
        // stored as is.
        if (1 == variableId) {
            setItem((DiscountsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DiscountsAdapter Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings, which reads under the same lock, from
        // seeing a half-updated value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
