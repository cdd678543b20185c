/*
 * Runs the username and password login screen. It binds a layout to UserPswLoginViewModel, which
 * it gets from the application-wide factory. In a it wires text watchers that gate the login
 * button. In c it subscribes to RxBus for SendFlagEntity events. The subscription is kept in a
 * field so onDestroy can remove it from RxSubscriptions. On start, and on a "close" flag, it calls
 * the view model's g, the first only when isLoggedIn is true.
 */
package app.login.userpsw;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentUserPswLoginBinding;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.sendflag.SendFlagEntity;
import com.sydenor.ui.userpsw.UserPswLoginViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.Objects;

public class UserPswLoginFragment extends BaseFragment<FragmentUserPswLoginBinding, UserPswLoginViewModel> {
    /**
     * Holds the RxBus subscription from observeSendFlag until onDestroy passes it to
     * RxSubscriptions.b.
     */
    public io.reactivex.disposables.Disposable disposable;

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_psw_login;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.b(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so a user who is already logged in goes straight to g without
        // touching the form.
        if (c_4.isLoggedIn()) {
            c_4.g();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.dividerView, true, R.color.white);
    }

    @Override
    public void c() {
        super.c();
        // The bus subscription is made here rather than in bindListeners, so it follows this
        // hook's timing.
        observeSendFlag();
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void f() {

    }


    /**
     * Called from a. The button starts disabled, and only the watchers below can turn it on.
     */
    private void bindListeners(){
        b_4.loginButton.setEnabled(false);
        b_4.clearIcon.setOnClickListener(v -> b_4.phoneEdit.setText(""));
        b_4.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (b_4.phoneEdit.getText().toString().trim().length()>0)
                {
                    b_4.clearIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    b_4.clearIcon.setVisibility(View.GONE);
                }
                // Login is allowed only when the trimmed phone is non-empty and the trimmed
                // password has at least 6 characters. For example, a password of " 12345 " trims
                // to 5 characters, so the button stays disabled.
                if (b_4.phoneEdit.getText().toString().trim().length()>0 && b_4.passwordEdit.getText().toString().trim().length() >= 6)
                {
                    b_4.loginButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                    b_4.loginButton.setEnabled(true);
                }
                else
                {
                    b_4.loginButton.setBackgroundResource(R.drawable.circle_button_brown);
                    b_4.loginButton.setEnabled(false);
                }
            }
        });
        // The eye icon clears the password field; it does not toggle visibility.
        b_4.eyeIcon.setOnClickListener(v -> b_4.passwordEdit.setText(""));
        b_4.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (b_4.passwordEdit.getText().toString().trim().length()>0)
                {
                    b_4.eyeIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    b_4.eyeIcon.setVisibility(View.GONE);
                }
                // This is the same rule as in the phone watcher, repeated so that editing either
                // field re-evaluates the button.
                if (b_4.phoneEdit.getText().toString().trim().length()>0 && b_4.passwordEdit.getText().toString().trim().length() >= 6)
                {
                    b_4.loginButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                    b_4.loginButton.setEnabled(true);
                }
                else
                {
                    b_4.loginButton.setBackgroundResource(R.drawable.circle_button_brown);
                    b_4.loginButton.setEnabled(false);
                }
            }
        });
        // Tapping the background hides the soft keyboard.
        b_4.rootLayout.setOnClickListener(AppUtils::hideKeyboard);

    }

    private void observeSendFlag(){
        disposable = me.goldze.mvvmhabit.bus.RxBus.d().c(SendFlagEntity.class).subscribe(new Consumer<SendFlagEntity>() {
            @Override
            public void accept(SendFlagEntity sendFlagEntity) throws Exception {
                // Only the exact string "close" triggers g; any other flag, or null, is ignored.
                if ("close".equals(sendFlagEntity.getFlag()))
                {
                    c_4.g();
                }
            }
        });
        // Registering with RxSubscriptions lets onDestroy remove this same subscription.
        RxSubscriptions.a(disposable);
    }

    @Override
    public UserPswLoginViewModel h(){
        // Scoped to this fragment and built through AppViewModelFactory; requireNonNull throws if
        // the fragment has no activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(UserPswLoginViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        bindListeners();
    }

}
