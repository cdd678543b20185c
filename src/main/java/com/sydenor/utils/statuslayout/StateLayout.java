package com.sydenor.utils.statuslayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A page that shows its content or one of four state pages over it: loading, empty, error and
 * network error.
 *
 * The children written in the layout are the content. A child whose android:tag is one of
 * TAG_LOADING, TAG_EMPTY, TAG_ERROR or TAG_NETWORK_ERROR is taken as that state page instead, so a
 * screen can give its own empty page (with its own ids, such as a "go shopping" button). A state
 * page the layout does not give is made in code when it is first needed. Inside an error or
 * network-error page, a view tagged TAG_RETRY is the retry button; without one the whole page
 * retries on a click.
 *
 * A state page is laid over the content, which keeps its own visibility, so what a screen does to
 * its content while a state page shows is still there when showContent() runs.
 */
public class StateLayout extends FrameLayout {

    public static final String TAG_LOADING = "state_loading";
    public static final String TAG_EMPTY = "state_empty";
    public static final String TAG_ERROR = "state_error";
    public static final String TAG_NETWORK_ERROR = "state_network_error";
    public static final String TAG_RETRY = "state_retry";

    // Values of getShowState(). The screens compare against -1, 2 and 3.
    public static final int STATE_CONTENT = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_NETWORK_ERROR = 3;

    public View loadingView;
    public View emptyView;
    public View errorView;
    public View networkErrorView;

    public int showState = STATE_CONTENT;

    // Run by the retry of the error page, and of the network-error page when showNetworkError was
    // given no listener of its own.
    public OnClickListener retryListener;
    public OnClickListener networkRetryListener;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the tagged state pages out of the inflated children and hides them; everything else
     * is content.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (TAG_LOADING.equals(tag)) {
                loadingView = child;
            } else if (TAG_EMPTY.equals(tag)) {
                emptyView = child;
            } else if (TAG_ERROR.equals(tag)) {
                errorView = child;
                wireRetry(child);
            } else if (TAG_NETWORK_ERROR.equals(tag)) {
                networkErrorView = child;
                wireRetry(child);
            } else {
                continue;
            }
            if (child.getBackground() == null) {
                child.setBackgroundColor(Color.WHITE);
            }
            child.setClickable(true);
            child.setVisibility(View.GONE);
        }
    }

    public int getShowState() {
        return showState;
    }

    public void showContent() {
        showState = STATE_CONTENT;
        showStateView(null);
    }

    public void showLoading() {
        showState = STATE_LOADING;
        showStateView(getLoadingView());
    }

    /**
     * Returns the empty page, so the screen can fill in its picture, text or button.
     */
    public View showEmpty() {
        showState = STATE_EMPTY;
        View view = getEmptyView();
        showStateView(view);
        return view;
    }

    public void showError() {
        showState = STATE_ERROR;
        showStateView(getErrorView());
    }

    /**
     * Its retry runs listener; a null listener falls back to the one given to setOnRetryListener.
     */
    public void showNetworkError(OnClickListener listener) {
        networkRetryListener = listener;
        showState = STATE_NETWORK_ERROR;
        showStateView(getNetworkErrorView());
    }

    /**
     * The listener the retry of the error page runs (and of the network-error page when
     * showNetworkError got none). It does not change what is shown.
     */
    public void setOnRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    /**
     * Same as setOnRetryListener.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        setOnRetryListener(listener);
    }

    /**
     * Same as setOnRetryListener.
     */
    public void setRetryListener(OnClickListener listener) {
        setOnRetryListener(listener);
    }

    /**
     * The empty page, made on first use; it is returned even while it is not shown.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = addStateView(createMessageView("暂无数据", null));
        }
        return emptyView;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            ProgressBar progressBar = new ProgressBar(getContext());
            frame.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = addStateView(frame);
        }
        return loadingView;
    }

    public View getErrorView() {
        if (errorView == null) {
            errorView = addStateView(createMessageView("加载失败", "点击重试"));
            wireRetry(errorView);
        }
        return errorView;
    }

    public View getNetworkErrorView() {
        if (networkErrorView == null) {
            networkErrorView = addStateView(createMessageView("网络错误，请检查网络设置", "点击重试"));
            wireRetry(networkErrorView);
        }
        return networkErrorView;
    }

    /**
     * Shows stateView over the content and hides the other state pages; null shows the content
     * alone.
     */
    public void showStateView(View stateView) {
        View[] views = {loadingView, emptyView, errorView, networkErrorView};
        for (View view : views) {
            if (view != null && view != stateView) {
                view.setVisibility(View.GONE);
            }
        }
        if (stateView != null) {
            stateView.setVisibility(View.VISIBLE);
            stateView.bringToFront();
        }
    }

    /**
     * Pages are opaque and clickable, so the content under them neither shows through nor gets
     * touches.
     */
    public View addStateView(View view) {
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * A centred column of a picture slot, a message and, when retryText is given, a retry button
     * tagged TAG_RETRY.
     */
    public View createMessageView(String message, String retryText) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(getContext());
        column.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView messageText = new TextView(getContext());
        messageText.setText(message);
        messageText.setTextColor(0xFF999999);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        column.addView(messageText, textParams);

        if (retryText != null) {
            TextView retryButton = new TextView(getContext());
            retryButton.setTag(TAG_RETRY);
            retryButton.setText(retryText);
            retryButton.setTextColor(0xFFDD7A56);
            retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            retryButton.setGravity(Gravity.CENTER);
            retryButton.setPadding(dp(20), dp(8), dp(20), dp(8));
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.topMargin = dp(12);
            column.addView(retryButton, buttonParams);
        }
        return column;
    }

    /**
     * The view tagged TAG_RETRY inside page (or the page itself) runs the retry.
     */
    public void wireRetry(View page) {
        View retry = page.findViewWithTag(TAG_RETRY);
        if (retry == null) {
            retry = page;
        }
        retry.setOnClickListener(v -> {
            OnClickListener listener = retryListener;
            if (page == networkErrorView && networkRetryListener != null) {
                listener = networkRetryListener;
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
