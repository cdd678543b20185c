/*
 * Binds a code-login layout to a VerificationCodeLoginViewMode in both directions. The phone and
 * verifyCode ObservableFields flow into the two EditTexts, and two InverseBindingListeners write
 * edited text back into those fields. Five BindingCommands from the view model become click
 * handlers on the login button, an image and three text views. setViewModel, field changes and
 * invalidateAll each set bits in mDirtyFlags and request a rebind, and executeBindings then
 * updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydenor.R;
import com.sydenor.ui.verificationcodelogin.VerificationCodeLoginViewMode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VerificationCodeLoginBindingImpl extends FragmentVerificationCodeLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Covers slots 8 to 11. Slots 0 to 7 are bound views found by their layout tags, and the
        // constructor clears each of those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_height, 8);
        sViewsWithIds.put(R.id.code_login_clearedit, 9);
        sViewsWithIds.put(R.id.code_code_verify, 10);
        sViewsWithIds.put(R.id.code_login_getcode, 11);
    }
    @NonNull
    public final ImageView mBoundImage;
    @NonNull
    public final TextView mBoundText1;
    @NonNull
    public final TextView mBoundText2;
    @NonNull
    public final TextView mBoundText3;
    public long mDirtyFlags = -1L;

    public VerificationCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns twelve slots, 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VerificationCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observable slot 0 for phone and slot 1 for verifyCode. The
        // views follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (Button) bindings[5]
                , (Button) bindings[11]
                , (View) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                );
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        // These four views get click commands in executeBindings but are not held by the parent,
        // so this class keeps them.
        this.mBoundImage = (ImageView) bindings[1];
        this.mBoundImage.setTag(null);
        this.mBoundText1 = (TextView) bindings[2];
        this.mBoundText1.setTag(null);
        this.mBoundText2 = (TextView) bindings[6];
        this.mBoundText2.setTag(null);
        this.mBoundText3 = (TextView) bindings[7];
        this.mBoundText3.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // The two listener fields are initialized right after super(...) returns, so they exist
        // before this call schedules the first pass that installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all four masks, 0xc, 0xd, 0xe and 0x8, so one pass sets both texts
                // and all five commands and installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setViewModel((VerificationCodeLoginViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationCodeLoginViewMode ViewModel) {
        this.verificationViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes 0xc, 0xd and 0xe but not 0x8, so a new view model refreshes the commands
            // and both texts without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the updateRegistration calls: 0 is phone and 1 is
                // verifyCode.
                return onChangeModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(ObservableField<String> Model, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set; other ids are ignored and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(ObservableField<String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so edits made during this pass set fresh
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x1 phone changed, 0x2 verify code changed, 0x4 view model set, 0x8 initial bind
        java.lang.String modelPhoneGet = null;
        BindingCommand backCommand = null;
        BindingCommand resetCommand = null;
        BindingCommand userAgreementCommand = null;
        BindingCommand loginCommand = null;
        VerificationCodeLoginViewMode verificationViewModel = this.verificationViewModel;
        ObservableField<String> modelPhone = null;
        java.lang.String modelCodeGet = null;
        BindingCommand privacyPolicyCommand = null;
        ObservableField<String> modelCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is 0x8 | 0x4: commands are read only on a full pass or for a new view model,
                // never when only the text changed.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (verificationViewModel != null) {
                            // read backCommand
                            backCommand = verificationViewModel.backCommand;
                            // read privacyPolicyCommand
                            privacyPolicyCommand = verificationViewModel.privacyPolicyCommand;
                            // read userAgreementCommand
                            userAgreementCommand = verificationViewModel.userAgreementCommand;
                            // read loginCommand
                            loginCommand = verificationViewModel.loginCommand;
                            // read resetCommand
                            resetCommand = verificationViewModel.resetCommand;
                        }
                }
                // 0xd adds the phone bit 0x1 to 0xc. A verify code edit, which sets 0x2, skips
                // this block and leaves the phone text untouched.
                if ((dirtyFlags & 0xdL) != 0) {


                        modelPhone = (verificationViewModel != null) ? verificationViewModel.phone : null;

                        // Moves observation to the current phone field and drops the listener on
                        // any previous one; null only clears it.
                        updateRegistration(0, modelPhone);


                        if (modelPhone != null) {
                            // read viewModel.phone.get()
                            modelPhoneGet = modelPhone.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        // 0xe adds the code bit 0x2. For example, typing in codeInput runs
                        // mCodeCallback, which sets verifyCode; onChangeModelCode then sets 0x2,
                        // and 0x2 & 0xe is non-zero, so this block re-reads the code.
                        modelCode = (verificationViewModel != null) ? verificationViewModel.verifyCode : null;

                        updateRegistration(1, modelCode);


                        if (modelCode != null) {
                            // read viewModel.verifyCode.get()
                            modelCodeGet = modelCode.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Each command is null when the view model is null, so the views then get null
                // commands.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, loginCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBoundImage, backCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBoundText1, resetCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBoundText2, userAgreementCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBoundText3, privacyPolicyCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // TextViewBindingAdapter.setText returns early when the text already matches, so
                // pushing back text the user just typed does not set it again and loop through the
                // watcher.
                TextViewBindingAdapter.setText(this.phoneInput, modelPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Installed only on a full pass. The last argument runs on each text change and
                // writes the new text back through the matching callback.
                TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mPhoneCallback);
                TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, mCodeCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.codeInput, modelCodeGet);
        }
    }
    // Writes the edited phone text back into the view model
    public InverseBindingListener mPhoneCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // The text is read as a String from the view. It is written only when both the view
            // model and its phone field are non-null; otherwise the edit stays only in the view.
            java.lang.String phoneInputJavaLangObjectNullphoneInputIsEmptyphoneInputJavaLangObjectToString = (TextViewBindingAdapter.getTextString(phoneInput));
            // viewModel
            VerificationCodeLoginViewMode verificationViewModel = VerificationCodeLoginBindingImpl.this.verificationViewModel;
            // viewModel != null
            boolean verificationViewModelJavaLangObjectNull = (verificationViewModel) != (null);
            if (verificationViewModelJavaLangObjectNull) {

                // viewModel.phone
                ObservableField<java.lang.String> verificationViewModelPhone = verificationViewModel.phone;

                // viewModel.phone != null
                boolean verificationViewModelPhoneJavaLangObjectNull = (verificationViewModelPhone) != (null);
                if (verificationViewModelPhoneJavaLangObjectNull) {

                    verificationViewModelPhone.set(phoneInputJavaLangObjectNullphoneInputIsEmptyphoneInputJavaLangObjectToString);
                }
            }
        }
    };
    // Writes the edited verification code text back into the view model
    public InverseBindingListener mCodeCallback = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Works like the phone callback, but for verifyCode. Setting the field triggers
            // onChangeModelCode with bit 0x2, followed by a rebind.
            java.lang.String codeInputJavaLangObjectNullcodeInputIsEmptycodeInputJavaLangObjectToString = (TextViewBindingAdapter.getTextString(codeInput));
            // viewModel
            VerificationCodeLoginViewMode verificationViewModel = VerificationCodeLoginBindingImpl.this.verificationViewModel;
            // viewModel != null
            boolean verificationViewModelJavaLangObjectNull = (verificationViewModel) != (null);
            if (verificationViewModelJavaLangObjectNull) {

                // viewModel.verifyCode
                ObservableField<java.lang.String> verificationViewModelVerifyCode = verificationViewModel.verifyCode;

                // viewModel.verifyCode != null
                boolean verificationViewModelVerifyCodeJavaLangObjectNull = (verificationViewModelVerifyCode) != (null);
                if (verificationViewModelVerifyCodeJavaLangObjectNull) {

                    verificationViewModelVerifyCode.set(codeInputJavaLangObjectNullcodeInputIsEmptycodeInputJavaLangObjectToString);
                }
            }
        }
    };
}
