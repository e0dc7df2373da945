// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap): the map of a MapView, holding its
// overlays and its status; every change redraws the view.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    private final MapView mapView;
    final List<OverlayOptions> overlays = new ArrayList<>();
    MapStatus status;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("overlay options can not be null");
        }
        overlays.add(options);
        mapView.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next = update.status;
        if (next.target == null && status != null) {
            next = new MapStatus.Builder().target(status.target).zoom(next.zoom).build();
        }
        status = next;
        mapView.invalidate();
    }
}
