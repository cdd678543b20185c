/*
 * Lists discounts in a popup. setData replaces the backing list and redraws it. onBindViewHolder
 * shows each discount either as a rate marked 折 or as a fixed amount marked 元, together with its
 * spend threshold, name and end time. Tapping a row hands its position and bean to
 * OnDiscountClickListener.
 */
package app.submitorder.popup;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.discount.FindDiscountsEntity;

import java.util.ArrayList;
import java.util.List;

public class DiscountPopupAdapter extends RecyclerView.Adapter<DiscountPopupAdapter.DiscountViewHolder> {
    /**
     * The adapter keeps its own list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    public ArrayList<FindDiscountsEntity.ListBean> discounts = new ArrayList<>();
    public OnDiscountClickListener listener;

    public void setListener(OnDiscountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public void setData(List<FindDiscountsEntity.ListBean> listBeans) {
        // Clearing first means rows are replaced, not appended; listBeans must be non-null, since
        // addAll on null throws after the list has already been cleared.
        discounts.clear();
        discounts.addAll(listBeans);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        FindDiscountsEntity.ListBean listBean = discounts.get(position);
        // A present discountPercent takes precedence over deductAmount, so only one of the two is
        // shown.
        if (listBean.getDiscountPercent() != null) {
            // The percent string is parsed as a float, so a non-numeric value throws
            // NumberFormatException; "85" shows as 8.5 and "80" as 8.0, because float
            // concatenation keeps the decimal.
            float val = Float.parseFloat(listBean.getDiscountPercent());
            DiscountViewHolder.getNumView(holder).setText(val / 10 + "");
            DiscountViewHolder.getTypeView(holder).setText("折");
        } else {
            DiscountViewHolder.getNumView(holder).setText(listBean.getDeductAmount());
            DiscountViewHolder.getTypeView(holder).setText("元");
        }
        // For a satisfyAmount of "100" this reads 满100元可用.
        DiscountViewHolder.getConditionView(holder).setText("满" + listBean.getSatisfyAmount() + "元可用");
        DiscountViewHolder.getContentView(holder).setText(listBean.getDiscountName());
        DiscountViewHolder.getTimeView(holder).setText("有效期至" + listBean.getEndTime());
        // The lambda captures the bean bound here, but it reads the position at click time, so the
        // position reflects any moves since binding.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder.getLayoutPosition(), listBean);
            }
        });
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_order_pop, parent, false);
        return new DiscountViewHolder(view);
    }

    public static class DiscountViewHolder extends RecyclerView.ViewHolder {

        public final TextView numView;

        public final TextView conditionView;

        public final TextView contentView;

        public final TextView timeView;

        public final TextView typeView;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            numView = itemView.findViewById(R.id.item_submit_order_pop_num);
            conditionView = itemView.findViewById(R.id.item_submit_order_pop_condition);
            contentView = itemView.findViewById(R.id.item_submit_order_pop_content);
            timeView = itemView.findViewById(R.id.item_submit_order_pop_time);
            typeView = itemView.findViewById(R.id.item_submit_order_pop_type);
        }

        public static TextView getNumView(DiscountViewHolder holder) {
            return holder.numView;
        }

        public static TextView getTypeView(DiscountViewHolder holder) {
            return holder.typeView;
        }

        public static TextView getConditionView(DiscountViewHolder holder) {
            return holder.conditionView;
        }

        public static TextView getContentView(DiscountViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getTimeView(DiscountViewHolder holder) {
            return holder.timeView;
        }
    }

    public interface OnDiscountClickListener {

        void onItemClick(int position, FindDiscountsEntity.ListBean listBean);
    }
}
