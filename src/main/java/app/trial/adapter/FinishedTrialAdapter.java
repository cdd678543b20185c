/*
 * Shows finished trial products as a list of rows. setData replaces the backing list and refreshes
 * every row, onCreateViewHolder inflates the item layout, and the holder looks up its views once.
 * onBindViewHolder then fills those views from the bean at that position. The action view always
 * gets the same report label, and the time view is hidden because finished trials have no
 * countdown. A tap on a row goes to the listener registered through setClickListener, if one is
 * set.
 */
package app.trial.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.trynew.TryNewEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinishedTrialAdapter extends RecyclerView.Adapter<FinishedTrialAdapter.FinishedTrialViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; direct edits are not followed by a
     * notify call, so changes should go through setData.
     */
    public ArrayList<TryNewEntity.FinishListBean> items = new ArrayList<>();
    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    public FinishedTrialClickListener clickListener;


    /**
     * 条目点击事件接口
     */
    public interface FinishedTrialClickListener {
        void onItemClick(View view, int position, String id);
    }


    /**
     * 注册条目点击事件方法
     */
    public void setClickListener(FinishedTrialClickListener clickListener) {
        this.clickListener = clickListener;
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
    public void setData(List<TryNewEntity.FinishListBean> list) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen; a null list throws from addAll after the old items are already cleared.
        items.clear();
        items.addAll(list);
        // Rebinds all visible rows because no per-item change information is given.
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinishedTrialViewHolder holder, int position) {
        // Every view is set again on each bind, since a recycled holder still shows the previous
        // row's content.
        TryNewEntity.FinishListBean entity = items.get(position);
        //按钮
        FinishedTrialViewHolder.getButton(holder).setText("查看试用报告");
        //图片
        ViewAdapter.load(FinishedTrialViewHolder.getImage(holder), entity.getPic());
        //标题
        FinishedTrialViewHolder.getContent(holder).setText(entity.getProductName());
        //申请数量
        FinishedTrialViewHolder.getNum(holder).setText("申请数量：" + entity.getApplyNum() + "人");
        //剩余天数
        FinishedTrialViewHolder.getTime(holder).setVisibility(View.GONE);
        //条目点击事件
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it stays current if rows shift, while the id
            // comes from the bean bound to this holder at bind time.
            if (clickListener != null) {
                clickListener.onItemClick(v, holder.getLayoutPosition(), entity.getTryNewProductId());
            }
        });
    }


    @NonNull
    @Override
    public FinishedTrialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the view is not attached here; RecyclerView attaches
        // it itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taste_narmal, null, false);
        return new FinishedTrialViewHolder(item);
    }


    /**
     * 自定义viewHolder类
     */
    public static class FinishedTrialViewHolder extends RecyclerView.ViewHolder {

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
         * Views are found once per holder and reused on every rebind.
         */
        public FinishedTrialViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_taste_image);
            time = itemView.findViewById(R.id.item_taste_time);
            content = itemView.findViewById(R.id.item_taste_content);
            num = itemView.findViewById(R.id.item_taste_num);
            button = itemView.findViewById(R.id.item_taste_button);
        }


        /**
         * getButton returns the button field here, whereas the same-named accessor in the
         * countdown adapters returns the time field.
         */
        public static TextView getButton(FinishedTrialViewHolder holder) {
            return holder.button;
        }

        public static ImageView getImage(FinishedTrialViewHolder holder) {
            return holder.image;
        }

        public static TextView getContent(FinishedTrialViewHolder holder) {
            return holder.content;
        }

        public static TextView getNum(FinishedTrialViewHolder holder) {
            return holder.num;
        }

        public static TextView getTime(FinishedTrialViewHolder holder) {
            return holder.time;
        }
    }
}
