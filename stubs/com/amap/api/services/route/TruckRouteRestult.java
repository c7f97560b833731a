// Stand-in for the AMap search SDK class com.amap.api.services.route.TruckRouteRestult (a truck route answer;
// the misspelt name is the SDK's own).
package com.amap.api.services.route;

import java.util.List;

public class TruckRouteRestult {

    private final List<TruckPath> paths;

    TruckRouteRestult(List<TruckPath> paths) {
        this.paths = paths;
    }

    public List<TruckPath> getPaths() {
        return paths;
    }
}
