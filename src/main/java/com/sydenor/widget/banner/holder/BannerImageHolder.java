package com.sydenor.widget.banner.holder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of a BannerImageAdapter: a full-size image.
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
