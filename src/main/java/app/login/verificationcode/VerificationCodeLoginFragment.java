/*
 * Runs the phone and verification code login screen. Text watchers gate the get-code and login
 * buttons. A click on get-code creates a 60 s SendCodeCountDownTimer and calls requestVerifyCode.
 * The observer registered in e starts that timer only once verifyCodeData emits. The timer and the
 * watchers share codeSendable, so a countdown in progress is not undone by typing. isLoggedIn is
 * checked in both onStart and onResume, and g is called when it holds.
 */
package app.login.verificationcode;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentVerificationCodeLoginBinding;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.verificationcodelogin.VerificationCodeLoginViewMode;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.Objects;

public class VerificationCodeLoginFragment extends BaseFragment<FragmentVerificationCodeLoginBinding, VerificationCodeLoginViewMode> {
    /**
     * Stays null until the first get-code click; onDestroy cancels it if set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set to false on each tick and back to true on finish. While false, the phone watcher will
     * not re-enable get-code.
     */
    public boolean codeSendable = true;

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_verificationcodelogin;
    }

    @Override
    public int g() {
        return 1;
    }

    /**
     * Lets SendCodeCountDownTimer reach the binding to update the button.
     */
    public FragmentVerificationCodeLoginBinding getBinding() {
        return b_4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before get-code was ever clicked.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (c_4.isLoggedIn()) {
            c_4.g();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (c_4.isLoggedIn()) {
            c_4.g();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider,true,R.color.white);
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void f() {

    }

    private void bindListeners(){
        b_4.getCodeButton.setEnabled(false);
        b_4.closeIcon.setOnClickListener(v -> b_4.phoneInput.setText(""));
        b_4.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (b_4.phoneInput.getText().toString().trim().length()>0)
                {
                    // Mid-countdown, a non-empty phone only shows the clear icon; get-code stays
                    // disabled.
                    if (codeSendable){
                        b_4.getCodeButton.setBackgroundResource(R.drawable.get_code_button_true);
                        b_4.getCodeButton.setEnabled(true);
                    }
                    b_4.closeIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    // An empty phone disables login as well as get-code, even if a code was
                    // already typed.
                    b_4.loginButton.setBackgroundResource(R.drawable.circle_button_brown);
                    b_4.loginButton.setEnabled(false);
                    b_4.getCodeButton.setBackgroundResource(R.drawable.get_code_button);
                    b_4.getCodeButton.setEnabled(false);
                    b_4.closeIcon.setVisibility(View.GONE);
                }
            }
        });
        b_4.getCodeButton.setOnClickListener(v -> {
            // The 60000 ms total with 1000 ms ticks gives a one-second countdown. The timer is
            // only created here; it starts in the verifyCodeData observer after the request
            // answers.
            countDownTimer = new SendCodeCountDownTimer(VerificationCodeLoginFragment.this, 60000, 1000);
            c_4.requestVerifyCode();
        });
        b_4.loginButton.setEnabled(false);
        // The back icon clears the code field.
        b_4.backIcon.setOnClickListener(v -> b_4.codeInput.setText(""));
        b_4.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (b_4.codeInput.getText().toString().trim().length()>0)
                {
                    b_4.backIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    b_4.backIcon.setVisibility(View.GONE);
                }
                // Login needs both trimmed fields non-empty; unlike the password screen, the code
                // has no minimum length.
                if (b_4.codeInput.getText().toString().trim().length() > 0 && b_4.phoneInput.getText().toString().trim().length() > 0)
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
        b_4.rootLayout.setOnClickListener(AppUtils::hideKeyboard);
    }

    @Override
    public void e() {
        super.e();
        c_4.verifyCodeData.a(this, verifyCodeEntity -> {
            b_4.getCodeButton.setBackgroundResource(R.drawable.get_code_button);
            b_4.getCodeButton.setEnabled(false);
            // Depends on the click handler having already assigned countDownTimer before the data
            // arrives.
            countDownTimer.start();
        });
    }

    @Override
    public VerificationCodeLoginViewMode h(){
        // Uses the same factory pattern as the password screen and throws if detached from the
        // activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(VerificationCodeLoginViewMode.class);
    }

    @Override
    public void a() {
        super.a();
        // Listeners are bound only after the base class's a has run.
        bindListeners();
    }

}
