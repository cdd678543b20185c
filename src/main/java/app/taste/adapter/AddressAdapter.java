/*
 * Shows a single-choice list of user addresses. selectedPositions holds the checked row, and
 * onBindViewHolder checks whichever rows it contains. A tap on an unchecked row makes it the only
 * entry, notifies the OnAddressSelectListener, and redraws every row so that only the tapped row
 * stays checked.
 */
package app.taste.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.R;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    public OnAddressSelectListener selectListener;
    public List<GetUserAddressEntity> addresses;
    /**
     * Holds one position after any tap; it starts at 0, so the first address shows as checked
     * before any tap, with no listener call for it.
     */
    public List<Integer> selectedPositions;
    public Context context;

    public AddressAdapter(Context context, List<GetUserAddressEntity> addresses) {
        this.context = context;
        this.addresses = addresses;
        selectedPositions = new ArrayList<>();
        selectedPositions.add(0);
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        final GetUserAddressEntity address = addresses.get(position);
        // The parts are joined with no separator; for example, "A", "B", "C" and "12 X" give
        // "ABC12 X".
        String addressStr = address.getProvince() + address.getCity() + address.getRegion() + address.getDetailAddress();
        holder.addressText.setText(addressStr);
        // The entity's flag sets only the view's selected state; the checked state below comes
        // from selectedPositions alone.
        holder.checkBox.setSelected(address.isSelected());
        Drawable drawable = context.getResources().getDrawable(R.drawable.radio_check);
        // The radio drawable is sized to a fixed 45 by 45 pixel box and placed on the checkbox's
        // left.
        drawable.setBounds(0, 0, 45, 45);
        holder.checkBox.setCompoundDrawables(drawable, null, null, null);

        if (selectedPositions.contains(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // position is captured at bind time; the notifyDataSetChanged below rebinds every row, so
        // each listener is refreshed with current positions.
        holder.itemView.setOnClickListener(view -> {
            if (selectedPositions.contains(position)) {
                // Tapping the already checked row changes no selection and sends no callback.
                holder.checkBox.setClickable(false);
            } else {
                selectedPositions.clear();
                selectedPositions.add(position);
                holder.checkBox.setChecked(true);
                // The same position is passed as both selectedPosition and position.
                if (selectListener != null) selectListener.onAddressSelected(view, position, position);
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_taste_pop, null, false);
        return new AddressViewHolder(v);
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView addressText;

        public AddressViewHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.item_taste_check);
            addressText = view.findViewById(R.id.item_taste_textview);
        }
    }

    public interface OnAddressSelectListener {
        void onAddressSelected(View view, int selectedPosition, int position);
    }
}
