/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a renderer with native libraries that
 * no registry here serves: it keeps the camera and the markers in memory and draws nothing.
 */
package com.amap.api.maps.model;

/** A marker's image; the stand-in draws no markers, so it holds none. */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
