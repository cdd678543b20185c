/*
 * Serves images to the PictureSelector library through Glide, with one shared instance handed out
 * by createGlideEngine. The preview loader decodes to a Bitmap and raises the caller's loading
 * indicator, lowering it on success or failure. It then switches visibility between the plain
 * ImageView and the long-image view, so only one of them shows the result. The folder and grid
 * loaders skip the callback and load straight into their ImageView.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine on Glide: full images in the preview (a long image goes to the
 * zoomable long-image view), small centre-cropped thumbnails in the album list and the grid.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Holds the instance created by createGlideEngine and stays null until the first call.
     */
    public static GlideEngine instance;

    public GlideEngine() {
    }

    /**
     * The field is checked before and again inside the class lock, so threads racing on the first
     * call do not each build an engine, and later calls skip the lock.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide's default request sizes the image to the target view.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The indicator goes up before the request starts. onResourceReady and onLoadFailed both
        // lower it again, and a null callback skips all three calls.
        if (callback != null) {
            callback.onShowLoading();
        }
        // asBitmap with a CustomTarget delivers the decoded Bitmap here instead of setting it on a
        // view, so its width and height can decide which view shows it.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a long-image view, every picture takes the ImageView branch, whatever
                // its proportions.
                boolean longImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImage) {
                    // The two views trade visibility so only one shows. The long-image view also
                    // gets quick scale, zoom, a 100 ms double-tap zoom and a centre-crop minimum
                    // scale.
                    imageView.setVisibility(View.GONE);
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The Bitmap Glide already decoded is passed through ImageSource.cachedBitmap,
                    // not loaded a second time.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // The long-image view is hidden when there is one, so a pair of views that
                    // last showed a long image switches back to the plain one.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only lowers the indicator. Neither view changes, so whatever they
                // showed before stays.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty because this target keeps no reference to the Bitmap of its own to clear.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are requested at 180 by 180 and centre-cropped, and sizeMultiplier 0.5
        // halves that to about 90 by 90 px.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop().sizeMultiplier(0.5f))
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are 200 by 200 px and centre-cropped, with Glide's default decoding
        // instead of asBitmap.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop())
                .into(imageView);
    }
}
