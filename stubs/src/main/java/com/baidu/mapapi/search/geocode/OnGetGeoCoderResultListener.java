// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener):
// told the result of a look-up, on the main thread.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
