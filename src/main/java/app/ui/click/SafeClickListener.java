/*
 * Filters repeated taps on a view. onClick reads the elapsed-realtime clock and compares it with
 * the time of the last accepted click. An accepted click is recorded and passed to onSingleClick,
 * and a click that arrives within a second is passed to onFastClick.
 */
package app.ui.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Description:
 * <p>防止重复点击：两次点击间隔不足 {@link #MIN_CLICK_DELAY_TIME} 毫秒时，第二次只调用 onFastClick<p/>
 */
public abstract class SafeClickListener implements View.OnClickListener {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    public static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 上一次有效点击的时间（SystemClock.elapsedRealtime）；0 表示还没有点击过
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Diverted clicks leave lastClickTime unchanged, so the window always counts from the last
        // accepted click. Taps at t, t+600 and t+1100 ms go single, fast, single.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            onFastClick(v);
        } else {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    /**
     * 一次有效点击
     */
    public abstract void onSingleClick(View v);

    /**
     * 间隔内的重复点击，默认不处理
     */
    public void onFastClick(View v) {
    }
}
