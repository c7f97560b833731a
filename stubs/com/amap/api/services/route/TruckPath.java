// Stand-in for the AMap search SDK class com.amap.api.services.route.TruckPath (one truck route).
package com.amap.api.services.route;

public class TruckPath {

    private final float distance;

    TruckPath(float distance) {
        this.distance = distance;
    }

    /** Length in metres. */
    public float getDistance() {
        return distance;
    }
}
