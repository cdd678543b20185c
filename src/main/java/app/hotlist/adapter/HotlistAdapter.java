/*
 * Fills the grid below the three header slots, showing products from the fourth one on. It keeps
 * its own copy of the product list. setItems replaces that copy and redraws every row.
 * onBindViewHolder maps row n to item n+3 and fills the image, texts, prices and tags. A click
 * passes the item's goodsId and skuId to the registered OnItemClickListener.
 */
package app.hotlist.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.SafeClickListener;
import app.util.AppUtils;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.productshowall.ProductShowAllEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;

public class HotlistAdapter extends  RecyclerView.Adapter<HotlistAdapter.ItemViewHolder> {

    //数据
    private final ArrayList<ProductShowAllEntity> items = new ArrayList<>();
    //监听
    private OnItemClickListener listener;

    //刷新
    public void setItems(ArrayList<ProductShowAllEntity> indexEntities) {
        // Copies into items rather than keeping the caller's list, so clearing that list shows
        // nothing until setItems is called again.
        items.clear();
        items.addAll(indexEntities);
        notifyDataSetChanged();
    }

    //前三个商品单独显示,列表只显示其余商品
    @Override
    public int getItemCount() {
        // For example, 10 items give 7 rows, while 3 or fewer give 0; max stops the count going
        // negative.
        return Math.max(0, items.size() - 3);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on item_hotlist's root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotlist, null, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Offset by 3 to skip the header products, so row 0 shows items[3].
        ProductShowAllEntity productShowAllEntity = items.get(position+3);

        //图片
        ViewAdapter.load(holder.image, productShowAllEntity.getGoodsThumb());
        //标题
        holder.title.setText(productShowAllEntity.getGoodsName());
        //内容
        holder.details.setText(productShowAllEntity.getGoodsDescription());
        //价格
        holder.price.setText("￥" + productShowAllEntity.getDiscountPrice());
        holder.originalPrice.setText("￥" + productShowAllEntity.getPrice());
        //中划线
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //线条标签
        if (!AppUtils.isEmpty(productShowAllEntity.getTag1())) {
            holder.lineTag.setVisibility(View.VISIBLE);
            holder.lineTag.setText(productShowAllEntity.getTag1());
        } else {
            holder.lineTag.setVisibility(View.GONE);
        }
        //填充标签
        if (!AppUtils.isEmpty(productShowAllEntity.getTag2())) {
            holder.fillTag.setVisibility(View.VISIBLE);
            holder.fillTag.setText(productShowAllEntity.getTag2());
        } else {
            holder.fillTag.setVisibility(View.GONE);
        }

        //点击事件
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getLayoutPosition(), productShowAllEntity.getGoodsId(), productShowAllEntity.getSkuId());
                }
            }

            @Override
            public void onFastClick(View v) {
            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //方法,用于处理 recyclerView的item监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String goodsId, String skuId);
    }

    /**
     * Looks up the item_hotlist views once per holder, so binding does not search the view tree
     * again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;
        final TextView price;
        final RoundedImageView image;
        final TextView originalPrice;
        final TextView lineTag;
        final TextView fillTag;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_hotlist_image);
            title = itemView.findViewById(R.id.item_hotlist_content);
            details = itemView.findViewById(R.id.item_hotlist_details);
            price = itemView.findViewById(R.id.item_hotlist_price);
            originalPrice = itemView.findViewById(R.id.item_hotlist_original);
            lineTag = itemView.findViewById(R.id.item_hotlist_line);
            fillTag = itemView.findViewById(R.id.item_hotlist_fill);
        }
    }
}
