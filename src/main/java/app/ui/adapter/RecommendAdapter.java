/*
 * Shows a list of recommended products. Each row has an image, name, description, a styled
 * discount price, a struck-through original price and up to two optional tags. setItems replaces
 * the list and refreshes everything, onCreateViewHolder inflates the single row layout, and
 * onBindViewHolder fills it. A row tap reports the row's current position, with its goods and SKU
 * ids, to an optional listener.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SafeClickListener;
import app.util.AppUtils;

import com.sydenor.R;
import com.sydenor.entity.showrecommendproductinforequest.ShowRecommendProductInfoEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
    /**
     * Owned by the adapter; setItems copies entries into it rather than keeping the caller's list.
     */
    private ArrayList<ShowRecommendProductInfoEntity> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView title;
        private final TextView description;
        private final TextView price;
        private final TextView originalPrice;
        private final TextView tag1;
        private final TextView tag2;

        public RecommendViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.item_home_tuijian_image);
            title = view.findViewById(R.id.item_home_tuijian_content);
            description = view.findViewById(R.id.item_home_tuijian_details);
            price = view.findViewById(R.id.item_home_tuijian_price);
            originalPrice = view.findViewById(R.id.item_home_tuijian_original);
            tag1 = view.findViewById(R.id.item_home_tuijian_line);
            tag2 = view.findViewById(R.id.item_home_tuijian_fill);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        ShowRecommendProductInfoEntity item = items.get(position);
        ViewAdapter.load(holder.imageView, item.getGoodsThumb());
        holder.title.setText(item.getGoodsName());
        holder.description.setText(item.getGoodsDescription());
        holder.price.setText(AppUtils.buildPriceSpan(holder.price.getContext(), "￥" + item.getDiscountPrice(), 8, 9));
        // 动态设置原价和删除线
        holder.originalPrice.setText("￥" + item.getPrice());
        // The setFlags call that follows replaces all paint flags, so the final state is
        // strike-through plus anti-aliasing whatever this call sets.
        holder.originalPrice.getPaint().setAntiAlias(true);
        holder.originalPrice.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // 动态显示tag1和tag2
        if (!AppUtils.isEmpty(item.getTag1())) {
            holder.tag1.setVisibility(View.VISIBLE);
            holder.tag1.setText(item.getTag1());
        } else {
            holder.tag1.setVisibility(View.GONE);
        }

        // Both tags are set on every bind, so a tag hidden for one item is shown again for an item
        // that has text.
        if (!AppUtils.isEmpty(item.getTag2())) {
            holder.tag2.setText(item.getTag2());
            holder.tag2.setVisibility(View.VISIBLE);
        } else {
            holder.tag2.setVisibility(View.GONE);
        }

        // Only onSingleClick reports a tap, and onFastClick is left empty. The position is read
        // when the click happens, not when the row was bound.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (listener != null) {

                    listener.onItemClick(v, holder.getLayoutPosition(), item.getGoodsId(), item.getSkuId());

                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_tuijian,
                null,
                false);
        return new RecommendViewHolder(view);
    }

    /**
     * Clearing and then calling addAll copies the caller's entries, so later changes to the passed
     * list do not reach the adapter.
     */
    public void setItems(ArrayList<ShowRecommendProductInfoEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String id, String skuId);
    }

}
