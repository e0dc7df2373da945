package com.almetia.interview.user.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.almetia.interview.user.common.location.LocationBean;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location through the Baidu location SDK. The result is reported on the main thread:
 * onSucessLocationListener with code 0 for a GPS or network fix, 2 for an offline fix, and the
 * place as a LocationBean (province, city, district as area, adcode, latitude, longitude as
 * text); onFaildLocationListener when no fix could be had.
 * Callers may call startLocation before setOnLocationListener (both from a worker thread): an
 * answer that arrives before the listener is kept and handed over when it is set.
 */
public class BaiduMapLocationUtils {
    public static final int CODE_LOCATED = 0;
    public static final int CODE_OFFLINE = 2;

    private static BaiduMapLocationUtils instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationClient locationClient;
    private OnLocationListener mListener;
    // An answer that arrived while no listener was set.
    private Runnable pending;

    private BaiduMapLocationUtils(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                deliver(location);
            }
        });
    }

    public static synchronized BaiduMapLocationUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new BaiduMapLocationUtils(activity);
        }
        return instance;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        mainHandler.post(() -> {
            mListener = listener;
            if (pending != null && mListener != null) {
                Runnable r = pending;
                pending = null;
                r.run();
            }
        });
    }

    /**
     * Starts locating; a client that is already running is asked for a new fix.
     */
    public void startLocation() {
        mainHandler.post(() -> {
            pending = null;
            if (locationClient.isStarted()) {
                locationClient.requestLocation();
            } else {
                locationClient.start();
            }
        });
    }

    public void onStop() {
        mainHandler.post(() -> {
            pending = null;
            locationClient.stop();
        });
    }

    private void deliver(BDLocation location) {
        final int code = toCode(location);
        final LocationBean bean = code < 0 ? null : toBean(location);
        Runnable report = () -> {
            if (code < 0) {
                mListener.onFaildLocationListener();
            } else {
                mListener.onSucessLocationListener(code, bean);
            }
        };
        if (mListener != null) {
            report.run();
        } else {
            pending = report;
        }
    }

    /**
     * 0 for a GPS or network fix, 2 for an offline fix, -1 for no fix (any error type).
     */
    private static int toCode(BDLocation location) {
        if (location == null) {
            return -1;
        }
        switch (location.getLocType()) {
            case BDLocation.TypeGpsLocation:
            case BDLocation.TypeNetWorkLocation:
                return CODE_LOCATED;
            case BDLocation.TypeOffLineLocation:
                return CODE_OFFLINE;
            default:
                return -1;
        }
    }

    private static LocationBean toBean(BDLocation location) {
        LocationBean bean = new LocationBean();
        bean.setProvince(location.getProvince());
        bean.setCity(location.getCity());
        bean.setArea(location.getDistrict());
        bean.setAdcode(location.getAdCode());
        bean.setLatitude(String.valueOf(location.getLatitude()));
        bean.setLongitude(String.valueOf(location.getLongitude()));
        return bean;
    }

    public interface OnLocationListener {
        void onSucessLocationListener(int locType, LocationBean locationBean);

        void onFaildLocationListener();
    }
}
