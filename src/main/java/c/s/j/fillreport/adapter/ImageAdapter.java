/*
 * Displays a row of image thumbnails loaded from file paths, each with a delete button. setData
 * copies the given paths into the adapter's own list. A delete tap only reports the position to
 * the listener, and the caller must call removeItem to drop the entry, as FillReportFragment does
 * with its matching media list.
 */
package c.s.j.fillreport.adapter;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.widget.NiceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder>  {
    public static final String TAG = "ImageAdapter";

    public List<String> images = new ArrayList<>();
    public ImageAdapter.OnItemClickListener listener;
    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
    public void setOnItemClickListener(ImageAdapter.OnItemClickListener listener){
        this.listener = listener;
    }
    public void removeItem(int pos){
        images.remove(pos);
        notifyDataSetChanged();
    }
    public List<String> getData(){
        // Returns the live internal list, so changes made by callers affect the display without
        // any notification.
        return images;
    }
    @Override
    public int getItemCount() {
        return images.size();
    }
    public void setData(List<String> data){
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String path = images.get(position);
        File imgFile = new File(path);

         // A missing file leaves the image view's current content untouched.
         if(imgFile.exists()){
             Bitmap myBitmap = BitmapFactory.decodeFile(path);
             holder.imageView.setImageBitmap(myBitmap);
         }
        holder.deleteButton.setOnClickListener((view) -> {
            if (listener != null) {
                // Takes the position at tap time rather than the bound position, so the index is
                // current after earlier removals.
                listener.onItemClick(holder.getLayoutPosition());
            }
        });
    }
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insert_image, parent, false);
        return new ImageViewHolder(view);
    }
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public final NiceImageView imageView;
        public final ImageView deleteButton;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_insert_image);
            deleteButton = itemView.findViewById(R.id.item_insert_shanchu);

        }
    }
}
