/*
 * Builds one row per attribute group of a product, and each row is a title plus a flow of tappable
 * value tags with one tag preselected. The preselection comes from a comma-separated string of
 * value names passed to the constructor. selectedValues holds the chosen value id for each group,
 * indexed by row position; it is filled as rows bind and updated on taps. Each tap passes the
 * whole array to OnAttrSelectListener, so the caller sees every group's current choice.
 */
package app.productselect;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.productinfo.GetProductInfoEntiity;
import com.sydenor.widget.commodityproperty.AutoFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductAttrAdapter extends RecyclerView.Adapter<ProductAttrAdapter.AttrViewHolder> {

    /**
     * Scratch value reused by every bind, and it is only meaningful within one onBindViewHolder
     * call.
     */
    public int selectedPosition = 0;
    public String selectedIds;
    public List<GetProductInfoEntiity.ItemListBeanX> itemList;

    public LayoutInflater inflater;

    public Context context;

    public String[] selectedValues;

    public OnAttrSelectListener listener;

    public ProductAttrAdapter(Context context, GetProductInfoEntiity entity, String selectedIds) {
        this.context = context;
        this.selectedIds = selectedIds;
        this.inflater = LayoutInflater.from(context);
        itemList = entity.getItemList();
        // Has one slot per group, and a slot stays null until its row has bound at least once.
        selectedValues = new String[itemList.size()];
    }

    public void setListener(OnAttrSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AttrViewHolder holder, int position) {
        // selectedIds must be non-null; for example "Red,XL" gives ["Red", "XL"], and each part is
        // tried against every value of this group.
        String[] attrs = selectedIds.split(",");
        GetProductInfoEntiity.ItemListBeanX listBean = itemList.get(position);
        AttrViewHolder.getTitleView(holder).setText(listBean.getAttrName());
        List<GetProductInfoEntiity.ItemListBeanX.ItemListBean> attrList = listBean.getItemList();
        List<String> attrNames = new ArrayList<>();
        for (GetProductInfoEntiity.ItemListBeanX.ItemListBean itemListBean : attrList) {
            // Values are padded with two spaces on each side for display, so each selected name is
            // compared in the same padded form.
            attrNames.add("  " + itemListBean.getAttrValue() + "  ");
        }
        // selectedPosition is a shared field, so it is reset per row and a group with no match
        // falls back to its first value.
        selectedPosition = 0;
        // The last match wins: with "Red,XL" and a size group [S, XL], XL at index 1 is selected,
        // while a name absent from the group leaves the choice unchanged.
        for (String attr : attrs) {
            for (int i = 0; i < attrNames.size(); i++) {
                if (attrNames.get(i).equals("  " + attr + "  ")) {
                    selectedPosition = i;
                }
            }
        }
        // A recycled holder still holds the previous row's tags, so they are removed before the
        // new tags are added.
        AttrViewHolder.getFlowLayout(holder).removeAllViews();
        for (int i = 0; i < attrNames.size(); i++) {
            View view = inflater.inflate(R.layout.sub_item, null);
            TextView tag = view.findViewById(R.id.tv_attr_tag);
            tag.setText(attrNames.get(i));
            AttrViewHolder.getFlowLayout(holder).addView(view);
        }
        // Records the preselected value id, so every row that has already bound has an entry
        // before any tap.
        selectedValues[position] = listBean.getItemList().get(selectedPosition).getItemAttrValId();
        AttrViewHolder.getFlowLayout(holder).setOnItemClickListener((atrPosition, attrView) -> {
            if (listener != null) {
                // The array is updated only when a listener is set; the array index is the
                // position captured at bind, while the listener receives the holder's current
                // layout position.
                selectedValues[position] = attrList.get(atrPosition).getItemAttrValId();
                listener.onAttrSelected(holder.getLayoutPosition(), atrPosition, selectedValues);
            }
        });
        AttrViewHolder.getFlowLayout(holder).setSelectByDefault(selectedPosition);
    }

    @NonNull
    @Override
    public AttrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popselect, parent, false);
        return new AttrViewHolder(view);
    }

    public static class AttrViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final AutoFlowLayout flowLayout;

        public AttrViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_popselect_title);
            flowLayout = itemView.findViewById(R.id.item_popselect_goodviewgroup);
        }

        public static TextView getTitleView(AttrViewHolder holder) {
            return holder.titleView;
        }

        public static AutoFlowLayout getFlowLayout(AttrViewHolder holder) {
            return holder.flowLayout;
        }
    }

    public interface OnAttrSelectListener {

        void onAttrSelected(int position, int attrPosition, String[] selectedValues);
    }
}
