package com.almetia.interview.user.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Gives the picture picker a local file for a network picture, taken from (or put into) Glide's
 * disk cache.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Called off the main thread; waits for the download. Returns the cached file's path, or
     * null when the picture cannot be fetched.
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? null : file.getAbsolutePath();
        } catch (Exception e) {
            L.e("GlideCacheEngine " + url + ": " + e);
            return null;
        }
    }
}
