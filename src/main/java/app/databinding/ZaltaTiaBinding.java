/*
 * Binds a layout with 24 binding slots to FragmentZaltaTiaBinding. Twenty-two views are found by
 * the ids listed below, slots 0 and 1 are filled without ids, and every slot is cast and passed to
 * the superclass constructor. A view model can be set through setVariable id 1 or setViewModel,
 * but only the reference is stored. The one bound effect is in executeBindings: when the
 * full-rebind bit 0x2 is pending, it gives goodsList a linear layout manager and a vertical line
 * manager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;

public class ZaltaTiaBinding extends FragmentZaltaTiaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 through 23. Slots 0 and 1 have no entry; they are the first and
        // eighteenth constructor arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 2);
        sViewsWithIds.put(R.id.zaltatia_head, 3);
        sViewsWithIds.put(R.id.zaltatia_manage, 4);
        sViewsWithIds.put(R.id.zaltatia_finish, 5);
        sViewsWithIds.put(R.id.page_state, 6);
        sViewsWithIds.put(R.id.zaltatia_refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.zaltatia_have, 9);
        sViewsWithIds.put(R.id.zaltatia_nsv, 10);
        sViewsWithIds.put(R.id.zaltatia_null, 11);
        sViewsWithIds.put(R.id.zaltatia_login, 12);
        sViewsWithIds.put(R.id.zaltatia_loginbt, 13);
        sViewsWithIds.put(R.id.linea, 14);
        sViewsWithIds.put(R.id.zaltatia_rv, 15);
        sViewsWithIds.put(R.id.zaltatia_footer, 16);
        sViewsWithIds.put(R.id.zaltatia_footer_manage, 17);
        sViewsWithIds.put(R.id.zaltatia_check_all, 18);
        sViewsWithIds.put(R.id.zaltatia_jiesuan, 19);
        sViewsWithIds.put(R.id.zaltatia_total, 20);
        sViewsWithIds.put(R.id.zaltatia_footer_finish, 21);
        sViewsWithIds.put(R.id.zaltatia_check_all_delete, 22);
        sViewsWithIds.put(R.id.zaltatia_shanchu, 23);
    }

    /**
     * The -1 start value is replaced by 0x2 in the constructor's invalidateAll, so the first
     * executeBindings sets up goodsList.
     */
    public long dirtyFlags = -1L;
    public ZaltaTiaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are indices 0 through 23; zaltatia_shanchu at 23 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ZaltaTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 0 comes first,
        // slot 1 is the eighteenth argument and the last is slot 20, so a change to the id table
        // must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        this.deleteButton.setTag(null);
        this.goodsList.setTag(null);
        // setRootTag lets the binding be found again from its root view; invalidateAll then queues
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and only here.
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
        // Only id 1 is accepted; other ids return false. A non-null value of another type fails
        // the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.zaltatia.ZaltaTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.zaltatia.ZaltaTiaViewModel ViewModel) {
        // Stores the reference only. No flag is raised, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0 and nothing is registered, so no field
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so an invalidateAll during this pass
            // leaves 0x2 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the goods list is only set up on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                // Each later invalidateAll raises 0x2 again, so this pair can be applied to the
                // same goodsList more than once.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.goodsList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.goodsList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
}
