/*
 * Concrete binding for item_taste_narmal. It maps five id'd views into a six-slot array, feeds
 * them to the abstract parent in its alphabetical parameter order, and keeps the RelativeLayout
 * root in slot 0. No view here is driven by data, so the dirty flag only marks a requested refresh
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

public class ItemTasteNarmalBindingImpl extends ItemTasteNarmalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The slots are image 1, time 2, content 3, num 4 and button 5. Slot 0 is the root, which
        // makes the count of 6 below.
        viewsWithIds.put(R.id.item_taste_image, 1);
        viewsWithIds.put(R.id.item_taste_time, 2);
        viewsWithIds.put(R.id.item_taste_content, 3);
        viewsWithIds.put(R.id.item_taste_num, 4);
        viewsWithIds.put(R.id.item_taste_button, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1L sets every bit, so the binding is pending until it first executes.
     */
    public long dirtyFlags = -1L;

    public ItemTasteNarmalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ItemTasteNarmalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: button takes bindings[5], content takes
        // bindings[3], image takes bindings[1], num takes bindings[4] and time takes bindings[2].
        // Swapping two TextView indexes would still compile but cross the fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (NiceImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag lets lookups on root return this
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
                // Bit 1 is the only flag used.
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
        // Stores no variable and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
