package com.sydenor.widget.colorcardview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A card: a FrameLayout on a rounded white background (radius 8dp) with a soft shadow, its
 * children clipped to the rounded corners. A background the layout gives is kept, but still
 * rounded and shadowed.
 */
public class CardView extends FrameLayout {

    public float cornerRadius;
    public int cardBackgroundColor = 0xFFFFFFFF;
    public int shadowColor = 0x33DD7A56;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(cardBackgroundColor);
            background.setCornerRadius(cornerRadius);
            setBackground(background);
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
        setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The coloured shadow; older systems draw it grey.
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
    }
}
