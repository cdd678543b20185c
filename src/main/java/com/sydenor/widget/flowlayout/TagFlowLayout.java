/*
 * Builds its children from a TagAdapter. setAdapter unhooks the previous adapter and registers
 * this layout as the new one's data-changed listener; changeAdapter, reached from setAdapter,
 * notifyDataChanged and onChanged, removes all children and adds one view per item from getView.
 * Each view's click handler keeps the adapter position it was made with.
 */
package com.sydenor.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tags a TagAdapter makes; a tap on a tag goes to the
 * OnTagClickListener with the tag's position in the adapter.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public TagAdapter tagAdapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        // Unhooks the old adapter so its notifyDataChanged no longer rebuilds this layout.
        if (tagAdapter != null) {
            tagAdapter.setOnDataChangedListener(null);
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * Rebuilds the tags from the adapter's list, as TagAdapter.notifyDataChanged does.
     */
    public void notifyDataChanged() {
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    public void changeAdapter() {
        // Clears before the null check, so setting a null adapter leaves the layout empty.
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // A final copy for the lambda; the boolean onTagClick returns is not used here.
            final int position = i;
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
