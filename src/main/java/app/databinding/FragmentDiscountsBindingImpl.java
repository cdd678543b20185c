/*
 * Fills FragmentDiscountsBinding from a seven-slot bindings array. In executeBindings it gives the
 * RecyclerView a linear layout manager and the line manager from LineManagers.vertical(), and
 * binds the view model's backCommand as the ImageView's click command. Bit 0x2, set by
 * invalidateAll, redoes both. Bit 0x1, set by setViewModel, redoes only the click binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentDiscountsBindingImpl extends FragmentDiscountsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by view id; slot 0 is the root, and slots 1 and 2 (the ImageView
        // and the RecyclerView) have no entry, so mapBindings locates them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.fragment_discount_tablayout, 4);
        sViewsWithIds.put(R.id.page_state, 5);
        sViewsWithIds.put(R.id.fragment_discount_refresh, 6);
    }
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    public FragmentDiscountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDiscountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sydenor.widget.mytablayout.CommonTabLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings read, then tags the root with this binding;
        // invalidateAll comes last, so the first pass sees the full-rebind bit 0x2.
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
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
        // variable id 1 is the view model
        if (1 == variableId) {
            // A model of another type throws ClassCastException here; any other id returns false
            // and changes nothing.
            setViewModel((com.sydenor.ui.discounts.DiscountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.discounts.DiscountsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new model; bits already pending are kept by the OR.
        this.mViewModel = ViewModel;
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.discounts.DiscountsViewModel viewModel = mViewModel;
        BindingCommand viewModelBackCommand = null;

        // Mask 0x3 covers both bits. For example, after setViewModel alone dirtyFlags is 0x1: 0x1
        // & 0x3 is nonzero, so the command is reread, while 0x1 & 0x2 is zero, so the layout
        // manager is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, viewModelBackCommand stays null, and that null is what gets
            // bound.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
        }
    }
}
