// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): the image of a marker, as a
// drawable resource of the app.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
