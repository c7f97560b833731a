package com.sylatro.susanyun.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class AMapUtil {

    /**
     * A search point (LatLonPoint) as a map point (LatLng).
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // A null point throws NullPointerException.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
