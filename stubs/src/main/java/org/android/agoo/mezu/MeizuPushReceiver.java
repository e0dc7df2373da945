// Stand-in for the Meizu push channel of the push SDK (org.android.agoo.mezu.MeizuPushReceiver),
// which is not served. Flyme's push service and the push servers cannot be had here, so no push
// message ever arrives through it; a broadcast that does reach it is logged and not handled.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {

    private static final String TAG = "MeizuPushReceiver";

    public MeizuPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w(TAG, "Meizu push service absent; broadcast not handled: "
                + (intent == null ? null : intent.getAction()));
    }
}
