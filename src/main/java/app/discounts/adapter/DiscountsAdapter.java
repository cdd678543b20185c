/*
 * Binds the coupon rows of one tab into item_discount views. setData replaces the adapter's own
 * copy of the rows along with a single status that all rows share. onBindViewHolder chooses the
 * value display from the coupon type, and the button text, background and click handling from that
 * status. Item clicks reach the registered OnItemClickListener only when status is 0.
 */
package app.discounts.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.sydenor.R;
import com.sydenor.entity.discount.FindDiscountsEntity;

import java.util.ArrayList;
import java.util.List;

public class DiscountsAdapter extends RecyclerView.Adapter<DiscountsAdapter.DiscountViewHolder> {

    public ArrayList<FindDiscountsEntity.ListBean> items = new ArrayList<>();
    public DiscountsAdapter.OnItemClickListener listener;

    public int status;

    public void setOnItemClickListener(DiscountsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given rows into items instead of keeping the caller's list. The fragment can
     * therefore clear its own list without changing what is shown until the next call.
     */
    public void setData(List<FindDiscountsEntity.ListBean> items, int status) {
        this.status = status;
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountsAdapter.DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
        DiscountsAdapter.DiscountViewHolder holder = new DiscountsAdapter.DiscountViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DiscountsAdapter.DiscountViewHolder holder, int position) {
        FindDiscountsEntity.ListBean mData = items.get(position);

        // A non-null discountPercent is parsed and divided by 10, then shown with the unit 折. For
        // example, "85" gives 8.5f and the text "8.5" before AppUtils.trimTrailingZeros is
        // applied. A non-numeric value makes parseFloat throw NumberFormatException. Otherwise
        // deductAmount is shown with the unit 元.
        if(mData.getDiscountPercent() != null){
            float percent = (float) Float.parseFloat(mData.getDiscountPercent()) /10;
            ((TextView) DiscountViewHolder.getPrice(holder)).setText(""+ AppUtils.trimTrailingZeros(String.valueOf(percent)));
            DiscountViewHolder.getType(holder).setText("折");
        }else{
            DiscountViewHolder.getPrice(holder).setText(""+AppUtils.trimTrailingZeros(mData.getDeductAmount()));
            DiscountViewHolder.getType(holder).setText("元");
        }

        // The condition line reads "usable once spending reaches satisfyAmount yuan". The expiry
        // line shows endTime as given.
        DiscountViewHolder.getCondition(holder).setText("满"+ mData.getSatisfyAmount() +"元可用");
        DiscountViewHolder.getName(holder).setText(mData.getDiscountName());
        DiscountViewHolder.getTime(holder).setText("有效期至"+mData.getEndTime());

        // Holders are recycled, so cases 1 and 2 remove any click listener a holder still carries
        // from a status-0 binding. Status values outside 0 to 2 leave the button and listener from
        // the previous binding in place.
        switch (status){
            case 0:
                DiscountViewHolder.getButton(holder).setText(R.string.item_discount_button_qushiyong);
                DiscountViewHolder.getButton(holder).setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null){
                        // getLayoutPosition is read at click time, so the index reported follows
                        // the row's current place rather than the position captured when it was
                        // bound.
                        listener.onItemClick(v,holder.getLayoutPosition());
                    }
                });
                break;
            case 1:
                DiscountViewHolder.getButton(holder).setText(R.string.item_discount_button_yishiyong);
                DiscountViewHolder.getButton(holder).setClickable(false);
                holder.itemView.setOnClickListener(null);
                DiscountViewHolder.getButton(holder).setBackgroundResource(R.drawable.circle_button_brown);
                break;
            case 2:
                DiscountViewHolder.getButton(holder).setText(R.string.item_discount_button_yiguoqi);
                DiscountViewHolder.getButton(holder).setClickable(false);
                holder.itemView.setOnClickListener(null);
                DiscountViewHolder.getButton(holder).setBackgroundResource(R.drawable.circle_button_brown);
                break;
        }



    }


    public  static class DiscountViewHolder extends RecyclerView.ViewHolder {

        public final TextView price;
        public final TextView condition;
        public final TextView name;
        public final TextView time;
        public final TextView button;
        public final TextView type;

        /**
         * Each child TextView is looked up once per inflated row and kept in a final field, so
         * later bindings reuse it without another lookup.
         */
        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.item_discounts_price);
            condition = itemView.findViewById(R.id.item_discounts_condition);
            name = itemView.findViewById(R.id.item_discounts_name);
            time = itemView.findViewById(R.id.item_discounts_time);
            button = itemView.findViewById(R.id.item_discounts_button);
            type = itemView.findViewById(R.id.item_discounts_type);

        }

        public static TextView getPrice(DiscountViewHolder holder) {
            return holder.price;
        }

        public static TextView getType(DiscountViewHolder holder) {
            return holder.type;
        }

        public static TextView getCondition(DiscountViewHolder holder) {
            return holder.condition;
        }

        public static TextView getName(DiscountViewHolder holder) {
            return holder.name;
        }

        public static TextView getTime(DiscountViewHolder holder) {
            return holder.time;
        }

        public static TextView getButton(DiscountViewHolder holder) {
            return holder.button;
        }
    }

    public  interface OnItemClickListener {

        /**
         * position is the holder's layout position at the moment of the click.
         */
        void onItemClick(View v, int position);
    }



}
