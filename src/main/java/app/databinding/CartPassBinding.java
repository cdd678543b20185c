/*
 * Connects the cart pass item layout to typed view fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings fill an eight-slot view array from the id table. The
 * second constructor hands those views to the superclass in a fixed order, tags the root and
 * schedules a first rebind. Pending work lives in mDirtyFlags, which is read and written under the
 * object's lock: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without writing any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

import app.ui.adapter.CartAdapter;

public class CartPassBinding extends ItemCartPassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, which is cast
        // to SwipeMenuLayout, so the indices here must match the casts in the second constructor.
        sViewsWithIds.put(R.id.item_cart_pass_back, 1);
        sViewsWithIds.put(R.id.item_cart_pass_check, 2);
        sViewsWithIds.put(R.id.item_cart_pass_shixiao, 3);
        sViewsWithIds.put(R.id.item_cart_pass_image, 4);
        sViewsWithIds.put(R.id.item_cart_pass_content, 5);
        sViewsWithIds.put(R.id.item_cart_pass_yuanyin, 6);
        sViewsWithIds.put(R.id.item_cart_pass_back_delete, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public CartPassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CartPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.sydenor.widget.swipemenu.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.swipeMenu.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so an executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false to the caller.
        if (1 == variableId) {
            setViewModel((CartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartAdapter viewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, so a later invalidateAll only re-arms the flag.
            mDirtyFlags = 0;
        }
    }
}
