package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for the MVVMHabit fork's view ViewAdapter, written from the app's callers (not the library's source).
 * Binding adapters of plain views.
 */
public class ViewAdapter {

    /** Clicks closer together than this are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1;

    /**
     * Runs the command on each click. With {@code isThrottleFirst}, a click within {@link #CLICK_INTERVAL} second
     * of the last one that ran is ignored.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && last >= 0 && now - last < CLICK_INTERVAL * 1000L) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }

}
