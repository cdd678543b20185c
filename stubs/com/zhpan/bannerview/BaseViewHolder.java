/*
 * Stand-in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager 3.x, served only by JitPack),
 * written from the app's callers: the holder handed to BaseBannerAdapter.bindData, whose itemView
 * the adapter fills.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
