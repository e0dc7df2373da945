// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): the
// address found for a point. GeoCoder here makes no reverse look-ups, so it is a listener type only.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng location;

    ReverseGeoCodeResult(LatLng location, ERRORNO error) {
        this.location = location;
        this.error = error;
    }

    public LatLng getLocation() {
        return location;
    }
}
