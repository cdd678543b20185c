/*
 * Two-way binding between a password-reset form and a ForgetPswViewModel. View-model values reach
 * the views through executeBindings, which reads bits in mDirtyFlags and copies only the affected
 * ObservableField values and click commands. View edits flow back through three
 * InverseBindingListener fields that write the typed text into the view model. The bits are 1
 * phoneField, 2 confirmPassword, 4 newPassword, 8 the viewModel variable and 16 a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits under the object's lock and
 * request a rebind; executeBindings reads and clears the bits under the same lock before touching
 * any view.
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
import com.sydenor.ui.forgetpsw.ForgetPswViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ForgetPswBindingImpl extends FragmentForgetPswBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the array slots of views that have ids but no binding expressions: 7, 8 and 9, after
     * the seven tagged views in slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding pass.
     */
    public long mDirtyFlags = -1;
    /**
     * Fires after codeEdit's text changes and stores that text in the view model's
     * confirmPassword. If the view model or the field is null, the edit stays only in the view.
     */
    public InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override // a.o.o
        public void onChange() {
            String a2 = TextViewBindingAdapter.getTextString(ForgetPswBindingImpl.this.codeEdit);
            ForgetPswViewModel forgetPswViewModel = ForgetPswBindingImpl.this.viewModel;
            if (forgetPswViewModel != null) {
                ObservableField<String> observableField = forgetPswViewModel.confirmPassword;
                if (observableField != null) {
                    observableField.set(a2);
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit, whose text is written into newPassword.
     */
    public InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override // a.o.o
        public void onChange() {
            String a2 = TextViewBindingAdapter.getTextString(ForgetPswBindingImpl.this.phoneEdit);
            ForgetPswViewModel forgetPswViewModel = ForgetPswBindingImpl.this.viewModel;
            if (forgetPswViewModel != null) {
                ObservableField<String> observableField = forgetPswViewModel.newPassword;
                if (observableField != null) {
                    observableField.set(a2);
                }
            }
        }
    };
    /**
     * Same pattern for submitText, whose text is written into phoneField. That field's observer
     * slot is 0, which onChangeUsername serves.
     */
    public InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override // a.o.o
        public void onChange() {
            String a2 = TextViewBindingAdapter.getTextString(ForgetPswBindingImpl.this.submitText);
            ForgetPswViewModel forgetPswViewModel = ForgetPswBindingImpl.this.viewModel;
            if (forgetPswViewModel != null) {
                ObservableField<String> observableField = forgetPswViewModel.phoneField;
                if (observableField != null) {
                    observableField.set(a2);
                }
            }
        }
    };

    static {
        viewsWithIds.put(R.id.my_height, 7);
        viewsWithIds.put(R.id.forget_username_clear, 8);
        viewsWithIds.put(R.id.forget_pwd_clear, 9);
    }

    public ForgetPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    /**
     * Only property id 0, meaning the whole field changed, sets bit 2. Any other id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeConfirmPassword(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeNewPassword(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeUsername(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        BindingCommand bindingCommand3;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgetPswViewModel forgetPswViewModel = this.viewModel;
        // Mask 31 covers every bit, so this block is skipped only when nothing is dirty. Each
        // sub-mask joins bits 8 and 16 with one field bit, so a new view model or a full
        // invalidation refreshes everything. Example: a phoneField change leaves j2 at 1. That
        // passes mask 25 but not 24, 26 or 28, so only submitText is rewritten.
        if ((31 & j2) != 0) {
            // Commands are re-read only when the view model is replaced or everything is
            // invalidated; a field change alone never reapplies them.
            if ((j2 & 24) != 0 && forgetPswViewModel != null) {
                bindingCommand3 = forgetPswViewModel.closeCommand;
                bindingCommand2 = forgetPswViewModel.loginCommand;
                bindingCommand = forgetPswViewModel.confirmCommand;
            } else {
                bindingCommand3 = null;
                bindingCommand2 = null;
                bindingCommand = null;
            }
            if ((j2 & 25) != 0) {
                ObservableField<String> observableField = forgetPswViewModel != null ? forgetPswViewModel.phoneField : null;
                // Registers this binding as observer of the field in slot 0, so later set calls
                // come back through onFieldChange(0, ...). A different view model's field replaces
                // the old registration.
                updateRegistration(0, observableField);
                str3 = observableField != null ? observableField.get() : null;
            } else {
                str3 = null;
            }
            if ((j2 & 26) != 0) {
                ObservableField<String> observableField2 = forgetPswViewModel != null ? forgetPswViewModel.confirmPassword : null;
                updateRegistration(1, observableField2);
                str2 = observableField2 != null ? observableField2.get() : null;
            } else {
                str2 = null;
            }
            if ((j2 & 28) != 0) {
                ObservableField<String> observableField3 = forgetPswViewModel != null ? forgetPswViewModel.newPassword : null;
                updateRegistration(2, observableField3);
                str = observableField3 != null ? observableField3.get() : null;
            } else {
                str = null;
            }
        } else {
            str2 = null;
            bindingCommand = null;
            bindingCommand2 = null;
            bindingCommand3 = null;
            str = null;
            str3 = null;
        }
        // Click commands go to eyeIcon (closeCommand), submitButton (confirmCommand) and titleText
        // (loginCommand).
        if ((j2 & 24) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.eyeIcon, bindingCommand3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, bindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, bindingCommand2, false);
        }
        if ((j2 & 25) != 0) {
            // The adapter's setText leaves the view alone when the text is already equal, so a
            // value that the inverse listener just wrote does not bounce back into the view.
            TextViewBindingAdapter.setText(this.submitText, str3);
        }
        // Text watchers are attached only on a full invalidation, so they are not added again each
        // time the view model or a field changes.
        if ((j2 & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.submitText, null, null, null, this.usernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.confirmPasswordandroidTextAttrChanged);
        }
        if ((28 & j2) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, str);
        }
        if ((j2 & 26) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * i is the observer slot given to updateRegistration: 0 is phoneField, 1 confirmPassword and 2
     * newPassword. Any other slot returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeUsername((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeConfirmPassword((ObservableField) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeNewPassword((ObservableField) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 1 is accepted, and it is taken as the view model; any other id returns
        // false without changing anything.
        if (1 != i) {
            return false;
        }
        setViewModel((ForgetPswViewModel) obj);
        return true;
    }

    public ForgetPswBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 3 is the number of observed field slots. The array slots are reordered into the
        // superclass parameter order, with slots 7 to 9 coming from the ids in viewsWithIds.
        super(bindingComponent, view, 3, (LinearLayout) objArr[0], (ImageView) objArr[9], (ImageView) objArr[8], (TextView) objArr[2], (ImageView) objArr[1], (TextView) objArr[3], (Button) objArr[6], (View) objArr[7], (EditText) objArr[4], (EditText) objArr[5]);
        // Clearing the tags of the seven tagged views removes the markers that mapBindings used to
        // find them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.eyeIcon.setTag(null);
        this.submitText.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        setRootTag(view);
        // Sets bit 16 so the first pass attaches the text watchers and applies every value.
        invalidateAll();
    }

    @Override // app.databinding.FragmentForgetPswBinding
    public void setViewModel(@Nullable ForgetPswViewModel forgetPswViewModel) {
        this.viewModel = forgetPswViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 marks every value that depends on the view model as stale.
        // notifyPropertyChanged(1) tells observers of this binding that the variable changed
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
