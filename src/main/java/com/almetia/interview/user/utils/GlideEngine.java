/*
 * Implements the picture picker's image loading on Glide, handed out as one shared instance from
 * createGlideEngine. Thumbnails, folder covers and GIFs go straight into the given ImageView, with
 * fixed decode sizes where set. The two preview loads decode a Bitmap and pass it to showBitmap,
 * which picks between the plain ImageView and the subsampling view and hides the other one. The
 * callback variant also reports when loading starts and ends.
 */
package com.almetia.interview.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.almetia.interview.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loading, done with Glide: grid and album thumbnails, GIFs, and the
 * preview, where long pictures go to the subsampling view so they stay sharp.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by createGlideEngine and then reused for every caller.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Checks once without the lock and again inside it, so threads racing on the first call still
     * build a single engine.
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
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture. A long picture (much taller than wide) is shown by the subsampling
     * view, any other by the plain ImageView; the callback brackets the load.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed so the decoded width and height can be checked in showBitmap.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            // On failure the loading indicator is hidden too, so it does not stay up over the
            // error drawable.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // super is not called, so the target does not put the bitmap into imageView by itself;
            // showBitmap decides which view receives it.
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        // Same routing as the callback variant, with no loading start or end reported.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a subsampling view every picture, however long, goes to the plain ImageView.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (isLong) {
            longImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // Pinch, double-tap and quick-scale zoom are on, and a double tap zooms around the
            // centre over 100 ms. The minimum scale is centre-crop, so the picture at least fills
            // the view.
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setDoubleTapZoomDuration(100);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
            // The state asks for scale 0 at point (0, 0), so the view clamps it to its minimum
            // scale and opens at the top of the picture instead of centred.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            // The subsampling view may be absent; when present it is hidden so only one of the two
            // views shows.
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * Album cover in the folder list: a small centre-cropped square.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 180 by 180 target is multiplied by 0.5, so the cover is decoded at about 90 by 90
        // pixels and centre-cropped to a square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded as an animated GIF rather than a still first frame.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * Thumbnail in the picker grid.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded to fit 200 by 200 pixels and centre-cropped, so each grid cell holds a square;
        // the placeholder shows while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
