/*
 * Keeps the home screen's views in step with a HomeViewModel through a dirty-bit scheme.
 * setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets one bit for
 * each observed field. executeBindings then takes and clears the bits under the object's lock and
 * rewrites only the views whose masks match. Ten observation slots, 0 to 9, follow solarTerms and
 * the nine new-user fields, and each pass moves a slot onto whichever field the current model
 * holds. Click commands have no slot, so they change only with a new model or a full rebind. The
 * constructor calls invalidateAll last, after every view is cast and untagged, so the first pass
 * binds everything.
 */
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
 * solarTerms through solarTermBinding; the new-user panel's containers A, C and B show the first,
 * second and third offer (newUserThumb/Name/PriceN). Everything else the fragment sets up in code.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and fills the bindings
     * array from this layout alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_home_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView38 to mboundView46 form three image, name and price triples, one for each new-user
     * offer 1 to 3. The load and setText calls at the end of executeBindings write them.
     */
    @NonNull
    public final android.widget.ImageView mboundView38;
    @NonNull
    public final android.widget.TextView mboundView39;
    @NonNull
    public final android.widget.TextView mboundView40;
    @NonNull
    public final android.widget.ImageView mboundView41;
    @NonNull
    public final android.widget.TextView mboundView42;
    @NonNull
    public final android.widget.TextView mboundView43;
    @NonNull
    public final android.widget.ImageView mboundView44;
    @NonNull
    public final android.widget.TextView mboundView45;
    @NonNull
    public final android.widget.TextView mboundView46;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.solarTerms
        flag 1 (0x2L): viewModel.newUserThumb1
        flag 2 (0x4L): viewModel.newUserName1
        flag 3 (0x8L): viewModel.newUserPrice1
        flag 4 (0x10L): viewModel.newUserThumb2
        flag 5 (0x20L): viewModel.newUserName2
        flag 6 (0x40L): viewModel.newUserPrice2
        flag 7 (0x80L): viewModel.newUserThumb3
        flag 8 (0x100L): viewModel.newUserName3
        flag 9 (0x200L): viewModel.newUserPrice3
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null (full rebind)
    flag mapping end*/

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 37 the views in the order of the base constructor.
        // Slots 38 to 46 are the views only this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array is indexed by slot, and each cast below must match the view type in the
     * layout, or construction fails with ClassCastException.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observation slots. onFieldChange accepts only localFieldId values
        // below it, and executeBindings registers slots 0 to 9.
        super(bindingComponent, root, 10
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
        // Slots 38 to 46 are not passed to the base class. Only this subclass holds them, because
        // only its bindings write to them.
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView46 = (android.widget.TextView) bindings[46];
        // The tags that mapBindings used to find each view are no longer needed once the array is
        // built, so they are cleared. setRootTag then attaches this binding to the root.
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
        this.mboundView38.setTag(null);
        this.mboundView39.setTag(null);
        this.mboundView40.setTag(null);
        this.mboundView41.setTag(null);
        this.mboundView42.setTag(null);
        this.mboundView43.setTag(null);
        this.mboundView44.setTag(null);
        this.mboundView45.setTag(null);
        this.mboundView46.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops any pending field bits instead of OR-ing with them. Nothing is
            // lost, because 0x800 is part of every mask that executeBindings checks, so every slot
            // is re-registered and every view is rewritten.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings clears the flags, so this stays
            // true from a setViewModel or field change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false and leaves the flags and the model untouched. For id
        // 1, a value that is not a HomeViewModel throws ClassCastException at the cast.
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
        // The model is stored before its bit is set, so a pass that sees 0x400 reads the new
        // model. A null model is accepted: the next pass passes null to every slot, sets null
        // click commands and writes null texts and image sources.
        this.mHomeViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask except the layout-manager check. A new model
            // therefore re-reads all commands and fields, but leaves the list's layout manager as
            // it was.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 9 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 10 && fieldId == 0) {
            // Example: a change on slot 5 with fieldId 0 sets 1 << 5 = 0x20, the newUserName2 bit.
            // Only the 0xc20 checks match, so the next pass re-reads that field and rewrites
            // mboundView42 alone. A localFieldId outside 0 to 9, or any fieldId other than 0,
            // returns false and marks nothing.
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
        // The flags are copied and reset under the same lock that the setters use. Bits set while
        // the pass runs are therefore kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every branch in this pass uses the same model
        // even if setViewModel runs meanwhile. That call also sets a bit, which schedules another
        // pass.
        com.sydenor.ui.home.HomeViewModel viewModel = this.mHomeViewModel;
        // Every local starts null. A branch whose mask does not match leaves its value null, but
        // the matching write below is skipped too, so no view is cleared by accident.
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
        androidx.databinding.ObservableField<String> viewModelNewUserThumb1 = null;
        String viewModelNewUserThumb1Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserName1 = null;
        String viewModelNewUserName1Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserPrice1 = null;
        String viewModelNewUserPrice1Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserThumb2 = null;
        String viewModelNewUserThumb2Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserName2 = null;
        String viewModelNewUserName2Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserPrice2 = null;
        String viewModelNewUserPrice2Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserThumb3 = null;
        String viewModelNewUserThumb3Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserName3 = null;
        String viewModelNewUserName3Get = null;
        androidx.databinding.ObservableField<String> viewModelNewUserPrice3 = null;
        String viewModelNewUserPrice3Get = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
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
        // Each field mask is 0xc00, meaning a new model or a full rebind, plus that field's own
        // bit. For example, 0xc02 matches 0x400, 0x800 or a newUserThumb1 change.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (viewModel != null) {
                viewModelNewUserThumb1 = viewModel.newUserThumb1;
            }
            // Slot 1 follows the current newUserThumb1; a null field just drops the observation.
            updateRegistration(1, viewModelNewUserThumb1);
            if (viewModelNewUserThumb1 != null) {
                viewModelNewUserThumb1Get = viewModelNewUserThumb1.get();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (viewModel != null) {
                viewModelNewUserName1 = viewModel.newUserName1;
            }
            // Slot 2 follows the current newUserName1; a null field just drops the observation.
            updateRegistration(2, viewModelNewUserName1);
            if (viewModelNewUserName1 != null) {
                viewModelNewUserName1Get = viewModelNewUserName1.get();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (viewModel != null) {
                viewModelNewUserPrice1 = viewModel.newUserPrice1;
            }
            // Slot 3 follows the current newUserPrice1; a null field just drops the observation.
            updateRegistration(3, viewModelNewUserPrice1);
            if (viewModelNewUserPrice1 != null) {
                viewModelNewUserPrice1Get = viewModelNewUserPrice1.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (viewModel != null) {
                viewModelNewUserThumb2 = viewModel.newUserThumb2;
            }
            // Slot 4 follows the current newUserThumb2; a null field just drops the observation.
            updateRegistration(4, viewModelNewUserThumb2);
            if (viewModelNewUserThumb2 != null) {
                viewModelNewUserThumb2Get = viewModelNewUserThumb2.get();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            if (viewModel != null) {
                viewModelNewUserName2 = viewModel.newUserName2;
            }
            // Slot 5 follows the current newUserName2; a null field just drops the observation.
            updateRegistration(5, viewModelNewUserName2);
            if (viewModelNewUserName2 != null) {
                viewModelNewUserName2Get = viewModelNewUserName2.get();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (viewModel != null) {
                viewModelNewUserPrice2 = viewModel.newUserPrice2;
            }
            // Slot 6 follows the current newUserPrice2; a null field just drops the observation.
            updateRegistration(6, viewModelNewUserPrice2);
            if (viewModelNewUserPrice2 != null) {
                viewModelNewUserPrice2Get = viewModelNewUserPrice2.get();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (viewModel != null) {
                viewModelNewUserThumb3 = viewModel.newUserThumb3;
            }
            // Slot 7 follows the current newUserThumb3; a null field just drops the observation.
            updateRegistration(7, viewModelNewUserThumb3);
            if (viewModelNewUserThumb3 != null) {
                viewModelNewUserThumb3Get = viewModelNewUserThumb3.get();
            }
        }
        // 0xd00 is 0x800, 0x400 and the newUserName3 bit 0x100 combined. 0xe00 below does the same
        // with the newUserPrice3 bit 0x200.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (viewModel != null) {
                viewModelNewUserName3 = viewModel.newUserName3;
            }
            // Slot 8 follows the current newUserName3; a null field just drops the observation.
            updateRegistration(8, viewModelNewUserName3);
            if (viewModelNewUserName3 != null) {
                viewModelNewUserName3Get = viewModelNewUserName3.get();
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            if (viewModel != null) {
                viewModelNewUserPrice3 = viewModel.newUserPrice3;
            }
            // Slot 9 follows the current newUserPrice3; a null field just drops the observation.
            updateRegistration(9, viewModelNewUserPrice3);
            if (viewModelNewUserPrice3 != null) {
                viewModelNewUserPrice3Get = viewModelNewUserPrice3.get();
            }
        }
        // solarTermBinding is read only here and has no slot of its own. A new item binding
        // therefore reaches the adapter only when the model changes, on a full rebind, or when
        // solarTerms itself signals a change.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (viewModel != null) {
                viewModelSolarTerms = viewModel.solarTerms;
                viewModelItemBinding = viewModel.solarTermBinding;
            }
            // Slot 0 follows the current solarTerms; a null field just drops the observation.
            updateRegistration(0, viewModelSolarTerms);
        }
        // When the model is null in this branch, all thirteen commands stay null and each view is
        // handed a null command.
        if ((dirtyFlags & 0xc00L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topBar, viewModelCalendarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.badgeView, viewModelProfileClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardFirst, viewModelOrderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardSecond, viewModelOrderListClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelWalletClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.panelSecond, viewModelComingSoonClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleFirst, viewModelDouyinClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleSecond, viewModelKuaishouClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.footerLayout, viewModelEmptyClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageSecond, viewModelBannerClick0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageFourth, viewModelBannerClick1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageThird, viewModelBannerClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageFirst, viewModelBannerClick3, false);
        }
        // Each write uses the same mask as the read above, so a view changes only in a pass that
        // actually fetched its value.
        if ((dirtyFlags & 0xc02L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.load(this.mboundView38, viewModelNewUserThumb1Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelNewUserName1Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelNewUserPrice1Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.load(this.mboundView41, viewModelNewUserThumb2Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelNewUserName2Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelNewUserPrice2Get);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.load(this.mboundView44, viewModelNewUserThumb3Get);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelNewUserName3Get);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, viewModelNewUserPrice3Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The list and its item binding go to the adapter together, and the remaining four
            // parameters are passed null. A change to solarTerms alone, bit 0x1, also reaches this
            // call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelSolarTerms, null, null, null, null);
        }
        // The lists' layout managers are set once, on the first binding.
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the full-rebind bit applies the layout manager. A later setViewModel does not,
            // but another invalidateAll applies it again.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
}
