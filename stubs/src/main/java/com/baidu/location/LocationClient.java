// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which is not served and
// needs Baidu's location service, an API key and native code. Here the service is absent: every
// locate (start, requestLocation) is answered, on the main thread, with a BDLocation of type
// TypeNetWorkException (63: no request reached the location server) and no coordinates, as Baidu's
// SDK answers on a device that cannot reach its server; unless Android's own LocationManager has a
// last known fix (GPS, else network): then that fix is the answer, with the address parts the fix
// carries in its extras ("province", "city", "district", "adcode").
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<BDLocationListener> oldListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Context context;

    public LocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !oldListeners.contains(listener)) {
            oldListeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        locate();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** @return 0 when a locate was started, 1 when the client is not started (Baidu's codes) */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        locate();
        return 0;
    }

    private Location lastKnown(String provider) {
        try {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null; // no permission, or no such provider
        }
    }

    private void locate() {
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Location fix = lastKnown(LocationManager.GPS_PROVIDER);
        int type = BDLocation.TypeGpsLocation;
        if (fix == null) {
            fix = lastKnown(LocationManager.NETWORK_PROVIDER);
            type = BDLocation.TypeNetWorkLocation;
        }
        final BDLocation answer = fix == null ? new BDLocation(BDLocation.TypeNetWorkException, time, option.coorType)
                : new BDLocation(type, time, option.coorType, fix);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener l : listeners) {
                    l.onReceiveLocation(answer);
                }
                for (BDLocationListener l : oldListeners) {
                    l.onReceiveLocation(answer);
                }
            }
        });
    }
}
