/*
 * Stand-in for com.itheima.roundedimageview.RoundedImageView (open-android's repackaged copy of
 * vinc3m1's RoundedImageView, served only by JitPack). Written from the app's callers, which use it
 * as a view type only; the drawing is done by the served com.makeramen:roundedimageview 2.3.0.
 */
package com.itheima.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
