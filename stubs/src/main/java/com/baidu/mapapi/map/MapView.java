// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView), which is not served and needs Baidu's
// map servers, an API key and native code. A plain renderer: no map tiles, only a neutral ground with
// the markers placed around the map's centre by the Web-Mercator projection at the current zoom.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControls = true;
    private boolean scaleControl = true;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
        invalidate();
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
        invalidate();
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.overlays.isEmpty()) {
            return;
        }
        LatLng centre = map.status != null && map.status.target != null ? map.status.target : null;
        float zoom = map.status != null ? map.status.zoom : 12f;
        double worldSize = 256 * Math.pow(2, zoom) * getResources().getDisplayMetrics().density;
        for (OverlayOptions options : map.overlays) {
            if (!(options instanceof MarkerOptions)) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) options;
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            LatLng ref = centre != null ? centre : marker.position;
            float x = (float) (getWidth() / 2.0 + (mercatorX(marker.position) - mercatorX(ref)) * worldSize);
            float y = (float) (getHeight() / 2.0 + (mercatorY(marker.position) - mercatorY(ref)) * worldSize);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), marker.icon.resourceId);
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            }
        }
    }

    /** Fraction of the world's width, 0 at 180°W. */
    private static double mercatorX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    /** Fraction of the world's height, 0 at the top. */
    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
