// Stand-in for the AMap 3D map SDK class com.amap.api.maps.Projection (map coordinate <-> screen pixel).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A linear mapping around the camera target: the target sits on the centre of the map view, and
 * one degree spans 256 * 2^zoom / 360 pixels on both axes.
 */
public final class Projection {

    private final CameraPosition camera;
    private final int centreX;
    private final int centreY;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.centreX = width / 2;
        this.centreY = height / 2;
    }

    /**
     * Tilt and bearing are ignored here, and the mapping is linear, while the SDK projects with
     * Web Mercator.
     */
    private double pixelsPerDegree() {
        return 256.0 * Math.pow(2, camera.zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = pixelsPerDegree();
        int x = (int) Math.round(centreX + (latLng.longitude - camera.target.longitude) * scale);
        int y = (int) Math.round(centreY - (latLng.latitude - camera.target.latitude) * scale);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = pixelsPerDegree();
        return new LatLng(camera.target.latitude - (point.y - centreY) / scale,
                camera.target.longitude + (point.x - centreX) / scale);
    }
}
