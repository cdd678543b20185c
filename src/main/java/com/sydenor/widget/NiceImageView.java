/*
 * Clips everything the view draws to a rounded rectangle the size of the view. The constructor
 * sets the radius to 5dp in device pixels. onSizeChanged rebuilds the clip path for each new size.
 * draw applies that path around the view's own drawing, so the picture, background and foreground
 * are all rounded.
 */
package com.sydenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners: the picture and background are clipped to a rounded rectangle of
 * cornerRadius (5dp).
 */
public class NiceImageView extends AppCompatImageView {

    /**
     * In pixels; a new value shows only at the next size change, because the path is built there.
     */
    public float cornerRadius;
    public Path clipPath = new Path();
    public RectF clipRect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipRect.set(0, 0, w, h);
        // Without the reset, each resize would add another rectangle to the old path.
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // The saved count lets restoreToCount undo exactly this clip, even if super.draw leaves
        // saves of its own.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
