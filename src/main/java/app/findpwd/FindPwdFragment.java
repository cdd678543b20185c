/*
 * Runs the password-recovery screen. initListeners, called from a(), makes the trimmed phone and
 * code fields enable or disable the get-code and confirm buttons, and lets an icon clear each
 * field. Pressing get-code builds a VerifyCodeTimer and calls c_4.sendVerifyCode(). The callback
 * set in e() on c_4.verifyCode then greys the button and starts that timer. While it runs, the
 * timer writes back through getBinding() and codeSendable, and onDestroy cancels it.
 */
package app.findpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentFindpwdBinding;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.findpwd.FindPwdViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.Objects;

/**
 * 描述：找回密码
 */
public class FindPwdFragment extends BaseFragment<FragmentFindpwdBinding, FindPwdViewModel> {

    /**
     * Null until the first get-code press and rebuilt on every press; it is started only in the
     * verifyCode callback in e(), so a press must come before that callback.
     */
    public CountDownTimer countDownTimer;
    /**
     * VerifyCodeTimer.onTick clears this and onFinish sets it again; while it is false, typing in
     * the phone field cannot re-enable the get-code button mid-countdown.
     */
    public boolean codeSendable = true;

    /**
     * Package-private so that VerifyCodeTimer, in the same package, can update the get-code
     * button.
     */
    FragmentFindpwdBinding getBinding() {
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
        // Without this a running timer would keep calling onTick and onFinish against this
        // fragment's binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    private void initListeners() {
        // Get-code stays disabled until the phone field holds non-blank text.
        b_4.button.setEnabled(false);
        b_4.imageViewLeft.setOnClickListener(view -> b_4.phoneEditText.setText(""));
        b_4.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon shows only while the trimmed phone text is non-empty; for
                // example, "  " trims to "" and hides it.
                if (!b_4.phoneEditText.getText().toString().trim().isEmpty() &&
                        b_4.phoneEditText.getText().toString().trim().length() > 0)
                    b_4.imageViewLeft.setVisibility(View.VISIBLE);
                else b_4.imageViewLeft.setVisibility(View.GONE);

                // A blank phone greys and disables both buttons. A non-blank phone re-enables
                // get-code only when no countdown is running. The confirm button is left to the
                // code field's watcher.
                if (b_4.phoneEditText.getText().toString().trim().isEmpty() ||
                        !(b_4.phoneEditText.getText().toString().trim().length() > 0)) {
                    b_4.confirmButton.setBackgroundResource(R.drawable.circle_button_brown);
                    b_4.confirmButton.setEnabled(false);
                    b_4.button.setBackgroundResource(R.drawable.get_code_button);
                    b_4.button.setEnabled(false);
                } else if (codeSendable) {
                    b_4.button.setBackgroundResource(R.drawable.get_code_button_true);
                    b_4.button.setEnabled(true);
                }
            }
        });
        b_4.button.setOnClickListener(view -> {
            // 60000 ms in 1000 ms steps gives a sixty-second countdown; the timer is only built
            // here and is started by the verifyCode callback.
            countDownTimer = new VerifyCodeTimer(this, 60000, 1000);

            c_4.sendVerifyCode();
        });
        b_4.confirmButton.setEnabled(false);
        b_4.imageViewRight.setOnClickListener(view -> b_4.codeEditText.setText(""));
        b_4.codeEditText.addTextChangedListener(new TextWatcher() {//判断控件不为空
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before,
                                          int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same clear-icon rule as the phone field, applied to the code field.
                if (!b_4.codeEditText.getText().toString().trim().isEmpty() &&
                        b_4.codeEditText.getText().toString().trim().length() > 0)
                    b_4.imageViewRight.setVisibility(View.VISIBLE);
                else b_4.imageViewRight.setVisibility(View.GONE);

                // Confirm is enabled only when both trimmed fields are non-empty; for example,
                // code "1234" with a blank phone keeps it disabled.
                if (b_4.codeEditText.getText().toString().trim().isEmpty() ||
                        b_4.phoneEditText.getText().toString().trim().isEmpty() ||
                        !(b_4.codeEditText.getText().toString().trim().length() > 0) ||
                        !(b_4.phoneEditText.getText().toString().trim().length() > 0)) {

                    b_4.confirmButton.setBackgroundResource(R.drawable.circle_button_brown);
                    b_4.confirmButton.setEnabled(false);

                } else {

                    b_4.confirmButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                    b_4.confirmButton.setEnabled(true);

                }

            }
        });
        // Tapping the background layout hides the soft keyboard.
        b_4.linearLayout.setOnClickListener(AppUtils::hideKeyboard);
    }

    @Override
    public void e() {
        super.e();
        // The callback greys and disables get-code and starts the timer built by the last button
        // press, so it relies on that press having happened first.
        c_4.verifyCode.a(this, entity -> {
            b_4.button.setBackgroundResource(R.drawable.get_code_button);
            b_4.button.setEnabled(false);
            countDownTimer.start();
        });
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_findpwd;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public void f() {
    }

    @Override
    public FindPwdViewModel h() {
        // requireNonNull throws if the fragment has no activity. ViewModelProviders.of(this, ...)
        // scopes FindPwdViewModel to this fragment, so repeated calls return the same instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(this.getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(FindPwdViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        initListeners();
    }

    @Override
    public void a(String message) {

    }
}
