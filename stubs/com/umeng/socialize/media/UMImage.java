/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: an image, given by its URL, to share or to use as
 * a thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toUrl() {
        return imageUrl;
    }
}
