/*
 * Binds product search results into RecyclerView rows showing image, name, description, discounted
 * and struck-through original price, and up to two tags. setData replaces the list contents and
 * redraws every row. Each row reports clicks to one listener set through setOnItemClickListener,
 * passing the row's layout position at click time.
 */
package app.search.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.click.SafeClickListener;

import com.itheima.roundedimageview.RoundedImageView;
import com.sydenor.R;
import com.sydenor.entity.productselectall.ProductSelectAllEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ProductViewHolder> {

    /**
     * The list object is created once and only its contents change, because setData clears and
     * refills it.
     */
    public List<ProductSelectAllEntity.ListBean> items = new ArrayList<>();
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<ProductSelectAllEntity.ListBean> items) {
        this.items.clear();
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until setData is called again.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ProductViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductSelectAllEntity.ListBean item = items.get(position);

        // 赋值
        ViewAdapter.load(holder.image, item.getGoodsThumb());
        holder.content.setText(item.getGoodsName());
        holder.details.setText(item.getGoodsDescription());
        // Both prices get a ￥ prefix, e.g. a discount price of 12.5 shows as ￥12.5.
        holder.price.setText("￥" + item.getDiscountPrice());
        holder.originalPrice.setText("￥" + item.getPrice());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing on every bind,
        // so recycled rows get the same style.
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Each tag is set visible or GONE on every bind, because a recycled holder keeps the
        // visibility left by its previous item.
        if (!AppUtils.isEmpty(item.getTag1())) {
            holder.tag1.setVisibility(View.VISIBLE);
            holder.tag1.setText(item.getTag1());
        } else {
            holder.tag1.setVisibility(View.GONE);
        }
        if (!AppUtils.isEmpty(item.getTag2())) {
            holder.tag2.setText(item.getTag2());
            holder.tag2.setVisibility(View.VISIBLE);
        } else {
            holder.tag2.setVisibility(View.GONE);
        }

        //绑定点击事件监听
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (null != listener) {
                    // The position is read from the holder at click time rather than taken from
                    // the bound position, so it follows moves made after binding.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(v, pos);
                }
            }

            @Override
            public void onFastClick(View v) {

            }
        });


    }

    /**
     * Each view is looked up once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView image;
        public final TextView content;
        public final TextView details;
        public final TextView price;
        public final TextView originalPrice;
        public final TextView tag1;
        public final TextView tag2;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_search_image);
            content = itemView.findViewById(R.id.item_search_content);
            details = itemView.findViewById(R.id.item_search_details);
            price = itemView.findViewById(R.id.item_search_price);
            originalPrice = itemView.findViewById(R.id.item_search_original);
            tag1 = itemView.findViewById(R.id.item_search_manjian1);
            tag2 = itemView.findViewById(R.id.item_search_manjian2);
        }
    }
}
