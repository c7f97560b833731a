// Stand-in for the AMap search SDK class com.amap.api.services.route.RouteSearch (truck routing; here one path
// whose length is the great-circle distance from the start through the waypoints to the end).
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /** passedByPoints: waypoints in order, or null; truckSize: 1 mini .. 4 heavy. */
        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private OnTruckRouteSearchListener truckListener;

    public RouteSearch(Context context) {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.truckListener = listener;
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        if (query != null && query.getFromAndTo() != null) {
            points.add(query.getFromAndTo().getFrom());
            if (query.getPassedByPoints() != null) {
                points.addAll(query.getPassedByPoints());
            }
            points.add(query.getFromAndTo().getTo());
        }
        final int code;
        TruckRouteRestult result = null;
        if (points.isEmpty() || points.contains(null)) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            double metres = 0;
            for (int i = 1; i < points.size(); i++) {
                LatLonPoint a = points.get(i - 1);
                LatLonPoint b = points.get(i);
                metres += Places.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            }
            List<TruckPath> paths = new ArrayList<>();
            paths.add(new TruckPath((float) metres));
            result = new TruckRouteRestult(paths);
        }
        final TruckRouteRestult answer = result;
        final OnTruckRouteSearchListener l = truckListener;
        Places.postToMain(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onTruckRouteSearched(answer, code);
                }
            }
        });
    }
}
