/*
 * Binds FindMuTasteEntity.ListBean rows into item_mine_taste views. onCreateViewHolder inflates
 * the layout, MineTasteViewHolder looks up its five child views once, and onBindViewHolder fills
 * them from items by position. items is the only state: setData replaces its contents and redraws
 * the list, and getItemCount reads its size, so rows and count stay in step.
 */
package app.ui.minetaste.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.findmytaste.FindMuTasteEntity;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineTasteAdapter extends RecyclerView.Adapter<MineTasteAdapter.MineTasteViewHolder> {
    /**
     * Owned by the adapter. setData copies elements into it, so later changes to the caller's list
     * do not appear here.
     */
    public List<FindMuTasteEntity.ListBean> items = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MineTasteViewHolder holder, int position) {
        FindMuTasteEntity.ListBean item = items.get(position);
        holder.orderNumView.setText(item.getTryNewSn());
        // status is a numeric string: 0 means applying, 1 in trial, 2 not granted a trial and 3
        // ended. A non-numeric value makes parseInt throw NumberFormatException. Any other number
        // leaves statusView's current text, which on a recycled holder is the previous row's
        // label.
        switch (Integer.parseInt(item.getStatus())) {
            case 0:
                holder.statusView.setText("申请中");
                break;

            case 1:
                holder.statusView.setText("体验中");
                break;

            case 2:
                holder.statusView.setText("未获得体验");
                break;

            case 3:
                holder.statusView.setText("已结束");
                break;
        }

        holder.nameView.setText(item.getProductName());
        ViewAdapter.load(holder.imageView, item.getPic());
        // Concatenating with an empty string turns the start time into text, whatever its type.
        holder.timeView.setText("" + item.getStartTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and then adds, so passing this adapter's own items list would leave it empty, and a
     * null list throws on addAll. notifyDataSetChanged rebinds every visible row because no
     * per-item change is reported.
     */
    public void setData(List<FindMuTasteEntity.ListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    public static class MineTasteViewHolder extends RecyclerView.ViewHolder {
        public final TextView orderNumView;
        public final TextView statusView;
        public final TextView nameView;
        public final NiceImageView imageView;
        public final TextView timeView;

        public MineTasteViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder so that binding does not search the view
            // tree each time. An id absent from item_mine_taste leaves its field null.
            orderNumView = itemView.findViewById(R.id.item_mine_taste_ordernum);
            statusView = itemView.findViewById(R.id.item_mime_taste_status);
            nameView = itemView.findViewById(R.id.item_mime_taste_name);
            timeView = itemView.findViewById(R.id.item_mime_taste_time);
            imageView = itemView.findViewById(R.id.item_mime_taste_image);
        }
    }

    @NonNull
    @Override
    public MineTasteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_taste, parent, false);
        return new MineTasteViewHolder(view);
    }
}
