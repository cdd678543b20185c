package com.sydenor.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sydenor.widget.banner.adapter.BannerImageAdapter;
import com.sydenor.widget.banner.config.BannerConfig;
import com.sydenor.widget.banner.holder.BannerImageHolder;
import com.sydenor.widget.banner.indicator.Indicator;
import com.sydenor.widget.banner.listener.OnBannerListener;
import com.sydenor.widget.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of the adapter's pages on a ViewPager2. With more than one page it loops without end
 * (a copy of the last page before the first and of the first after the last, jumped over without
 * animation) and turns to the next page every LOOP_TIME ms while started; a touch holds it. The
 * listeners get positions in the adapter's list.
 */
public class Banner<T, BA extends BannerImageAdapter<T>> extends FrameLayout {

    public ViewPager2 viewPager;
    public BA adapter;
    public LoopAdapter loopAdapter = new LoopAdapter();
    public boolean isAutoLoop = BannerConfig.IS_AUTO_LOOP;
    public boolean isInfiniteLoop = BannerConfig.IS_INFINITE_LOOP;
    public long loopTime = BannerConfig.LOOP_TIME;
    public boolean started;
    public int lastRealPosition = -1;
    public OnBannerListener<T> onBannerListener;
    public List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            loopAdapter.notifyDataSetChanged();
            setStartPosition();
        }
    };

    public Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = loopAdapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Without the copies at the ends, the last page goes back to the first.
                viewPager.setCurrentItem(next < count ? next : 0, next < count);
                postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = getRealPosition(position);
                for (OnPageChangeListener listener : onPageChangeListeners) {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = getRealPosition(position);
                // The jump from a copy to its page selects the same page again: told once.
                if (real == lastRealPosition) {
                    return;
                }
                lastRealPosition = real;
                for (OnPageChangeListener listener : onPageChangeListeners) {
                    listener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    jumpFromCopy();
                }
                for (OnPageChangeListener listener : onPageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager);
    }

    /**
     * Shows adapter's pages from the first one; a change of the adapter's list starts them again.
     */
    public Banner<T, BA> setAdapter(BA adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        if (viewPager.getAdapter() != loopAdapter) {
            viewPager.setAdapter(loopAdapter);
        } else {
            loopAdapter.notifyDataSetChanged();
        }
        setStartPosition();
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    /**
     * Starts the turning when owner starts, stops it when owner stops, and lets go of the pager
     * when owner is destroyed.
     */
    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    start();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    stop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            });
        }
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        this.onBannerListener = listener;
        return this;
    }

    /**
     * An Indicator is also told the page count and the current page, now and when the pages
     * change.
     */
    public Banner<T, BA> addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
        if (listener instanceof Indicator && adapter != null) {
            ((Indicator) listener).onPageChanged(getRealCount(), getCurrentRealPosition());
        }
        return this;
    }

    public Banner<T, BA> start() {
        started = true;
        removeCallbacks(loopTask);
        if (isAutoLoop) {
            postDelayed(loopTask, loopTime);
        }
        return this;
    }

    public Banner<T, BA> stop() {
        started = false;
        removeCallbacks(loopTask);
        return this;
    }

    public void destroy() {
        stop();
        viewPager.setAdapter(null);
        onPageChangeListeners.clear();
    }

    /**
     * A touch holds the turning until it ends.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (started && isAutoLoop) {
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(loopTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(loopTask);
                postDelayed(loopTask, loopTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    public boolean hasCopies() {
        return isInfiniteLoop && getRealCount() > 1;
    }

    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count == 0) {
            return 0;
        }
        if (!hasCopies()) {
            return position;
        }
        return (position - 1 + count) % count;
    }

    public int getCurrentRealPosition() {
        return getRealPosition(viewPager.getCurrentItem());
    }

    public void setStartPosition() {
        lastRealPosition = -1;
        viewPager.setCurrentItem(hasCopies() ? 1 : 0, false);
        // A loop that stopped for want of pages turns again once they come.
        if (started) {
            start();
        }
        for (OnPageChangeListener listener : onPageChangeListeners) {
            if (listener instanceof Indicator) {
                ((Indicator) listener).onPageChanged(getRealCount(), getCurrentRealPosition());
            }
        }
    }

    /**
     * On a copy at either end, moves to the page it copies.
     */
    public void jumpFromCopy() {
        if (!hasCopies()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (current == 0) {
            viewPager.setCurrentItem(getRealCount(), false);
        } else if (current == getRealCount() + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    /**
     * The adapter's pages with the copies at the ends; the pages are made and bound by the
     * adapter, with positions in its list.
     */
    public class LoopAdapter extends RecyclerView.Adapter<BannerImageHolder> {
        @NonNull
        @Override
        public BannerImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerImageHolder holder, int position) {
            final int real = getRealPosition(position);
            adapter.onBindViewHolder(holder, real);
            holder.itemView.setOnClickListener(v -> {
                if (onBannerListener != null) {
                    onBannerListener.onBannerClick(adapter.getData(real), real);
                }
            });
        }

        @Override
        public int getItemCount() {
            int count = getRealCount();
            return hasCopies() ? count + 2 : count;
        }
    }
}
