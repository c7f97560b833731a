// Stand-in for the AMap 3D map SDK class com.amap.api.maps.UiSettings (map controls shown on the map).
package com.amap.api.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled;
    private int zoomPosition;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setZoomPosition(int position) {
        this.zoomPosition = position;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }
}
