package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the settings layout: version text from viewModel.versionText, and click commands on the back
 * button and five rows.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take indexes 8 to 11, after the eight tagged views at 0 to 7, so
        // mapBindings gets 12 slots.
        sViewsWithIds.put(R.id.my_height, 8);
        sViewsWithIds.put(R.id.setting_bg, 9);
        sViewsWithIds.put(androidx.media.R.id.text, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout aboutUsRow;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.RelativeLayout versionRow;
    @NonNull
    public final android.widget.RelativeLayout agreementRow;
    @NonNull
    public final android.widget.RelativeLayout passwordRow;
    @NonNull
    public final android.widget.RelativeLayout logoutRow;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 for viewModel.versionText. Slots 8, 11, 9 and 10 fill myHeight,
        // nextButton, settingBg and titleText in that order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.aboutUsRow = (android.widget.RelativeLayout) bindings[2];
        this.aboutUsRow.setTag(null);
        // Slot order differs from field order here: versionText is slot 4 and versionRow is slot 3.
        this.versionText = (android.widget.TextView) bindings[4];
        this.versionText.setTag(null);
        this.versionRow = (android.widget.RelativeLayout) bindings[3];
        this.versionRow.setTag(null);
        this.agreementRow = (android.widget.RelativeLayout) bindings[5];
        this.agreementRow.setTag(null);
        this.passwordRow = (android.widget.RelativeLayout) bindings[6];
        this.passwordRow.setTag(null);
        this.logoutRow = (android.widget.RelativeLayout) bindings[7];
        this.logoutRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used below, so the first pass reads the version text and all six
                // commands.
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
        // Any id other than 1 is refused with false.
        if (1 == variableId) {
            setViewModel((com.sydenor.ui.minesetting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydenor.ui.minesetting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which refreshes both the commands and the version
            // text observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionText(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionText, int fieldId) {
        // Only fieldId 0 counts as a change to the version text. Other ids return false and leave the flags as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionText
    flag mapping end*/

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during the update cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;
        com.sydenor.ui.minesetting.SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelLogoutCommand = null;
        BindingCommand viewModelSettingCommand = null;
        BindingCommand viewModelUserAgreementCommand = null;
        BindingCommand viewModelCheckVersionCommand = null;
        BindingCommand viewModelAboutUsCommand = null;
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
                // Moves the slot 0 observation to the current version text field, or drops it when
                // there is no view model or no such field.
                updateRegistration(0, viewModelVersionText);


                // The text stays null when either the view model or its version text field is missing.
                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGetValue = viewModelVersionText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Commands are read only on a new view model or a full rebind. A version text change alone
                // (0x1) skips them.
                if (viewModel != null) {
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.settingCommand
                    viewModelSettingCommand = viewModel.settingCommand;
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    // read viewModel.checkVersionCommand
                    viewModelCheckVersionCommand = viewModel.checkVersionCommand;
                    // read viewModel.aboutUsCommand
                    viewModelAboutUsCommand = viewModel.aboutUsCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        // With a null view model, every command here is null and is passed to each view as is.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aboutUsRow, viewModelAboutUsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.versionRow, viewModelCheckVersionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreementRow, viewModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordRow, viewModelSettingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logoutRow, viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on every pass, so a version text change alone still reaches its view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionTextGetValue);
        }
    }
}
