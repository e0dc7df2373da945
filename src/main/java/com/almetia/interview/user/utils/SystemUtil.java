package com.almetia.interview.user.utils;

import android.content.Context;
import android.provider.Settings;

public class SystemUtil {

    /**
     * The device's ANDROID_ID, sent as the device id of job-detail requests; "" when there is none.
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
