// Stand-in for the AMap search SDK class com.amap.api.services.geocoder.GeocodeSearch (geocode and reverse
// geocode, here over the known places of com.amap.api.services.Places).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers both searches from the fixed Places list instead of the AMap web service, ignoring the
 * Context, and posts each answer to the main thread. A reverse geocode gives the nearest place's
 * address only within 50 km, else a null address, listing places inside the query radius, nearest
 * first, as POIs. A name search gives exact name matches, or if there are none, names containing
 * or contained in the query, optionally in one city. A null query or blank name gives 1901 and a
 * null result.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    /** A point farther than this from every known place has no address. */
    private static final double MAX_ADDRESS_DISTANCE_M = 50000;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address of the nearest known place; its POIs are the known places within the query's
     * radius, nearest first.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final int code;
        RegeocodeAddress address = null;
        if (query == null || query.getPoint() == null) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            LatLonPoint p = query.getPoint();
            List<Places.Place> sorted = Places.byDistance(p.getLatitude(), p.getLongitude());
            Places.Place nearest = sorted.get(0);
            if (Places.distance(p.getLatitude(), p.getLongitude(), nearest.lat, nearest.lng) <= MAX_ADDRESS_DISTANCE_M) {
                List<PoiItem> pois = new ArrayList<>();
                for (Places.Place place : sorted) {
                    if (Places.distance(p.getLatitude(), p.getLongitude(), place.lat, place.lng) > query.getRadius()) {
                        break;
                    }
                    pois.add(new PoiItem(String.valueOf(Places.all().indexOf(place)),
                            new LatLonPoint(place.lat, place.lng), place.name, place.address));
                }
                String format = nearest.city + nearest.district + nearest.township
                        + (pois.isEmpty() ? "" : nearest.address + nearest.name);
                address = new RegeocodeAddress(format, nearest.city, nearest.district, nearest.township, pois);
            }
        }
        final RegeocodeResult result = code == AMapException.CODE_AMAP_SUCCESS ? new RegeocodeResult(query, address) : null;
        final OnGeocodeSearchListener l = listener;
        Places.postToMain(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(result, code);
                }
            }
        });
    }

    /** Known places named as asked: an exact name first, else names containing it or contained in it. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final int code;
        final List<GeocodeAddress> hits = new ArrayList<>();
        if (query == null || query.getLocationName() == null || query.getLocationName().trim().length() == 0) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            String name = query.getLocationName().trim();
            String city = query.getCity();
            boolean anyCity = city == null || city.length() == 0;
            List<Places.Place> exact = new ArrayList<>();
            List<Places.Place> partial = new ArrayList<>();
            for (Places.Place place : Places.all()) {
                if (!anyCity && !Places.sameCity(city, place.city)) {
                    continue;
                }
                if (place.name.equals(name)) {
                    exact.add(place);
                } else if (place.name.contains(name) || name.contains(place.name)) {
                    partial.add(place);
                }
            }
            List<Places.Place> found = exact.isEmpty() ? partial : exact;
            for (Places.Place place : found) {
                hits.add(new GeocodeAddress(place.city + place.district + place.address + place.name,
                        new LatLonPoint(place.lat, place.lng)));
            }
        }
        final GeocodeResult result = code == AMapException.CODE_AMAP_SUCCESS ? new GeocodeResult(hits) : null;
        final OnGeocodeSearchListener l = listener;
        Places.postToMain(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGeocodeSearched(result, code);
                }
            }
        });
    }
}
