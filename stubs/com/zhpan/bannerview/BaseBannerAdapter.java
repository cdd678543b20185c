/*
 * Stand-in for com.zhpan.bannerview.BaseBannerAdapter<T> (BannerViewPager 3.x, served only by
 * JitPack), written from the app's callers: subclasses give getLayoutId(viewType) and
 * bindData(holder, data, position, pageSize). This adapter backs the ViewPager2 inside
 * BannerViewPager; when the banner loops it reports many pages and maps each one to the real
 * position (page % size) before binding, and it forwards page clicks with the real position.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages reported per real page while looping; the pager starts in the middle. */
    static final int LOOP_PAGES = 100_000;

    private final List<T> data = new ArrayList<>();
    private boolean canLoop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 requires every page to fill it.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition), realPosition, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(v, realPosition);
            }
        });
    }

    @Override
    public final int getItemCount() {
        if (canLoop && data.size() > 1) {
            return data.size() * LOOP_PAGES;
        }
        return data.size();
    }

    int getRealPosition(int position) {
        int size = data.size();
        return size == 0 ? 0 : position % size;
    }

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    int getListSize() {
        return data.size();
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    /** Fills the page of holder with data; position is the real position among pageSize pages. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** Layout resource of the pages of the given view type. */
    public abstract int getLayoutId(int viewType);
}
