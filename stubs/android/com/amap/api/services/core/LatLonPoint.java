/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** A point moved by metres to the north and east. */
    public LatLonPoint offset(double north, double east) {
        return new LatLonPoint(latitude + north / 111000, longitude + east / (111000 * Math.cos(Math.toRadians(latitude))));
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
