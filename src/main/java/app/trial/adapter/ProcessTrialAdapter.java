/*
 * Shows trials that are still open for applications, each with a live countdown to its end time.
 * onBindViewHolder fills the row and parses the bean's end time. It then cancels the holder's
 * previous timer and starts a one-second CountDownTimer that rewrites the time view until the end
 * is reached. Each started timer is stored on its holder and in the timers map, so cancelTimers
 * can stop all of them. setData and setClickListener work the same way as in the finished-trial
 * adapter.
 */
package app.trial.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.trynew.TryNewEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProcessTrialAdapter extends RecyclerView.Adapter<ProcessTrialAdapter.ProcessTrialViewHolder> {

    /**
     * Backing list for getItemCount and onBindViewHolder; replace its contents through setData so
     * that a refresh follows.
     */
    public ArrayList<TryNewEntity.ProcessListBean> items = new ArrayList<>();
    public ProcessTrialClickListener clickListener;
    /**
     * Keyed by the hash code of each holder's time view. Because that view object belongs to one
     * holder, a rebind replaces that holder's entry rather than adding one, so there is at most
     * one timer per created holder.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();


    /**
     * 条目点击事件接口
     */
    public interface ProcessTrialClickListener {
        void onItemClick(View view, int position, String id);
    }


    /**
     * 注册条目点击事件方法
     */
    public void setClickListener(ProcessTrialClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * 取消定时任务的方法
     */
    public void cancelTimers() {
        // The field is public and not final, so it may have been set to null from outside.
        if (timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            // Entries are cancelled but left in the map; cancelling a timer that is already
            // finished or cancelled has no effect, so repeated calls are harmless.
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * 返回条目总数的方法
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * 集合数据更新
     */
    public void setData(List<TryNewEntity.ProcessListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProcessTrialViewHolder holder, int position) {
        // The bean is captured here for the click handler below.
        TryNewEntity.ProcessListBean entity = items.get(position);
        //按钮
        ProcessTrialViewHolder.getTime2(holder).setText("立即申请");
        //图片
        ViewAdapter.load(ProcessTrialViewHolder.getImage(holder), entity.getPic());
        //标题
        ProcessTrialViewHolder.getContent(holder).setText(entity.getProductName());
        //申请数量
        ProcessTrialViewHolder.getNum(holder).setText("申请数量：" + entity.getApplyNum() + "人");
        //剩余时间
        try {
            Calendar now = Calendar.getInstance();
            String dateString = entity.getEndTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The string is read in the device's default time zone. An end time not in this
            // pattern throws ParseException, which skips the rest of this block and leaves the
            // time view's text and any earlier timer on this holder as they were.
            Date targetDate = dateFormat.parse(dateString);
            // Milliseconds left until the end time; zero or less means applications have closed.
            long remainingTime = targetDate.getTime() - now.getTimeInMillis();
            // A recycled holder may still run the timer of the row it showed before; cancelling it
            // stops that timer from writing its countdown into this row.
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            if (remainingTime > 0) {
                // Ticks every second on the main thread, and the first tick comes at start, so the
                // countdown text appears at once.
                holder.timer = new CountDownTimer(remainingTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Splits the remaining milliseconds into whole units from largest to
                        // smallest. For example, 90061000 gives 1 day, leaving 3661000, then 1
                        // hour, leaving 61000, then 1 minute, leaving 1000, then 1 second.
                        long days = l / (1000 * 60 * 60 * 24);
                        l -= (days * (1000 * 60 * 60 * 24));
                        long hours = l / (1000 * 60 * 60);
                        l -= (hours * (1000 * 60 * 60));
                        long minutes = l / (1000 * 60);
                        l -= (minutes * (1000 * 60));
                        long seconds = l / (1000);
                        // getButton returns the time field, so the countdown is written to
                        // item_taste_time, while the action label set above sits in
                        // item_taste_button.
                        ProcessTrialViewHolder.getButton(holder).setText("距离结束申请还剩:" + days + "天" + hours + "时" + minutes + "分" + seconds + "秒");
                    }

                    @Override
                    public void onFinish() {
                        ProcessTrialViewHolder.getButton(holder).setText("已结束");
                    }
                }.start();
                // Overwrites this holder's previous entry, so cancelTimers reaches the timer that
                // is currently running.
                timers.put(ProcessTrialViewHolder.getButton(holder).hashCode(), holder.timer);
            } else {
                // When the end time has already passed, the ended label is shown at once and no
                // timer is started.
                ProcessTrialViewHolder.getButton(holder).setText("已结束");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //条目点击事件
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read at tap time, while the id belongs to the bean bound when
                // this listener was set.
                clickListener.onItemClick(v, holder.getLayoutPosition(), entity.getTryNewProductId());
            }
        });
    }


    @NonNull
    @Override
    public ProcessTrialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so RecyclerView attaches the view itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taste_narmal, null, false);
        return new ProcessTrialViewHolder(item);
    }


    /**
     * 自定义viewHolder类
     */
    public static class ProcessTrialViewHolder extends RecyclerView.ViewHolder {

        //图片
        public final ImageView image;
        //剩余时间
        public final TextView time;
        //标题
        public final TextView content;
        //申请数量
        public final TextView num;
        //按钮
        public final TextView button;
        /**
         * The last timer started for this holder, null until one is; onBindViewHolder cancels it
         * before starting the next.
         */
        public CountDownTimer timer;

        public ProcessTrialViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_taste_image);
            time = itemView.findViewById(R.id.item_taste_time);
            content = itemView.findViewById(R.id.item_taste_content);
            num = itemView.findViewById(R.id.item_taste_num);
            button = itemView.findViewById(R.id.item_taste_button);
        }

        /**
         * getTime2 returns the button field and getButton returns the time field; onBindViewHolder
         * depends on exactly this mapping.
         */
        public static TextView getTime2(ProcessTrialViewHolder holder) {
            return holder.button;
        }

        public static ImageView getImage(ProcessTrialViewHolder holder) {
            return holder.image;
        }

        public static TextView getContent(ProcessTrialViewHolder holder) {
            return holder.content;
        }

        public static TextView getNum(ProcessTrialViewHolder holder) {
            return holder.num;
        }

        public static TextView getButton(ProcessTrialViewHolder holder) {
            return holder.time;
        }
    }
}
