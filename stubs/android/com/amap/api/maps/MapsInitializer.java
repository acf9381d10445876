/*
 * Stand-in for the AMap 3D map SDK (com.amap.api.maps), a renderer with native libraries that
 * no registry here serves: it keeps the camera and the markers in memory and draws nothing.
 */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    private static Context context;

    public static void initialize(Context context) {
        MapsInitializer.context = context.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
