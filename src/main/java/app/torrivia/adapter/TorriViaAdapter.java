/*
 * Binds a list of goods entries to item_new_exclusive rows, leaving out the first three entries:
 * the count drops by three and each position reads three entries further on. Each row shows a
 * thumbnail, name, description and discount price. A click passes the entry's goods id and sku id
 * to the registered listener. setData replaces the whole list and redraws every row.
 */
package app.torrivia.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.click.SafeClickListener;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.newuser.SelectNewUserEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TorriViaAdapter extends RecyclerView.Adapter<TorriViaAdapter.ViewHolder> {
    /**
     * Holds every entry, including the three leading ones this adapter never shows.
     */
    public List<SelectNewUserEntity.ListBean> items = new ArrayList<>();

    @Override
    @NonNull public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_new_exclusive, null, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the first three items are not shown by this adapter
        final SelectNewUserEntity.ListBean item = items.get(position + 3);
        ViewAdapter.load(holder.imageView, item.getGoodsThumb());
        holder.nameView.setText(item.getGoodsName());
        holder.describeView.setText(item.getGoodsDescription());
        holder.priceView.setText(
            AppUtils.buildPriceSpan(holder.priceView.getContext(), "￥" + item.getDiscountPrice(), 11, 12));
        // A new listener is set on each bind, replacing the one for the entry this holder showed
        // before; only onSingleClick reports, and only when a listener is set.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item.getGoodsId(), item.getSkuId());
                }
            }

            @Override public void onFastClick(View v) {

            }
        });
    }

    @Override public int getItemCount() {
        // Clamped at zero so three or fewer entries give no rows; 2 entries gives max(0, -1) = 0.
        return Math.max(0, items.size() - 3);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list show
     * only after another setData.
     */
    public void setData(List<SelectNewUserEntity.ListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView imageView;
        public final TextView nameView;
        public final TextView describeView;
        public final TextView priceView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_new_exclusive_image);
            nameView = itemView.findViewById(R.id.item_new_exclusive_name);
            describeView = itemView.findViewById(R.id.item_new_exclusive_describe);
            priceView = itemView.findViewById(R.id.item_new_exclusive_price);
        }
    }

    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String goodsId, String skuId);
    }
}
