// Stand-in for the AMap 3D map SDK class com.amap.api.maps.UiSettings (map controls shown on the map).
package com.amap.api.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** There is no drawn map: its controls are not shown. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    /**
     * Does nothing here, while the SDK moves the zoom buttons to this position.
     */
    public void setZoomPosition(int position) {
    }
}
