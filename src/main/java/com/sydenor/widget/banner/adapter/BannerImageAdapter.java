/*
 * Supplies a Banner's pages, one centre-cropped image page per list item. Pages are made here and
 * filled by the subclass's onBindView. setDatas replaces the whole list and notifies registered
 * observers, which for a Banner starts it again at the first page. Positions given to onBindView
 * and getData are positions in this list, and the item count is the list's size, with no copies at
 * the ends.
 */
package com.sydenor.widget.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenor.widget.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a Banner: one full-size, centre-cropped image per item of the list; the subclass
 * loads each item's picture into holder.imageView in onBindView.
 */
public abstract class BannerImageAdapter<T> extends RecyclerView.Adapter<BannerImageHolder> {

    public List<T> mDatas = new ArrayList<>();

    public BannerImageAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        // A null list becomes an empty one, so the counts are 0 instead of failing. A list that is
        // given is kept itself, not copied.
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public int getRealCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public BannerImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 needs its pages to fill it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerImageHolder holder, int position) {
        // size is the list's size, so for three items position runs from 0 to 2 with size 3.
        onBindView(holder, mDatas.get(position), position, getRealCount());
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    /**
     * Called once for each bound page; the subclass loads data's picture into holder.imageView.
     */
    public abstract void onBindView(BannerImageHolder holder, T data, int position, int size);
}
