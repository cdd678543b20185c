package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the MVVMHabit fork's image ViewAdapter, written from the app's callers (not the library's source).
 * Loads an image URL into an ImageView with Glide.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Loads the URL into the view; an empty URL clears it.
     */
    public static void load(ImageView imageView, String url) {
        setImageUri(imageView, url, 0, false, false, false, false);
    }

    /**
     * Loads the URL into the view. {@code placeholderRes} (0 = none) shows while loading and when the URL is empty
     * or fails; {@code circleCrop} crops to a circle, {@code centerCrop} fills the view, {@code skipMemoryCache}
     * bypasses the memory cache and {@code skipDiskCache} the disk cache.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "circleCrop", "centerCrop", "skipMemoryCache", "skipDiskCache"},
            requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, boolean circleCrop,
                                   boolean centerCrop, boolean skipMemoryCache, boolean skipDiskCache) {
        if (imageView == null || isDestroyed(imageView.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (circleCrop) {
            options = options.circleCrop();
        } else if (centerCrop) {
            options = options.centerCrop();
        }
        if (skipMemoryCache) {
            options = options.skipMemoryCache(true);
        }
        if (skipDiskCache) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /** Glide refuses loads for a destroyed activity. */
    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
