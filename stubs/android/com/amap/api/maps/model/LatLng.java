/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a renderer with native libraries that
 * no registry here serves: it keeps the camera and the markers in memory and draws nothing.
 */
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
