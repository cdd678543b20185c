/*
 * Drives the resend cooldown on the verification code fragment's get-code button. Each tick
 * disables the button, clears the fragment's codeSendable flag and shows the remaining seconds. On
 * finish it restores the label and the enabled background, re-enables the button and sets
 * codeSendable back to true.
 */
package app.login.verificationcode;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.sydenor.R;

public class SendCodeCountDownTimer extends CountDownTimer {
    public final VerificationCodeLoginFragment fragment;

    public SendCodeCountDownTimer(VerificationCodeLoginFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.getBinding().getCodeButton.setText("发送验证码");
        fragment.getBinding().getCodeButton.setBackgroundResource(R.drawable.get_code_button_true);
        fragment.getBinding().getCodeButton.setEnabled(true);
        // Setting this flag back lets the phone watcher enable the button again.
        fragment.codeSendable = true;
        fragment.countDownTimer.cancel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        fragment.getBinding().getCodeButton.setEnabled(false);
        fragment.codeSendable = false;
        // Integer division truncates, so 59500 ms remaining shows as 59.
        fragment.getBinding().getCodeButton.setText("已发送 " + millisUntilFinished / 1000 + "s");
    }
}
