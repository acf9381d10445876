/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {

    private final String name;
    private final LatLonPoint center;

    DistrictItem(String name, LatLonPoint center) {
        this.name = name;
        this.center = center;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }
}
