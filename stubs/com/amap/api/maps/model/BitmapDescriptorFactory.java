// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.BitmapDescriptorFactory (makes marker images).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * resId is ignored here, while the SDK decodes that drawable into the marker image.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
