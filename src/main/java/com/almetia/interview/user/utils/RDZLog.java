package com.almetia.interview.user.utils;

import android.util.Log;

/**
 * Info log for the IM login and city selection traces.
 */
public class RDZLog {
    private static final String TAG = "RDZLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
