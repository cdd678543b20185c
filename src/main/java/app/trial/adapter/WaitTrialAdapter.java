/*
 * Shows trials that have not yet opened for applications, each with a live countdown to its start
 * time. onBindViewHolder fills the row and styles the action view. It then parses the bean's start
 * time, cancels the holder's previous timer and starts a one-second CountDownTimer that rewrites
 * the time view until zero. Started timers are kept on their holder and in the timers map, so
 * cancelTimers can stop every recorded one. Data updates and tap handling follow the same pattern
 * as the other trial adapters.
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

public class WaitTrialAdapter extends RecyclerView.Adapter<WaitTrialAdapter.WaitTrialViewHolder> {

    /**
     * Keyed by the hash code of each holder's time view, so rebinding a holder replaces its entry
     * and the map holds at most one timer per created holder.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();
    //集合
    public ArrayList<TryNewEntity.WaitListBean> items = new ArrayList<>();
    /**
     * Null until setClickListener is called, and taps do nothing while it is null.
     */
    public WaitTrialClickListener clickListener;

    /**
     * 条目点击事件接口
     */
    public interface WaitTrialClickListener {
        void onItemClick(View view, int position, String id);
    }


    /**
     * 注册条目点击事件方法
     */
    public void setClickListener(WaitTrialClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * 集合数据更新
     */
    public void setData(List<TryNewEntity.WaitListBean> list) {
        // Copies the caller's elements; a null list throws from addAll after the old items are
        // already cleared.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 返回条目总数的方法
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WaitTrialViewHolder holder, int position) {
        // The bean is captured here for the click handler below.
        TryNewEntity.WaitListBean entity = items.get(position);
        //按钮
        WaitTrialViewHolder.getTime3(holder).setText("即将开始");
        // The background is applied on every bind, and nothing in this adapter resets it.
        WaitTrialViewHolder.getTime3(holder).setBackgroundResource(R.drawable.circle_button_brown);
        //图片
        ViewAdapter.load(WaitTrialViewHolder.getImage(holder), entity.getPic());
        //标题
        WaitTrialViewHolder.getContent(holder).setText(entity.getProductName());
        //申请数量
        WaitTrialViewHolder.getNum(holder).setText("申请数量：" + entity.getApplyNum() + "人");
        //剩余时间
        try {
            Calendar now = Calendar.getInstance();
            String dateString = entity.getStartTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsed in the device's default time zone; a ParseException leaves the time view's
            // text and any earlier timer on this holder unchanged.
            Date targetDate = dateFormat.parse(dateString);
            // Milliseconds until applications open; zero or less means the start time has passed.
            long remainingTime = targetDate.getTime() - now.getTimeInMillis();
            // Stops a timer still left from the row this recycled holder showed before, so that
            // old countdown does not overwrite this row.
            if (holder.timer != null) {
                holder.timer.cancel();
            }
            if (remainingTime > 0) {
                // Fires every second on the main thread, starting with an immediate first tick.
                holder.timer = new CountDownTimer(remainingTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Breaks the remainder down into days, hours, minutes and seconds. For
                        // example, 3723000 gives 0 days, 1 hour with 123000 left, then 2 minutes
                        // with 3000 left, then 3 seconds.
                        long days = l / (1000 * 60 * 60 * 24);
                        l -= (days * (1000 * 60 * 60 * 24));
                        long hours = l / (1000 * 60 * 60);
                        l -= (hours * (1000 * 60 * 60));
                        long minutes = l / (1000 * 60);
                        l -= (minutes * (1000 * 60));
                        long seconds = l / (1000);
                        // The countdown goes to the time field, because getButton returns
                        // holder.time.
                        WaitTrialViewHolder.getButton(holder).setText("距离开始申请还剩:" + days + "天" + hours + "时" + minutes + "分" + seconds + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown reaches zero, it writes the same label as the branch
                        // below for a start time that has already passed.
                        WaitTrialViewHolder.getButton(holder).setText("已结束");
                    }
                }.start();
                // Replacing this holder's entry keeps cancelTimers pointed at the running timer.
                timers.put(WaitTrialViewHolder.getButton(holder).hashCode(), holder.timer);
            } else {
                WaitTrialViewHolder.getButton(holder).setText("已结束");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //条目点击事件
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // Uses the position at tap time and the id of the bean bound with this listener.
                clickListener.onItemClick(v, holder.getLayoutPosition(), entity.getTryNewProductId());
            }
        });
    }


    @NonNull
    @Override
    public WaitTrialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taste_narmal, null, false);
        return new WaitTrialViewHolder(item);
    }


    /**
     * 取消定时任务的方法
     */
    public void cancelTimers() {
        // The map is a public mutable field and may have been nulled from outside.
        if (timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            // Cancels each recorded timer without removing it, so calling this again does no harm.
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * 自定义viewHolder类
     */
    public static class WaitTrialViewHolder extends RecyclerView.ViewHolder {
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
         * The last timer started for this holder, or null until the first countdown; each bind
         * cancels it before starting a new one.
         */
        public CountDownTimer timer;

        public WaitTrialViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_taste_image);
            time = itemView.findViewById(R.id.item_taste_time);
            content = itemView.findViewById(R.id.item_taste_content);
            num = itemView.findViewById(R.id.item_taste_num);
            button = itemView.findViewById(R.id.item_taste_button);
        }

        /**
         * getTime3 returns the button field and getButton returns the time field; the binding code
         * relies on this mapping.
         */
        public static TextView getTime3(WaitTrialViewHolder holder) {
            return holder.button;
        }

        public static ImageView getImage(WaitTrialViewHolder holder) {
            return holder.image;
        }

        public static TextView getContent(WaitTrialViewHolder holder) {
            return holder.content;
        }

        public static TextView getNum(WaitTrialViewHolder holder) {
            return holder.num;
        }

        public static TextView getButton(WaitTrialViewHolder holder) {
            return holder.time;
        }
    }
}
