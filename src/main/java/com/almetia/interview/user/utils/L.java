package com.almetia.interview.user.utils;

import android.util.Log;

/**
 * Short log helper; every message goes out under one tag.
 */
public class L {
    private static final String TAG = "ctb_user";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
