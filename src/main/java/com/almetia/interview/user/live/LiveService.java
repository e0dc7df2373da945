/*
 * toLiveService starts the service with a plain Intent; onStartCommand does no work, and onBind
 * returns null, so it can be started but not bound.
 */
package com.almetia.interview.user.live;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 首页启动的常驻服务：被系统回收后自动重启，保持应用进程存活以接收面试通知
 */
public class LiveService extends Service {

    public static void toLiveService(Context context) {
        Intent intent = new Intent(context, LiveService.class);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills a sticky service it recreates it and may call onStartCommand with
        // a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
