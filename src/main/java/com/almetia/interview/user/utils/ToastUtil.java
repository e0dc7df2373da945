package com.almetia.interview.user.utils;

import android.content.Context;
import android.widget.Toast;

import com.almetia.interview.user.base.BaseApplication;

/**
 * getInstance only prepares the text; show() puts it on screen. A new show replaces the toast
 * that is still visible instead of queueing behind it.
 */
public class ToastUtil {
    private static ToastUtil instance;
    private static Toast toast;

    private Context context;
    private String msg;

    private ToastUtil() {
    }

    public static ToastUtil getInstance(Context context, String msg) {
        if (instance == null) {
            instance = new ToastUtil();
        }
        // A fragment that is no longer attached passes null; the application context still shows
        // the text.
        instance.context = context != null ? context.getApplicationContext() : BaseApplication.get();
        instance.msg = msg;
        return instance;
    }

    public void show() {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
