/*
 * Receives each AMap location fix forwarded by LocationManager's start methods.
 */
package jalsarix.com.netexpressclient.v2.location;

import com.amap.api.location.AMapLocation;

public interface IMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
