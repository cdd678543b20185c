/*
 * Draws prize entries in one of two layouts, chosen by getLotteryType: type 0 uses the goods
 * layout and any other value uses the discount layout. The status strings "0", "1" and "2" set the
 * label, the background and whether tapping the row calls the listener. A goods entry with a
 * delivery number takes the logistics branch whatever its status. setData replaces all rows, and
 * markUsed changes a single row.
 */
package ui.mineprize.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.sydenor.entity.userlottery.UserLotteryEntity;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {
    /**
     * Owned by the adapter: setData clears it and copies the given list into it, so later changes
     * to the caller's list are not seen until setData is called again.
     */
    public List<UserLotteryEntity.ListBean> items = new ArrayList<>();
    public final int viewType = 0;
    public static final String TAG = "PriceAdapter";

    public void setListener(PrizeActionListener listener) {
        this.listener = listener;
    }

    public PrizeActionListener listener;

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, that is, the entry's lottery type. Only 0 selects
        // the goods layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.sydenor.R.layout.item_prize_goods, parent, false);
            return new PrizeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.sydenor.R.layout.item_prize_discounts, parent, false);
            return new PrizeViewHolder(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PrizeViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        UserLotteryEntity.ListBean bean = items.get(position);
        // Type 0 is a goods prize, any other type is a discount coupon
        if (viewType == 0) {
            ViewAdapter.load(PrizeViewHolder.getImage(holder), bean.getLotteryImg());
            PrizeViewHolder.getName(holder).setText(bean.getLotteryName());
            PrizeViewHolder.getDescribe(holder).setText("兑换有效期至" + bean.getEndTime());
            Log.i(TAG, "onBindViewHolder: " + bean.getEndTime());
            PrizeViewHolder.getButton(holder).setBackgroundResource(R.drawable.circle_button_brown_true);
            // A non-empty delivery number is checked first, so a goods prize with one always shows
            // the logistics label, even if its status is "1".
            if (!AppUtils.isEmpty(bean.getDeliverySn())) {
                PrizeViewHolder.getButton(holder).setText("查看物流");
                // Click listeners go on the whole row, not on the label view.
                holder.itemView.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onLogisticsClick(v, bean.getDeliveryCompany(), bean.getDeliverySn(), bean.getReceivePhone());
                    }
                });
            } else if ("0".equals(bean.getStatus())) {
                PrizeViewHolder.getButton(holder).setText("已兑换");
                PrizeViewHolder.getButton(holder).setBackgroundResource(com.sydenor.R.drawable.circle_button_brown);
                holder.itemView.setClickable(false);
            } else if ("1".equals(bean.getStatus())) {
                PrizeViewHolder.getButton(holder).setText("去兑换");
                holder.itemView.setOnClickListener(v -> {
                    if (null != listener) {
                        // getLayoutPosition is read when the row is clicked, not when it is bound,
                        // so the fragment later passes the row's current position to markUsed.
                        listener.onExchangeClick(v, holder.getLayoutPosition(), bean.getUserLotteryId());
                    }
                });
            } else if ("2".equals(bean.getStatus())) {
                PrizeViewHolder.getButton(holder).setText("已过期");
                holder.itemView.setClickable(false);
                PrizeViewHolder.getButton(holder).setBackgroundResource(com.sydenor.R.drawable.circle_button_brown);
            }
        } else {
            if(!AppUtils.isEmpty(bean.getDiscountPercent())){
                // The percent is divided by 10 and shown with the 折 unit; for example "85" gives
                // 8.5. A non-numeric value makes parseFloat throw NumberFormatException.
                float round = Float.parseFloat(bean.getDiscountPercent())/ 10 ;
                PrizeViewHolder.getPrices(holder).setText(""+AppUtils.trimTrailingZeros(String.valueOf(round)));
                PrizeViewHolder.getDiscountType(holder).setText("折");
            } else {
                // Without a percent, the deduction amount is shown with the 元 unit instead.
                PrizeViewHolder.getPrices(holder).setText(""+AppUtils.trimTrailingZeros(bean.getDeductAmount()));
                PrizeViewHolder.getDiscountType(holder).setText("元");
            }
            PrizeViewHolder.getDiscountName(holder).setText(bean.getLotteryName());
            PrizeViewHolder.getDiscountDescribe(holder).setText("有效期至" + bean.getEndTime());
            PrizeViewHolder.getDiscountButton(holder).setBackgroundResource(R.drawable.circle_button_brown_true);
            // Clears any listener left over from a recycled holder, so only discount rows with
            // status "1" react to a tap.
            holder.itemView.setOnClickListener(null);
            if ("0".equals(bean.getStatus())) {
                PrizeViewHolder.getDiscountButton(holder).setText("已使用");
                PrizeViewHolder.getDiscountButton(holder).setBackgroundResource(com.sydenor.R.drawable.circle_button_brown);
            } else if ("1".equals(bean.getStatus())) {
                PrizeViewHolder.getDiscountButton(holder).setText("去使用");
                holder.itemView.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onGoToMain(v, holder.getLayoutPosition());
                    }
                });
            } else if ("2".equals(bean.getStatus())) {
                PrizeViewHolder.getDiscountButton(holder).setText("已过期");
                PrizeViewHolder.getDiscountButton(holder).setBackgroundResource(com.sydenor.R.drawable.circle_button_brown);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The lottery type is returned unchanged and used directly as the RecyclerView view type.
        return items.get(position).getLotteryType();
    }

    public void setData(List<UserLotteryEntity.ListBean> data) {
        items.clear();
        items.addAll(data);
        // A full redraw follows every replacement, even when only rows were appended.
        notifyDataSetChanged();
    }

    public void markUsed(int pos) {
        // Status "0" makes the row show as exchanged (goods) or used (discount). A pos outside the
        // list throws IndexOutOfBoundsException.
        items.get(pos).setStatus("0");
        notifyItemChanged(pos);
    }

    /**
     * Callbacks the row clicks raise. Every call site checks for a null listener first, so the
     * listener is optional.
     */
    public interface PrizeActionListener {
        void onGoToMain(View view, int position);

        void onExchangeClick(View view, int position, String id);

        void onLogisticsClick(View view, String deliveryCompany, String deliverySn, String receiverPhone);
    }


    /**
     * The holder looks up the views of both layouts. Those missing from the inflated layout come
     * back null from findViewById, and onBindViewHolder touches only the views that match the
     * row's type.
     */
    public static class PrizeViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView image;
        public final TextView name;
        public final TextView describe;
        public final TextView button;

        public final TextView prices;
        public final TextView discountType;
        public final TextView discountName;
        public final TextView discountDescribe;
        public final TextView discountButton;

        public PrizeViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(com.sydenor.R.id.prize_goods_image);
            name = itemView.findViewById(com.sydenor.R.id.prize_goods_name);
            button = itemView.findViewById(com.sydenor.R.id.prize_goods_button);
            describe = itemView.findViewById(com.sydenor.R.id.prize_goods_describe);
            prices = itemView.findViewById(com.sydenor.R.id.prize_discounts_prices);
            discountType = itemView.findViewById(com.sydenor.R.id.prize_discounts_type);
            discountName = itemView.findViewById(com.sydenor.R.id.prize_discounts_name);
            discountButton = itemView.findViewById(com.sydenor.R.id.prize_discount_button);
            discountDescribe = itemView.findViewById(com.sydenor.R.id.prize_discount_describe);
        }

        /**
         * These static getters return the holder's fields unchanged; the adapter reads its views
         * only through them.
         */
        public static NiceImageView getImage(PrizeViewHolder holder) {
            return holder.image;
        }

        public static TextView getName(PrizeViewHolder holder) {
            return holder.name;
        }

        public static TextView getDescribe(PrizeViewHolder holder) {
            return holder.describe;
        }

        public static TextView getButton(PrizeViewHolder holder) {
            return holder.button;
        }

        public static TextView getPrices(PrizeViewHolder holder) {
            return holder.prices;
        }

        public static TextView getDiscountType(PrizeViewHolder holder) {
            return holder.discountType;
        }

        public static TextView getDiscountName(PrizeViewHolder holder) {
            return holder.discountName;
        }

        public static TextView getDiscountDescribe(PrizeViewHolder holder) {
            return holder.discountDescribe;
        }

        public static TextView getDiscountButton(PrizeViewHolder holder) {
            return holder.discountButton;
        }
    }


}
