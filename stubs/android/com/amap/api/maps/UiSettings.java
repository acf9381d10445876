/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a renderer with native libraries that
 * no registry here serves: it keeps the camera and the markers in memory and draws nothing.
 */
package com.amap.api.maps;

public class UiSettings {

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
