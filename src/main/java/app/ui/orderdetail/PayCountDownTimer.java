/*
 * Counts down an unpaid order's payment deadline. On each tick it writes the time left into the
 * page as a prompt, and when time runs out it switches the page to the closed status 5 through
 * OrderDetailFragment's static bridges.
 */
package app.ui.orderdetail;

import android.os.CountDownTimer;

import app.databinding.FragmentOrderDetailsBinding;

public class PayCountDownTimer extends CountDownTimer {
    private final OrderDetailFragment fragment;

    public PayCountDownTimer(OrderDetailFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override public void onFinish() {
        OrderDetailFragment.updateStatus(fragment, 5);
    }

    @Override public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds by successive division and subtraction. 1,050,000 ms
        // gives 0 h, 17 min and 30 s, shown as 00:17:30; days are removed but not shown.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);//单位天
        millisUntilFinished = millisUntilFinished - day * (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished) / (60 * 60 * 1000);  //单位时
        millisUntilFinished = millisUntilFinished - hour * (60 * 60 * 1000);
        long minute = (millisUntilFinished) / (60 * 1000);   //单位分
        millisUntilFinished = millisUntilFinished - minute * (60 * 1000);
        long second = (millisUntilFinished) / 1000;   //单位秒

        String str_hour = String.format("%02d", hour);
        String str_minute = String.format("%02d", minute);
        String str_second = String.format("%02d", second);

        ((FragmentOrderDetailsBinding) OrderDetailFragment.getBinding(fragment)).shopNameText
            .setText("请您在" + str_hour + ":" + str_minute + ":" + str_second + "内完成付款");
    }
}
