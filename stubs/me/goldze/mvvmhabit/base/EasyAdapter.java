package me.goldze.mvvmhabit.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the select-mode RecyclerView adapter the app imports as me.goldze.mvvmhabit.base.EasyAdapter,
 * written from the app's callers (not a library's source).
 * <p>
 * A row click is handled per {@link SelectMode}: CLICK reports the position to the {@link OnItemClickListener};
 * SINGLE_SELECT moves the one selection there and reports it to the {@link OnItemSingleSelectListener}.
 * A selected row's item view is {@link View#setSelected(boolean) selected}; a selection set before the mode is
 * kept. Subclasses bind rows in {@link #whenBindViewHolder} (or its
 * minified alias a(VH,int): the real name calls the alias).
 * <p>
 * Minified call aliases: a(int...) = setSelected, a(SelectMode) = setSelectMode,
 * a(OnItemSingleSelectListener) = setOnItemSingleSelectListener.
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectMode {
        CLICK, SINGLE_SELECT
    }

    public interface OnItemClickListener {
        void onClicked(int position);
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int selectedIndex, boolean isSelected);
    }

    private SelectMode selectMode = SelectMode.CLICK;
    private int singleSelected = -1;
    private OnItemClickListener onItemClickListener;
    private OnItemSingleSelectListener onItemSingleSelectListener;

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.itemView.setSelected(isSelected(position));
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                onItemClicked(index);
            }
        });
        whenBindViewHolder(holder, position);
    }

    private void onItemClicked(int index) {
        switch (selectMode) {
            case CLICK:
                if (onItemClickListener != null) {
                    onItemClickListener.onClicked(index);
                }
                break;
            case SINGLE_SELECT:
                int old = singleSelected;
                singleSelected = index;
                if (old >= 0 && old != index) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(index);
                if (onItemSingleSelectListener != null) {
                    onItemSingleSelectListener.onSelected(index, true);
                }
                break;
            default:
                break;
        }
    }

    /** Binds the row at the position. */
    public void whenBindViewHolder(VH holder, int position) {
        a(holder, position);
    }

    /** Alias of {@link #whenBindViewHolder}: the base body binds nothing. */
    public void a(VH holder, int position) {
    }

    public boolean isSelected(int position) {
        return selectMode == SelectMode.SINGLE_SELECT && position == singleSelected;
    }

    /** Changes the mode; the selection made so far stays. */
    public void setSelectMode(SelectMode mode) {
        selectMode = mode == null ? SelectMode.CLICK : mode;
        notifyDataSetChanged();
    }

    /**
     * Selects the position (the last one given).
     */
    public void setSelected(int... positions) {
        if (positions == null || positions.length == 0) {
            return;
        }
        singleSelected = positions[positions.length - 1];
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener listener) {
        this.onItemSingleSelectListener = listener;
    }

    /** Alias of {@link #setSelected(int...)}. */
    public void a(int... positions) {
        setSelected(positions);
    }

    /** Alias of {@link #setSelectMode(SelectMode)}. */
    public void a(SelectMode mode) {
        setSelectMode(mode);
    }

    /** Alias of {@link #setOnItemSingleSelectListener(OnItemSingleSelectListener)}. */
    public void a(OnItemSingleSelectListener listener) {
        setOnItemSingleSelectListener(listener);
    }
}
