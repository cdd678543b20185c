package com.sydenor.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sydenor.widget.banner.config.IndicatorConfig;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A row of dots for a BannerViewPager placed outside it: one dot per page, the current page's dot
 * wider and in the selected colour (sizes and colours from an IndicatorConfig). The
 * OnIndicatorSelectedListener is told each page that becomes current.
 */
public class UIndicator extends View {

    public IndicatorConfig config = new IndicatorConfig();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF dotRect = new RectF();
    public int count;
    public int currentPosition;
    public OnIndicatorSelectedListener onIndicatorSelectedListener;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Visible on a picture and on the white page alike.
        config.setNormalColor(0xFFDDDDDD);
        config.setSelectedColor(0xFFDD7A56);
    }

    /**
     * Shows count dots with the first one current, and follows the pager's page changes from now
     * on. Call it after the pager's create(list), with the list's size.
     */
    public void attachToViewPager(BannerViewPager<?> bannerViewPager, int count) {
        this.count = count;
        this.currentPosition = 0;
        bannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        requestLayout();
        invalidate();
    }

    public void setOnIndicatorSelectedListener(OnIndicatorSelectedListener listener) {
        onIndicatorSelectedListener = listener;
    }

    /**
     * position is a page of the list (0 .. count - 1); another value is brought into that range.
     */
    public void setCurrentPosition(int position) {
        if (count <= 0) {
            return;
        }
        currentPosition = ((position % count) + count) % count;
        invalidate();
        if (onIndicatorSelectedListener != null) {
            onIndicatorSelectedListener.onSelected(currentPosition);
        }
    }

    public int getDotsWidth() {
        if (count <= 0) {
            return 0;
        }
        return (count - 1) * (config.getNormalWidth() + config.getSpace()) + config.getSelectedWidth();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDotsWidth() + getPaddingLeft() + getPaddingRight();
        int height = config.getHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        // The dots are centred in the view.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - getDotsWidth()) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - config.getHeight()) / 2f;
        float radius = config.getRadius();
        for (int i = 0; i < count; i++) {
            boolean selected = i == currentPosition;
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            paint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            dotRect.set(left, top, left + width, top + config.getHeight());
            canvas.drawRoundRect(dotRect, radius, radius, paint);
            left += width + config.getSpace();
        }
    }

    public interface OnIndicatorSelectedListener {
        void onSelected(int position);
    }
}
