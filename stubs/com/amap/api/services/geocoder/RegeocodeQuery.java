// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.RegeocodeQuery (a reverse geocode request).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    /** radius: metres around the point in which POIs are listed; latLonType: GeocodeSearch.AMAP or GPS. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // latLonType is dropped here, while the SDK converts a GPS point before searching.
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
