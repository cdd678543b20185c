/*
 * Shows express tracking entries in a RecyclerView as a vertical timeline, one row per ExInfoBean.
 * setData replaces the adapter's own list and redraws every row. a(holder, position) fills each
 * row's text, then picks which connector lines and status icon show from the row's place in the
 * list.
 */
package app.logistics;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.getecpressinfo.GetExpressInfoEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.EasyAdapter;

public class LogisticsAdapter extends EasyAdapter<LogisticsAdapter.LogisticsViewHolder> {


    /**
     * This is the adapter's own copy of the data. getItemCount and a read it, and setData is the
     * only method in this class that refills it.
     */
    public List<GetExpressInfoEntity.ExInfoBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the list and then copies entity in, so later changes to the caller's list don't reach
     * the adapter. Passing items itself would leave it empty, and a null list throws from addAll
     * after the clear has already run.
     */
    public void setData(List<GetExpressInfoEntity.ExInfoBean> entity) {
        items.clear();
        items.addAll(entity);
        notifyDataSetChanged();

    }

    /**
     * Every branch sets both states because holders are recycled: a view last used for row 0 would
     * otherwise keep its shown icon and hidden top line. With three items, row 0 shows the icon
     * and no top line, row 1 shows all lines, and row 2 gets a transparent divider and no bottom
     * line. A single item gets both the first-row and last-row settings.
     */
    @Override
    public void a(LogisticsViewHolder holder, int position) {
        GetExpressInfoEntity.ExInfoBean exInfoBean = items.get(position);
        holder.contentText.setText(exInfoBean.getContext());
        holder.timeText.setText(exInfoBean.getTime());
        if(position == items.size()-1){
            holder.hLine.setBackgroundResource(R.color.color_00000000);
        } else {
            holder.hLine.setBackgroundResource(R.color.divider);
        }
        if(position == 0){
            holder.statusIcon.setVisibility(View.VISIBLE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }
        // 以下设置解决第一项上面和最后一项下面的线
        if (position == 0) {
            holder.vLineTop.setVisibility(View.GONE);
        } else {
            holder.vLineTop.setVisibility(View.VISIBLE);
        }

        if (position == items.size() - 1) {
            holder.vLineBottom.setVisibility(View.GONE);
        } else {
            holder.vLineBottom.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_logistics, parent, false);
        return new LogisticsViewHolder(v);
    }

    public static class LogisticsViewHolder extends RecyclerView.ViewHolder {

        public final ImageView statusIcon;
        public final ImageView statusDotIcon;
        public final TextView contentText;
        public final TextView timeText;
        public final View hLine;
        public final View vLineTop;
        public final View vLineBottom;

        public LogisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.item_logistics_check_status);
            statusDotIcon = itemView.findViewById(R.id.item_logistics_check_status_dot);
            contentText = itemView.findViewById(R.id.item_logistics_content);
            timeText = itemView.findViewById(R.id.item_logistics_time);
            hLine = itemView.findViewById(R.id.item_logistics_h_line);
            vLineTop = itemView.findViewById(R.id.item_logistics_v_line_top);
            vLineBottom = itemView.findViewById(R.id.item_logistics_v_line_bottom);
        }

    }
}
