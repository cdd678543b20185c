/*
 * Two-way binding between a login form and a UserPswLoginViewModel. Values flow to the views in
 * executeBindings, driven by bits in mDirtyFlags: 1 phone, 2 password, 4 the viewModel variable
 * and 8 a full invalidation. Edits flow back through two InverseBindingListener fields that copy
 * the EditText contents into the view model. Six clickable views are wired to view-model commands.
 * Every writer of mDirtyFlags holds the object's lock and then requests a rebind; executeBindings
 * snapshots and clears the bits under that lock before applying them.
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
import com.sydenor.ui.userpsw.UserPswLoginViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserPswLoginBindingImpl extends FragmentUserPswLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 9 to 11 follow the nine tagged views in slots 0 to 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * Runs when passwordEdit's text changes and copies it into password. With no view model or a
     * null field, the edit stays only in the view.
     */
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override // a.o.o
        public void onChange() {
            String a2 = TextViewBindingAdapter.getTextString(UserPswLoginBindingImpl.this.passwordEdit);
            UserPswLoginViewModel userPswLoginViewModel = UserPswLoginBindingImpl.this.viewModel;
            if (userPswLoginViewModel != null) {
                ObservableField<String> observableField = userPswLoginViewModel.password;
                if (observableField != null) {
                    observableField.set(a2);
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit, whose text goes into phone. Its observer slot is 0, which
     * onChangeUsername serves.
     */
    public InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override // a.o.o
        public void onChange() {
            String a2 = TextViewBindingAdapter.getTextString(UserPswLoginBindingImpl.this.phoneEdit);
            UserPswLoginViewModel userPswLoginViewModel = UserPswLoginBindingImpl.this.viewModel;
            if (userPswLoginViewModel != null) {
                ObservableField<String> observableField = userPswLoginViewModel.phone;
                if (observableField != null) {
                    observableField.set(a2);
                }
            }
        }
    };
    /**
     * These five clickable views are held here rather than in the superclass. The constructor
     * fills them from slots 1, 2, 5, 7 and 8.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView link;

    static {
        viewsWithIds.put(R.id.my_height, 9);
        viewsWithIds.put(R.id.user_login_clearedit, 10);
        viewsWithIds.put(R.id.user_login_clearPwdEdit, 11);
    }

    public UserPswLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    /**
     * Only property id 0 sets bit 2. Any other id returns false, so no rebind follows.
     */
    private boolean onChangePassword(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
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
        BindingCommand bindingCommand4;
        BindingCommand bindingCommand5;
        BindingCommand bindingCommand6;
        String str;
        String str2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserPswLoginViewModel userPswLoginViewModel = this.viewModel;
        // Mask 15 covers all bits. Each sub-mask adds bits 4 and 8 to one field bit: 12 for the
        // commands, 13 for phone and 14 for password. Example: typing a password sets bit 2, so j2
        // is 2 and only mask 14 matches. Only passwordEdit is refreshed, and the commands are
        // untouched.
        if ((15 & j2) != 0) {
            if ((j2 & 12) != 0 && userPswLoginViewModel != null) {
                bindingCommand = userPswLoginViewModel.switchLoginCommand;
                bindingCommand2 = userPswLoginViewModel.privacyPolicyCommand;
                bindingCommand3 = userPswLoginViewModel.loginCommand;
                bindingCommand4 = userPswLoginViewModel.userAgreementCommand;
                bindingCommand5 = userPswLoginViewModel.cancelCommand;
                bindingCommand6 = userPswLoginViewModel.registerCommand;
            } else {
                bindingCommand = null;
                bindingCommand2 = null;
                bindingCommand3 = null;
                bindingCommand4 = null;
                bindingCommand5 = null;
                bindingCommand6 = null;
            }
            if ((j2 & 13) != 0) {
                ObservableField<String> observableField = userPswLoginViewModel != null ? userPswLoginViewModel.phone : null;
                // Observes phone in slot 0, replacing any earlier registration in that slot, so
                // later changes return through onFieldChange(0, ...).
                updateRegistration(0, observableField);
                str = observableField != null ? observableField.get() : null;
            } else {
                str = null;
            }
            if ((j2 & 14) != 0) {
                ObservableField<String> observableField2 = userPswLoginViewModel != null ? userPswLoginViewModel.password : null;
                updateRegistration(1, observableField2);
                str2 = observableField2 != null ? observableField2.get() : null;
            } else {
                str2 = null;
            }
        } else {
            bindingCommand = null;
            bindingCommand2 = null;
            bindingCommand3 = null;
            bindingCommand4 = null;
            bindingCommand5 = null;
            bindingCommand6 = null;
            str = null;
            str2 = null;
        }
        // loginButton gets loginCommand, icon gets switchLoginCommand, title cancelCommand,
        // subtitle registerCommand, hint userAgreementCommand and link privacyPolicyCommand.
        if ((j2 & 12) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, bindingCommand3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icon, bindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.title, bindingCommand5, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitle, bindingCommand6, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hint, bindingCommand4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.link, bindingCommand2, false);
        }
        if ((j2 & 13) != 0) {
            // The adapter skips text that is already equal, so a value written by
            // usernameandroidTextAttrChanged does not bounce back into phoneEdit.
            TextViewBindingAdapter.setText(this.phoneEdit, str);
        }
        // Watchers are attached only when bit 8 is set, which only invalidateAll does, so
        // switching view models does not add them again.
        if ((j2 & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.usernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordandroidTextAttrChanged);
        }
        if ((j2 & 14) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, str2);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is phone and slot 1 is password, matching the updateRegistration calls. Any other
        // slot returns false.
        if (i == 0) {
            return onChangeUsername((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangePassword((ObservableField) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 1 is accepted, and it is taken as the view model; any other id returns
        // false.
        if (1 != i) {
            return false;
        }
        setViewModel((UserPswLoginViewModel) obj);
        return true;
    }

    public UserPswLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 2 is the number of observed field slots. Slots 0, 6, 9, 11, 10, 3 and 4 fill the
        // superclass parameters in its order.
        super(bindingComponent, view, 2, (LinearLayout) objArr[0], (Button) objArr[6], (View) objArr[9], (ImageView) objArr[11], (ImageView) objArr[10], (EditText) objArr[3], (EditText) objArr[4]);
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        this.icon = (ImageView) objArr[1];
        this.icon.setTag(null);
        this.title = (TextView) objArr[2];
        this.title.setTag(null);
        this.subtitle = (TextView) objArr[5];
        this.subtitle.setTag(null);
        this.hint = (TextView) objArr[7];
        this.hint.setTag(null);
        this.link = (TextView) objArr[8];
        this.link.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(view);
        // Bit 8 makes the first pass attach the watchers and apply every value.
        invalidateAll();
    }

    @Override // app.databinding.FragmentUserPswLoginBinding
    public void setViewModel(@Nullable UserPswLoginViewModel userPswLoginViewModel) {
        this.viewModel = userPswLoginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 marks the commands and both texts as stale. notifyPropertyChanged(1) informs
        // listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
