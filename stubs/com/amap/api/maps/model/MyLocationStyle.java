// Stand-in for the AMap 3D map SDK class com.amap.api.maps.model.MyLocationStyle (how my-location is shown).
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Show the location only; the camera does not move. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Move the camera to the location once. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
