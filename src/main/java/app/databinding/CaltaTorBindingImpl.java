package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds fragment_taste_new (product trials) to CaltaTorViewModel: the back icon closes the page
 * (refreshCommand), the title shows its toast (titleCommand), and the three trial lists get a
 * linear layout manager; CaltaTorFragment sets their adapters.
 */
public class CaltaTorBindingImpl extends CaltaTorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_taste_new_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null (full rebind)
    flag mapping end*/

    public CaltaTorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 13 the views in the order of the base constructor.
        // Slots 14 to 15 are the views only this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CaltaTorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (com.sydenor.widget.banner.indicator.UIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView15 = (android.widget.TextView) bindings[15];
        root.setTag(null);
        this.bannerPager.setTag(null);
        this.pageIndicator.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.scrollContainer.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView14.setTag(null);
        this.mboundView15.setTag(null);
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
        // variable id 1 is the view model (BR.viewModel)
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.caltator.CaltaTorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.caltator.CaltaTorViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.caltator.CaltaTorViewModel viewModel = this.mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelTitleCommand = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelRefreshCommand = viewModel.refreshCommand;
            viewModelTitleCommand = viewModel.titleCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelRefreshCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelTitleCommand, false);
        }
        // The lists' layout managers are set once, on the first binding.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.firstRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.secondRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.thirdRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
}
