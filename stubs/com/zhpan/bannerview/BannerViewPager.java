/*
 * Stand-in for com.zhpan.bannerview.BannerViewPager<T> (BannerViewPager 3.x, served only by
 * JitPack), written from the app's callers: a looping, auto-playing carousel on the served
 * androidx.viewpager2 ViewPager2, configured by chained setters and filled by create(List).
 * Auto-play pauses while the banner is touched, detached or its lifecycle is paused; page turns
 * take the scroll duration; a dot indicator is drawn unless setIndicatorVisibility hides it.
 * Page-change callbacks (registerOnPageChangeCallback, for an outside indicator) and page clicks
 * report real positions (0 .. size - 1).
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {

    /** Called when a page is clicked, with the real position of the page. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int DEFAULT_INTERVAL = 3000;
    private static final int DEFAULT_SCROLL_DURATION = 500;

    private final ViewPager2 viewPager;
    private final DotIndicator indicatorView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();

    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private boolean autoPlay;
    private boolean canLoop = true;
    private boolean looping;
    private boolean touching;
    private int interval = DEFAULT_INTERVAL;
    private int scrollDuration = DEFAULT_SCROLL_DURATION;
    private ValueAnimator pageAnimator;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            looping = false;
            if (adapter == null || adapter.getListSize() <= 1 || !autoPlay || touching) {
                return;
            }
            showNextPage();
            startLoop();
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub passes attrs only to RelativeLayout and never reads the banner's own XML
        // attributes, so interval, scroll duration, looping, auto-play and the indicator can be
        // set only through the setters below; the library reads its bvp_ attributes at this point.
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new DotIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(indicatorView, params);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                indicatorView.setPosition(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                indicatorView.setPosition(real, 0f);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && adapter != null && adapter.getListSize() > 1) {
            startLoop();
        } else if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Auto-play follows this lifecycle: it stops on pause and destroy and resumes on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        lifecycle = lifecycleRegistry;
        lifecycleRegistry.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorView.setVisibility(visibility);
        return this;
    }

    /** How many pages on each side of the shown one are kept laid out. */
    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        viewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** Time between two automatic page turns, in milliseconds. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.pageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        return this;
    }

    /** Shows the pages of data (an empty or null list shows none) from the first one. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        adapter.setCanLoop(canLoop);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        int size = adapter.getListSize();
        int start = 0;
        if (canLoop && size > 1) {
            start = (adapter.getItemCount() / 2) - (adapter.getItemCount() / 2) % size;
        }
        viewPager.setCurrentItem(start, false);
        indicatorView.setPageCount(size);
        indicatorView.setPosition(0, 0f);
        if (autoPlay && size > 1) {
            startLoop();
        }
    }

    /** Callbacks get real positions (0 .. size - 1). */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getListSize() <= 1) {
            return;
        }
        handler.postDelayed(loopRunnable, interval);
        looping = true;
    }

    private void stopLoop() {
        handler.removeCallbacks(loopRunnable);
        looping = false;
    }

    private void showNextPage() {
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            next = 0;
        }
        int extent = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager.getWidth() : viewPager.getHeight();
        if (extent <= 0 || scrollDuration <= 0 || next == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, extent > 0);
            return;
        }
        // A fake drag over one page length lets the page turn take exactly scrollDuration.
        if (pageAnimator != null) {
            pageAnimator.cancel();
        }
        final int[] dragged = {0};
        pageAnimator = ValueAnimator.ofInt(0, extent);
        pageAnimator.setDuration(scrollDuration);
        pageAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pageAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        pageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        pageAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        if (pageAnimator != null) {
            pageAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
            lifecycle = null;
        }
    }

    /** The built-in dot indicator: one dot per page, the current one filled white. */
    private static final class DotIndicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float gap;
        private int count;
        private int position;
        private float offset;

        DotIndicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            gap = 6 * density;
        }

        void setPageCount(int count) {
            this.count = count;
            requestLayout();
            invalidate();
        }

        void setPosition(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count <= 1 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * gap);
            int height = count <= 1 ? 0 : (int) Math.ceil(2 * radius);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) {
                return;
            }
            for (int i = 0; i < count; i++) {
                float cx = radius + i * (2 * radius + gap);
                paint.setColor(i == position ? Color.WHITE : Color.argb(0x80, 0xFF, 0xFF, 0xFF));
                canvas.drawCircle(cx, radius, radius, paint);
            }
            // The moving dot follows the drag between the current page and the next one.
            int next = (position + 1) % count;
            float from = radius + position * (2 * radius + gap);
            float to = radius + next * (2 * radius + gap);
            if (offset > 0f) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(from + (to - from) * offset, radius, radius * 0.8f, paint);
            }
        }
    }
}
