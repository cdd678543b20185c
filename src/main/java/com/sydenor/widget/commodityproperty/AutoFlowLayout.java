package com.sydenor.widget.commodityproperty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sydenor.widget.flowlayout.FlowLayout;

/**
 * A flow of choices of which one is selected at a time (a spec group of a product: its colours,
 * its sizes). Each added child is a choice; a tap selects it (View.setSelected, so the child's
 * state-list background and text colour show it) and tells the OnItemClickListener.
 */
public class AutoFlowLayout extends FlowLayout {

    public OnItemClickListener onItemClickListener;
    public int selectedPosition = -1;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every way of adding a child ends here, so each child becomes a tappable choice.
     */
    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(v -> {
            int position = indexOfChild(v);
            setSelectedItem(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Selects the child at position without telling the listener; an index outside the children
     * clears the selection.
     */
    public void setSelectByDefault(int position) {
        setSelectedItem(position);
    }

    public void setSelectedItem(int position) {
        selectedPosition = position >= 0 && position < getChildCount() ? position : -1;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedPosition);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
