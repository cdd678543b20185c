package app.order.status;

import a.b.g0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.sydenor.R;
import com.sydenor.entity.orderquery.OrderQueryListEntity;
import com.sydenor.widget.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the image strip of one order row. It stores only picture addresses, one for each item, in
 * item order.
 */
public class ItemImageAdapter extends RecyclerView.Adapter<ItemImageAdapter.ItemImageViewHolder> {

    public List<String> images;

    public ItemImageAdapter() {
        images = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@g0 ItemImageViewHolder holder, int position) {
        // The position indexes images directly, so it must stay below getItemCount().
        ImageLoader.load(holder.getItemImage(), images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Keeps only getProductSkuPic() of each item. An empty list clears the strip. A null list
     * throws in the loop.
     */
    public void setData(List<OrderQueryListEntity.ListBean.ItemListBean> list) {
        images.clear();
        for (OrderQueryListEntity.ListBean.ItemListBean bean : list) {
            images.add(bean.getProductSkuPic());
        }
        // Refreshes the whole strip, because the list was replaced.
        notifyDataSetChanged();
    }

    @g0
    @Override
    public ItemImageViewHolder onCreateViewHolder(@g0 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_image, parent, false);
        return new ItemImageViewHolder(itemView);
    }

    public static class ItemImageViewHolder extends RecyclerView.ViewHolder {
        public final NiceImageView itemImage;

        public ItemImageViewHolder(@g0 View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_order_image);
        }

        public NiceImageView getItemImage() {
            return itemImage;
        }
    }
}
