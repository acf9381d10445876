/*
 * Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
 * here serves: it delivers a fix built from a setting, the system property "amap.fix"
 * ("latitude,longitude,province,city,district,poi"), on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
