/*
 * Lists image strings for a row of images. setImages replaces the list from a JSON array and
 * redraws. Each row hands its string to the library's image ViewAdapter.load with its
 * NiceImageView.
 */
package app.taste.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    public List<String> items;

    public ImageListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Replaces the contents rather than appending. An entry whose retrieval throws JSONException
     * is logged and skipped, so the list can be shorter than the array; for example, three entries
     * with one failing give two rows.
     */
    public void setImages(JSONArray array) {
        items.clear();
        for (int i = 0; i < array.length(); i++) {
            try {
                items.add((String) array.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // All rows are redrawn once, after the whole array is copied.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taste_comment_image, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String item = items.get(position);
        ViewAdapter.load(holder.imageView, item);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public NiceImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_taste_image_image);
        }
    }
}
