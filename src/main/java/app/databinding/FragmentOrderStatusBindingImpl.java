/*
 * Connects the fragment_order_status views to an OrderStatusViewModel using two dirty bits: 0x1
 * for a new view model and 0x2 for a full rebind. setViewModel and invalidateAll set bits under
 * the object's lock and request a rebind. executeBindings later takes a snapshot of the bits and
 * clears them. On a full rebind it sets the list's linear layout manager and vertical line
 * manager, and whenever either bit is set it rewires the header icon's click to the view model's
 * iconClickCommand. No observable fields are registered, so onFieldChange ignores every
 * notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.orderstatus.OrderStatusViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array mapBindings fills; slots 1 (the icon) and 2 (the
        // list) are not located by id here.
        sViewsWithIds.put(R.id.page_state, 7);
        sViewsWithIds.put(R.id.fragment_order_status_refresh, 8);
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.order_status_head, 4);
        sViewsWithIds.put(R.id.order_status_title, 5);
        sViewsWithIds.put(R.id.fragment_order_status_tablayout, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public FragmentOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, which are the indexes the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public FragmentOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because executeBindings never calls updateRegistration.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sydenor.widget.mytablayout.CommonTabLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[7]
            );
        // Tags on the views this class writes to are cleared once they are mapped; the root
        // receives the binding's own tag through setRootTag.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial mDirtyFlags is replaced by the
        // single full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already passes both checks in
                // executeBindings.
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
        // 1 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.orderstatus.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.orderstatus.OrderStatusViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that sees 0x1 reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindingCommand viewModelIconClickCommand = null;
        OrderStatusViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x1, so viewModelDirty is 0x1 and only
        // the click command is rebound; right after construction it is 0x2, so both blocks run.
        long viewModelDirty = 0x3L & dirtyFlags;

        // With a null view model the command stays null, and the icon is bound to that null
        // command.
        if (viewModelDirty != 0L && viewModel != null) {
            // read viewModel.iconClickCommand
            viewModelIconClickCommand = viewModel.iconClickCommand;
        }
        // the list's layout and line managers are set once, on a full rebind
        if ((dirtyFlags & 0x2L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if (viewModelDirty != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelIconClickCommand, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
