// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.BitmapDescriptor (a marker image).
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    /** There is no renderer to draw the image, so which one it is is not kept. */
    BitmapDescriptor() {
    }
}
