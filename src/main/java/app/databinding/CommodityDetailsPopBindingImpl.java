/*
 * Concrete binding for the commodity_details_pop layout. It maps five id'd views into a six-entry
 * array, hands them to the abstract parent in that parent's parameter order, and keeps the layout
 * root in slot 0. No view in this layout is driven by data, so the dirty-flag bookkeeping only
 * records that a rebind was requested. executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public class CommodityDetailsPopBindingImpl extends CommodityDetailsPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads: cancel is slot 1, qq 2,
        // pengyouquan 3, weixin 4 and weibo 5. Slot 0 is reserved for the root.
        viewsWithIds.put(R.id.commodity_detail_pop_cancel, 1);
        viewsWithIds.put(R.id.commodity_detail_pop_qq, 2);
        viewsWithIds.put(R.id.commodity_detail_pop_pengyouquan, 3);
        viewsWithIds.put(R.id.commodity_detail_pop_weixin, 4);
        viewsWithIds.put(R.id.commodity_detail_pop_weibo, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts as -1L with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public CommodityDetailsPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, the root plus the five id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CommodityDetailsPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so pengyouquanLayout
        // receives bindings[3] and qqLayout receives bindings[2]. Because all four rows are
        // LinearLayouts, swapping two indexes would still compile but wire the wrong rows.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so binding
        // lookups on that view find it.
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
                // Bit 1 is the only flag this class ever sets.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written because the layout binds no values.
            this.dirtyFlags = 0;
        }
    }
}
