package com.almetia.interview.user.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture (http URL or local file path) into an ImageView. The placeholder shows while
 * loading and stays when the address is empty or the load fails.
 */
public class GlideDisplay {

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        if (isGone(context)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same as load, cropped to a circle (avatars).
     */
    public static void loadRound(Context context, String url, ImageView imageView, int placeholder) {
        if (isGone(context)) {
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * A result that arrives after its screen closed has nothing left to show into; Glide refuses
     * loads for a destroyed activity.
     */
    private static boolean isGone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
