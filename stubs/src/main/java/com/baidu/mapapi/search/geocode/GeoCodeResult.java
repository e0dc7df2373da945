// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCodeResult): the point found
// for an address, or null with the error set.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final String address;
    private final LatLng location;

    GeoCodeResult(String address, LatLng location, ERRORNO error) {
        this.address = address;
        this.location = location;
        this.error = error;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
