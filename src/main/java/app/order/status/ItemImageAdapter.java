/*
 * Shows a row of product pictures for one order inside a RecyclerView. setData takes the SKU
 * picture address of each item in an order's item list and stores it in images, then tells the
 * view to refresh. onBindViewHolder loads the address at each position into the holder's
 * NiceImageView through the mvvmhabit image ViewAdapter.
 */
package app.order.status;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import com.sydenor.R;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class ItemImageAdapter extends RecyclerView.Adapter<ItemImageAdapter.ItemImageViewHolder> {

    /**
     * Picture addresses in item-list order, so index i is row i. getItemCount and binding both
     * read this list, so it should only change together with a notify call.
     */
    public List<String> images;

    public ItemImageAdapter() {
        images = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImageViewHolder holder, int position) {
        ViewAdapter.load(holder.getItemImage(), images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Clears and refills the same list instance instead of replacing it. An empty input leaves
     * zero rows. notifyDataSetChanged makes every visible picture rebind.
     */
    public void setData(List<OrderQueryListEntity.ListBean.ItemListBean> list) {
        images.clear();
        for (OrderQueryListEntity.ListBean.ItemListBean bean : list) {
            images.add(bean.getProductSkuPic());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_image, parent, false);
        return new ItemImageViewHolder(itemView);
    }

    public static class ItemImageViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView itemImage;

        public ItemImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so rebinding the holder does not search the
            // layout again.
            itemImage = itemView.findViewById(R.id.item_order_image);
        }

        public NiceImageView getItemImage() {
            return itemImage;
        }
    }
}
