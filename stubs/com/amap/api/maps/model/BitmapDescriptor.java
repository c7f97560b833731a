// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.BitmapDescriptor (a marker image).
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    /** The drawable resource this image comes from. */
    public int getResId() {
        return resId;
    }
}
