package com.sydenor.widget.scrollviewzoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (the first child of its content) stretches when the page is pulled
 * down at the top and springs back on release. It reports scrolling to an
 * OnTouchEventMoveListener: onScroll gets how far the header has scrolled away as an alpha from 0
 * (at the top) to 255 (header gone), for a title bar that fades in; onScrollStart and onScrollEnd
 * get the scroll position when a touch starts and ends.
 */
public class PullPushLayout extends ScrollView {

    public OnTouchEventMoveListener onTouchEventMoveListener;

    public View headerView;
    public int headerHeight;
    // The header's own layout height, put back when it has sprung back.
    public int headerLayoutHeight;
    public boolean pulling;
    public float pullStartY;
    public ValueAnimator restoreAnimator;

    public PullPushLayout(Context context) {
        super(context);
    }

    public PullPushLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullPushLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTouchEventMoveListenre(OnTouchEventMoveListener listener) {
        onTouchEventMoveListener = listener;
    }

    public View getHeaderView() {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            return ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
        return null;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onTouchEventMoveListener != null) {
            View header = getHeaderView();
            int distance = header != null && header.getHeight() > 0 ? header.getHeight() : 255;
            int alpha = (int) Math.min(255, Math.max(0, t * 255L / distance));
            onTouchEventMoveListener.onScroll(alpha);
        }
    }

    /**
     * Sees every touch, also those a child takes before the page scrolls.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pulling = false;
            if (onTouchEventMoveListener != null) {
                onTouchEventMoveListener.onScrollStart(getScrollX(), getScrollY());
            }
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pulling) {
                pulling = false;
                restoreHeader();
            }
            if (onTouchEventMoveListener != null) {
                onTouchEventMoveListener.onScrollEnd(getScrollX(), getScrollY());
            }
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0) {
                    if (!pulling) {
                        View header = getHeaderView();
                        if (header != null && header.getHeight() > 0) {
                            if (restoreAnimator != null && restoreAnimator.isRunning()) {
                                restoreAnimator.cancel();
                            } else {
                                headerView = header;
                                headerHeight = header.getHeight();
                                headerLayoutHeight = header.getLayoutParams().height;
                            }
                            pulling = true;
                            pullStartY = ev.getY() - (header.getHeight() - headerHeight) * 2;
                        }
                    }
                    if (pulling) {
                        float pulled = ev.getY() - pullStartY;
                        if (pulled > 0) {
                            // The header grows by half the pull.
                            setHeaderHeight(headerHeight + (int) (pulled / 2));
                            return true;
                        }
                        setHeaderHeight(headerHeight);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    /**
     * Springs the header back to its height before the pull.
     */
    public void restoreHeader() {
        if (headerView == null) {
            return;
        }
        restoreAnimator = ValueAnimator.ofInt(headerView.getHeight(), headerHeight);
        restoreAnimator.setDuration(250);
        restoreAnimator.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            setHeaderHeight(animation.getAnimatedFraction() >= 1f ? headerLayoutHeight : height);
        });
        restoreAnimator.start();
    }

    public interface OnTouchEventMoveListener {
        void onScroll(int scrollY);

        void onScrollStart(int startX, int starY);

        void onScrollEnd(int endX, int endY);
    }
}
