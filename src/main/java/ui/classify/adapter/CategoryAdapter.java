/*
 * Adapter for the category column that keeps one selected position and styles it apart from the
 * others. Categories are copied into the adapter's own list. selected holds one index, starting at
 * 0, so the first row is highlighted before any tap. A tap replaces the selection, rebinds every
 * row and reports the tapped position and the new selection to the listener.
 */
package ui.classify.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.showproductgategor.ShowProductGategoryEntity;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.StairViewHolder>  {

    public OnItemClickListener listener;
    /**
     * Filled by copying in setCategories, so later changes to the caller's list do not show until
     * setCategories is called again.
     */
    public ArrayList<ShowProductGategoryEntity> categories;

    /**
     * Always holds exactly one index: 0 from the constructor, then the last tapped row.
     * setCategories does not reset it, so a new list keeps the previously highlighted index.
     */
    public List<Integer> selected;

    public CategoryAdapter() {
        this.categories = new ArrayList<>();
        selected = new ArrayList<>();
        selected.add(0);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(ArrayList<ShowProductGategoryEntity> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    @androidx.annotation.NonNull
    public StairViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_stair, parent, false);
        StairViewHolder stairViewHolder = new StairViewHolder(view);
        return stairViewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull StairViewHolder holder, int position) {
        ShowProductGategoryEntity category = categories.get(position);
        holder.name.setText(category.getName());
        // Both branches set the text color, background and flag, so a recycled holder never keeps
        // the styling of the row it showed before.
        if (selected.contains(position)){
            holder.name.setTextColor(Color.parseColor("#292D39"));
            getBackground(holder).setBackgroundResource(R.color.white);
            getFlag(holder).setVisibility(View.VISIBLE);
        }else {
            holder.name.setTextColor(Color.parseColor("#929AA7"));
            getBackground(holder).setBackgroundResource(R.color.color_F0F2F4);
            getFlag(holder).setVisibility(View.GONE);
        }


        // position is captured at bind time. Tapping the selected row leaves the selection
        // unchanged, but it still rebinds and notifies the listener. For example, tapping row 3
        // while row 0 is selected gives selected = [3], and the listener receives 3 and 3.
        holder.itemView.setOnClickListener(view -> {
            if (selected.contains(position)){
                holder.name.setClickable(false);
            }else {
                selected.clear();
                selected.add(position);
                holder.name.setTextColor(Color.parseColor("#292D37"));
            }
            notifyDataSetChanged();
            if (listener != null){
                int p = selected.get(0);
                listener.onItemClick(view, holder.getLayoutPosition(), p);
            }
        });
    }

    /**
     * Static accessors for the holder's cached views, used by onBindViewHolder.
     */
    public static RelativeLayout getBackground(StairViewHolder stairViewHolder){
        return stairViewHolder.background;
    }

    public static View getFlag(StairViewHolder stairViewHolder){
        return stairViewHolder.flag;
    }

    /**
     * Looks up the name, background and flag views once per inflated row.
     */
    public static class StairViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public final RelativeLayout background;
        public final View flag;

        public StairViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_classify_stair_name);
            background = itemView.findViewById(R.id.item_classify_stair_bg);
            flag = itemView.findViewById(R.id.item_classify_stair_flag);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the tapped row's layout position; selectedPosition is the single selected
         * index after the tap.
         */
        void onItemClick(View view, int position, int selectedPosition);
    }
}
