// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer), which is not served and needs
// Baidu's servers and an API key: records the application context the map parts use.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application context given to initialize, or null before it. */
    public static Context context() {
        return appContext;
    }
}
