/*
 * Binds a list of goods to rows showing an image, name, discounted price and struck-through
 * original price. setData replaces the adapter's own copy of the items and redraws the rows. A row
 * tap goes through SafeClickListener to the listener with the row's current position. The
 * isFirstBind flag persists across binds, so the very first row bound gets the highlighted
 * background as well as row 0.
 */
package app.ui.todayspecial.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.ui.click.SafeClickListener;

import com.sydenor.R;
import com.sydenor.entity.selecttodaygoods.SelectTodayGoodsEntity;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodaySpecialAdapter extends RecyclerView.Adapter<TodaySpecialAdapter.ItemViewHolder> {
    public OnItemClickListener listener;
    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list do not
     * appear until setData is called again.
     */
    public ArrayList<SelectTodayGoodsEntity.ListBean> items = new ArrayList<>();
    /**
     * Cleared on the first bind, so at most one row other than row 0 can get the highlight this
     * way.
     */
    public boolean isFirstBind = true;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<SelectTodayGoodsEntity.ListBean> items) {
        // Copying lets the caller keep changing its own list; notifyDataSetChanged then rebinds
        // every visible row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_special_item, null, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        SelectTodayGoodsEntity.ListBean goodsListBean = items.get(position);
        // the first item, or the first bind, gets the highlighted background
        if (position == 0 | isFirstBind) {
            isFirstBind = false;
            holder.bgView.setBackgroundResource(me.goldze.mvvmhabit.R.color.color_DD7A56);
        } else {
            holder.bgView.setBackgroundResource(R.color.color_00000000);
        }

        ViewAdapter.load(holder.imageView, goodsListBean.getGoodsThumb());
        holder.nameView.setText(goodsListBean.getGoodsName());
        String sPrice = "￥" + goodsListBean.getDiscountPrice();
        holder.discountPriceView.setText(AppUtils.buildPriceSpan(holder.discountPriceView.getContext(), sPrice, 12, 12));
        holder.priceView.setText("￥" + goodsListBean.getPrice());
        // setFlags replaces the paint's flags with strike-through plus anti-alias on every bind,
        // including for recycled holders.
        holder.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // getLayoutPosition is read at click time rather than using the bound
                    // position, so it stays correct if rows shift without a rebind.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
            }

            @Override
            public void onFastClick(View v) {

            }
        });
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the view tree each
     * time.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;
        public final TextView priceView;
        public final TextView discountPriceView;
        public final View bgView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.today_special_item_image);
            nameView = itemView.findViewById(R.id.today_special_item_name);
            priceView = itemView.findViewById(R.id.today_special_item_price);
            discountPriceView = itemView.findViewById(R.id.today_special_item_discountprice);
            bgView = itemView.findViewById(R.id.today_special_item_bg);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
