/*
 * Keeps the views of the mine screen in step with a MineViewModel through a bitmask of dirty
 * flags. setViewModel sets a bit and asks for a rebind, and so does a change to either observed
 * field, avatarUrl or userName. executeBindings later takes and clears the bits under the object
 * lock and updates only the view groups whose mask matches. Click commands are wired again only
 * for a new view model or a full rebind. The avatar image and the nickname text are also refreshed
 * when their own field changes.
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
 * Binds fragment_mine to MineViewModel: avatar and nickname (avatarUrl, userName, with avatarClick
 * and nickNameClick), the five order shortcuts (all, pending payment, to ship, to receive,
 * received), address (withdrawalClick), prizes (orderListClick), my trials (addressClick), about,
 * help and settings.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

    /**
     * No layout is included, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every mapped view carries a tag (the root layout/fragment_mine_0, the others binding_N),
     * so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null (full rebind)
    flag mapping end*/

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 28 the views in the order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the views already mapped by layout tag; slot 0 is the root and is not passed to the
     * base constructor.
     */
    public MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable field slots this binding can register, slots 0 and 1 in
        // onFieldChange. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.itheima.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            );
        // The tags were only needed for mapping; clearing them leaves each view's plain tag free
        // again.
        root.setTag(null);
        this.iconMessage.setTag(null);
        this.iconCoupon.setTag(null);
        this.iconAddress.setTag(null);
        this.iconFavorite.setTag(null);
        this.iconOrder.setTag(null);
        this.iconService.setTag(null);
        this.iconSetting.setTag(null);
        this.linearOrders.setTag(null);
        this.linearPayment.setTag(null);
        this.linearReceive.setTag(null);
        this.relativeAddress.setTag(null);
        this.relativeFavorite.setTag(null);
        this.relativeCoupon.setTag(null);
        this.linearService.setTag(null);
        this.relativeSetting.setTag(null);
        this.avatarImage.setTag(null);
        this.linearProfile.setTag(null);
        this.relativeProfile.setTag(null);
        this.linearLogin.setTag(null);
        this.relativeLogout.setTag(null);
        this.linearCard.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.divider.setTag(null);
        this.iconBadgeOne.setTag(null);
        this.iconBadgeTwo.setTag(null);
        this.iconBadgeThree.setTag(null);
        this.iconBadgeFour.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts the first full bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone is enough, because every mask tested in executeBindings (0xc, 0xd and 0xe)
        // contains 0x8, so the next pass binds every view.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits, for example between a set call and the rebind it asked for.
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
            // Any other object type for id 1 throws ClassCastException; null is accepted, and the
            // next pass then binds null commands, URL and text.
            setViewModel((com.sydenor.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.mine.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model rebinds the commands (0xc), the
            // avatar (0xd) and the name (0xe).
            mDirtyFlags |= 0x4L;
        }
        // Announces that variable 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 1 observe the view model fields of the flag mapping; a change of one
        // (fieldId 0, BR._all) marks its own bit.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            // Example: an avatarUrl change arrives as slot 0, field 0, and sets 1L << 0 = 0x1; a
            // userName change, slot 1, sets 0x2. Any other fieldId returns false and marks
            // nothing.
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
        // Taking and clearing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits instead of being wiped when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.sydenor.ui.mine.MineViewModel viewModel = this.viewModel;
        // Every local starts null. A local reaches its views only under the same mask that read
        // it, so a group skipped in this pass leaves its views as they were.
        BindingCommand viewModelAvatarClick = null;
        BindingCommand viewModelNickNameClick = null;
        BindingCommand viewModelOrderAllClick = null;
        BindingCommand viewModelOrderPendingClick = null;
        BindingCommand viewModelOrderShippedClick = null;
        BindingCommand viewModelOrderReceivedClick = null;
        BindingCommand viewModelOrderCompletedClick = null;
        BindingCommand viewModelWithdrawalClick = null;
        BindingCommand viewModelOrderListClick = null;
        BindingCommand viewModelAddressClick = null;
        BindingCommand viewModelAboutClick = null;
        BindingCommand viewModelHelpClick = null;
        BindingCommand viewModelSettingsClick = null;
        androidx.databinding.ObservableField<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;

        // Commands are re-read for a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelAvatarClick = viewModel.avatarClick;
            viewModelNickNameClick = viewModel.nickNameClick;
            viewModelOrderAllClick = viewModel.orderAllClick;
            viewModelOrderPendingClick = viewModel.orderPendingClick;
            viewModelOrderShippedClick = viewModel.orderShippedClick;
            viewModelOrderReceivedClick = viewModel.orderReceivedClick;
            viewModelOrderCompletedClick = viewModel.orderCompletedClick;
            viewModelWithdrawalClick = viewModel.withdrawalClick;
            viewModelOrderListClick = viewModel.orderListClick;
            viewModelAddressClick = viewModel.addressClick;
            viewModelAboutClick = viewModel.aboutClick;
            viewModelHelpClick = viewModel.helpClick;
            viewModelSettingsClick = viewModel.settingsClick;
        }
        // Worked case: after an avatarUrl change only 0x1 is set. 0x1 & 0xc is 0, so the commands
        // are skipped; 0x1 & 0xd is 1, so the avatar is read and reloaded; 0x1 & 0xe is 0, so the
        // nickname is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelAvatarUrl = viewModel.avatarUrl;
            }
            // Slot 0 follows the current avatarUrl; a null field just drops the observation.
            updateRegistration(0, viewModelAvatarUrl);
            if (viewModelAvatarUrl != null) {
                viewModelAvatarUrlGet = viewModelAvatarUrl.get();
            }
        }
        // Mask 0xe is 0x2 (userName) with 0x4 and 0x8, so a userName change alone touches only
        // nameText.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
            }
            // Slot 1 follows the current userName; a null field just drops the observation.
            updateRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        // Each command goes to one view here; the view argument, not the name of the command,
        // decides which row a click reaches. With no view model, every command passed is null.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, viewModelAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelNickNameClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearOrders, viewModelOrderAllClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearPayment, viewModelOrderPendingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearCard, viewModelOrderShippedClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearReceive, viewModelOrderReceivedClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearLogin, viewModelOrderCompletedClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeAddress, viewModelWithdrawalClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeCoupon, viewModelOrderListClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeFavorite, viewModelAddressClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeProfile, viewModelAboutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearService, viewModelHelpClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeSetting, viewModelSettingsClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The 0 and the four false arguments are fixed, so only the URL differs between
            // passes; a missing model or field passes a null URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelAvatarUrlGet, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserNameGet);
        }
    }
}
