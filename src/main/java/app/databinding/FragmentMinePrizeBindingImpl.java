/*
 * Fills FragmentMinePrizeBinding from a seven-slot bindings array. In executeBindings it binds the
 * view model's confirmClick to the ImageView and gives the RecyclerView a linear layout manager
 * and the line manager from LineManagers.vertical(). Bit 0x2 from invalidateAll redoes both; bit
 * 0x1 from setViewModel redoes only the click binding. Both setters schedule a rebind rather than
 * touching views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMinePrizeBindingImpl extends FragmentMinePrizeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id; slot 0 is the root, and slots 1 and 2 (the ImageView and
        // the RecyclerView) are absent here, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.page_state, 5);
        sViewsWithIds.put(R.id.prize_refresh, 6);
    }
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView iconView;

    public FragmentMinePrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMinePrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.sydenor.utils.statuslayout.StateLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags on slots 0, 1 and 2; this.root is the base-class field holding slot 0,
        // while setRootTag takes the constructor parameter.
        this.root.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats as a reason to
                // redo every binding.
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
            // A model of another type throws ClassCastException here; unknown ids return false.
            setViewModel((com.sydenor.ui.mineprize.MinePrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.mineprize.MinePrizeViewModel ViewModel) {
        // Writes the field before ORing in 0x1, so the scheduled pass sees the new model.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset under the lock, so a setViewModel made during this pass leaves
            // a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelConfirmClick = null;
        com.sydenor.ui.mineprize.MinePrizeViewModel viewModel = mViewModel;

        // For example, the first pass has dirtyFlags 0x2: 0x2 & 0x3 is nonzero, so confirmClick is
        // read if a model exists, and the layout manager is set. A later setViewModel gives 0x1,
        // which rebinds only the click.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmClick
                    viewModelConfirmClick = viewModel.confirmClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, null is bound as the click command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelConfirmClick, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
    }
}
