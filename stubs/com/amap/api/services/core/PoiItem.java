// Stand-in for the AMap search SDK class com.amap.api.services.core.PoiItem (a point of interest).
package com.amap.api.services.core;

public class PoiItem {

    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    /** The POI title, as the SDK prints it. */
    @Override
    public String toString() {
        return title;
    }
}
