// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCoder), which is not served and
// needs Baidu's geocoding servers and an API key. Addresses are resolved only when they carry their
// own coordinates ("lat,lng"), else by the device's own geocoder (android.location.Geocoder, API 33+)
// when it has one; an empty address is RESULT_NOT_FOUND, an address no geocoder finds is
// NETWORK_ERROR.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoCoder {

    private static final Pattern COORDINATES =
            Pattern.compile("^\\s*(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)\\s*$");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener and any result not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** @return false when no listener is set or the option has no address; the result comes later */
    public boolean geocode(GeoCodeOption option) {
        if (listener == null || option == null) {
            return false;
        }
        final OnGetGeoCoderResultListener target = listener;
        final GeoCodeResult result = resolve(option.address);
        Context context = SDKInitializer.context();
        if (result.error == SearchResult.ERRORNO.NETWORK_ERROR && context != null
                && Build.VERSION.SDK_INT >= 33 && Geocoder.isPresent()) {
            new Geocoder(context).getFromLocationName(option.address, 1, addresses -> handler.post(() ->
                    target.onGetGeoCodeResult(addresses.isEmpty() ? result : new GeoCodeResult(option.address,
                            new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()), SearchResult.ERRORNO.NO_ERROR))));
            return true;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    private static GeoCodeResult resolve(String address) {
        if (address == null || address.trim().isEmpty()) {
            return new GeoCodeResult(address, null, SearchResult.ERRORNO.RESULT_NOT_FOUND);
        }
        Matcher m = COORDINATES.matcher(address);
        if (m.matches()) {
            double lat = Double.parseDouble(m.group(1));
            double lng = Double.parseDouble(m.group(2));
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                return new GeoCodeResult(address, new LatLng(lat, lng), SearchResult.ERRORNO.NO_ERROR);
            }
        }
        return new GeoCodeResult(address, null, SearchResult.ERRORNO.NETWORK_ERROR);
    }
}
