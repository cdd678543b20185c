/*
 * Renders the ordered products as RecyclerView rows, each showing the product image, name, price
 * with a small coloured currency sign, quantity and specification. setItems copies the caller's
 * list into the adapter's own items list and redraws every row, and onBindViewHolder reads from
 * that copy by position.
 */
package app.velrorio.adapter;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Refilled in place by setItems rather than replaced.
     */
    public ArrayList<OrderBuyProductEntity> items = new ArrayList<>();

    public void setItems(ArrayList<OrderBuyProductEntity> items) {
        this.items.clear();
        // Copies the elements, so later changes to the caller's list do not appear until setItems
        // is called again; a null argument throws after the list has already been cleared.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_succeed, parent, false);
        return new ProductViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        OrderBuyProductEntity item = items.get(position);
        ViewAdapter.load(holder.image, item.getProductPic());
        holder.content.setText(item.getProductName());
        // Only the ￥ sign is styled; the pay price is appended as given, so a pay price of 12.5
        // shows as ￥12.5.
        Spanned spanned = Html.fromHtml("<font color= '#292D39'><small>￥</small></font>"
                + item.getPayPrice());
        holder.price.setText(spanned);
        // A quantity of 2 shows as x2.
        holder.quantity.setText("x" + item.getQuantity());
        holder.specification.setText(item.getProductSpecification());
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final NiceImageView image;
        private final TextView content;
        private final TextView price;
        private final TextView quantity;
        private final TextView specification;

        /**
         * Views are looked up once per inflated row and reused on every rebind.
         */
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image id is resolved through the umcrash library's R class, while the other ids
            // come from the app's R.
            image = itemView.findViewById(com.umeng.umcrash.R.id.image);
            content = itemView.findViewById(R.id.content2);
            price = itemView.findViewById(R.id.price);
            quantity = itemView.findViewById(R.id.quantity);
            specification = itemView.findViewById(R.id.specification);
        }
    }
}
