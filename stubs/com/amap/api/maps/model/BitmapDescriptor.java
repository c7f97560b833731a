// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.BitmapDescriptor (a marker image).
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    /** resId: the drawable resource this image comes from; there is no renderer to draw it. */
    BitmapDescriptor(int resId) {
    }
}
