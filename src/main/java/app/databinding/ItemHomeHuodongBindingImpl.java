/*
 * Concrete binding for item_home_huodong that locates the rounded image by id and keeps the
 * LinearLayout root. It passes the image to the abstract parent. The layout binds no values, so
 * dirtyFlags only marks that a refresh was requested, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;

public class ItemHomeHuodongBindingImpl extends ItemHomeHuodongBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 1 is mapped by id. Slot 0 holds the root, which gives the slot count of 2
        // passed to mapBindings.
        viewsWithIds.put(R.id.item_home_huodong_image, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts as -1L, so the binding reads as pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemHomeHuodongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ItemHomeHuodongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable registrations since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared and then replaced by setRootTag, so lookups on root return this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only flag used here.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and answers true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass because no view depends on data.
            this.dirtyFlags = 0;
        }
    }
}
