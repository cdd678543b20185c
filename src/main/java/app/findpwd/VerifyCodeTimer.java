/*
 * Counts down the resend delay for FindPwdFragment's get-code button. Each tick shows the seconds
 * left and keeps the button disabled. At the end it restores the button's text, background and
 * enabled state and sets codeSendable back to true.
 */
package app.findpwd;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.sydenor.R;

public class VerifyCodeTimer extends CountDownTimer {

    public final FindPwdFragment fragment;

    public VerifyCodeTimer(FindPwdFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.fragment = fragment;
    }

    @Override
    public void onFinish() {

        fragment.getBinding().button.setText("发送验证码");
        fragment.getBinding().button.setBackgroundResource(R.drawable.get_code_button_true);
        fragment.getBinding().button.setEnabled(true);
        fragment.codeSendable = true;
        fragment.countDownTimer.cancel();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {

        fragment.getBinding().button.setEnabled(false);
        fragment.codeSendable = false;
        // Integer division drops the fraction; for example, 59400 ms left shows "已发送 59s".
        fragment.getBinding().button.setText("已发送 " + millisUntilFinished / 1000 + "s");

    }

}
