package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds fragment_home to HomeViewModel: the top bar opens search (calendarClick), the badge the
 * messages (profileClick), the two cards today's special (orderClick) and the lucky draw
 * (orderListClick), the content row the coupons (walletClick), the four hot images their
 * bannerClick0..3 in the order HomeFragment fills them (sort 0 imageSecond, 1 imageFourth, 2
 * imageThird, 3 imageFirst), the footer the JD page (emptyClick2); the solar-term list shows
 * solarTerms through solarTermBinding. Everything else the fragment sets up in code.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_home_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.solarTerms
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null (full rebind)
    flag mapping end*/

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 37 the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sydenor.widget.colorcardview.CardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.sydenor.widget.colorcardview.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (com.sydenor.widget.banner.indicator.UIndicator) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (com.sydenor.widget.BadgeView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[32]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[33]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[34]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        root.setTag(null);
        this.topBar.setTag(null);
        this.recyclerView.setTag(null);
        this.cardFirst.setTag(null);
        this.dividerFirst.setTag(null);
        this.titleFirst.setTag(null);
        this.panelSecond.setTag(null);
        this.cardSecond.setTag(null);
        this.panelThird.setTag(null);
        this.dividerSecond.setTag(null);
        this.titleSecond.setTag(null);
        this.contentLayout.setTag(null);
        this.dividerThird.setTag(null);
        this.summaryText.setTag(null);
        this.bannerPager.setTag(null);
        this.bannerIndicator.setTag(null);
        this.badgeText.setTag(null);
        this.frameContainer.setTag(null);
        this.badgeView.setTag(null);
        this.listContainerA.setTag(null);
        this.listContainerB.setTag(null);
        this.listContainerC.setTag(null);
        this.avatarImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.dividerFourth.setTag(null);
        this.dividerFifth.setTag(null);
        this.footerLayout.setTag(null);
        this.navLayoutA.setTag(null);
        this.navLayoutB.setTag(null);
        this.groupLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.dividerSixth.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((com.sydenor.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.home.HomeViewModel ViewModel) {
        this.mHomeViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 0 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydenor.ui.home.HomeViewModel viewModel = this.mHomeViewModel;
        BindingCommand viewModelCalendarClick = null;
        BindingCommand viewModelProfileClick = null;
        BindingCommand viewModelOrderClick = null;
        BindingCommand viewModelOrderListClick = null;
        BindingCommand viewModelWalletClick = null;
        BindingCommand viewModelComingSoonClick = null;
        BindingCommand viewModelDouyinClick = null;
        BindingCommand viewModelKuaishouClick = null;
        BindingCommand viewModelEmptyClick2 = null;
        BindingCommand viewModelBannerClick0 = null;
        BindingCommand viewModelBannerClick1 = null;
        BindingCommand viewModelBannerClick2 = null;
        BindingCommand viewModelBannerClick3 = null;
        androidx.databinding.ObservableList<app.home.feature.BannerItemViewModel> viewModelSolarTerms = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelCalendarClick = viewModel.calendarClick;
            viewModelProfileClick = viewModel.profileClick;
            viewModelOrderClick = viewModel.orderClick;
            viewModelOrderListClick = viewModel.orderListClick;
            viewModelWalletClick = viewModel.walletClick;
            viewModelComingSoonClick = viewModel.comingSoonClick;
            viewModelDouyinClick = viewModel.douyinClick;
            viewModelKuaishouClick = viewModel.kuaishouClick;
            viewModelEmptyClick2 = viewModel.emptyClick2;
            viewModelBannerClick0 = viewModel.bannerClick0;
            viewModelBannerClick1 = viewModel.bannerClick1;
            viewModelBannerClick2 = viewModel.bannerClick2;
            viewModelBannerClick3 = viewModel.bannerClick3;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSolarTerms = viewModel.solarTerms;
                viewModelItemBinding = viewModel.solarTermBinding;
            }
            // Slot 0 follows the current solarTerms; a null field just drops the observation.
            updateRegistration(0, viewModelSolarTerms);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.topBar, viewModelCalendarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.badgeView, viewModelProfileClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.cardFirst, viewModelOrderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.cardSecond, viewModelOrderListClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.contentLayout, viewModelWalletClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.panelSecond, viewModelComingSoonClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.titleFirst, viewModelDouyinClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.titleSecond, viewModelKuaishouClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.footerLayout, viewModelEmptyClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.imageSecond, viewModelBannerClick0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.imageFourth, viewModelBannerClick1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.imageThird, viewModelBannerClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.a(this.imageFirst, viewModelBannerClick3, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelSolarTerms, null, null, null, null);
        }
        // The lists' layout managers are set once, on the first binding.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.a(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.a());
        }
    }
}
