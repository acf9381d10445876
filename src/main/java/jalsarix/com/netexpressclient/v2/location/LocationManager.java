/*
 * Wraps two AMap location clients, one for a single fix and one for continuous updates, held in
 * static fields that every caller shares. Each start method lazily creates its client with the
 * application context, applies a fresh option set, replaces the listener and starts locating. The
 * matching stop method stops, destroys and clears that client, so the next start builds a new one.
 */
package jalsarix.com.netexpressclient.v2.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import jalsarix.com.netexpressclient.MyApplication;

public class LocationManager {
    /**
     * Kept until stopSingleLocation. A second start before stop reuses this client and replaces
     * the earlier listener, so only the latest caller receives results.
     */
    private static AMapLocationClient locationClientSingle = null;
    private static AMapLocationClient locationClientContinue = null;

    private LocationManager() {
    }

    /**
     * 单次定位
     *
     * @param listener 回调
     */
    public static void startSingleLocation(IMapLocationListener listener) {
        if (locationClientSingle == null) {
            locationClientSingle = new AMapLocationClient(MyApplication.instance);
        }
        // A new option object is built on every call, so settings from an earlier call do not
        // carry over.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();

        // 设置是否单次定位，默认是多次
        locationClientOption.setOnceLocation(true);

        // 设置是否返回地址信息
        locationClientOption.setNeedAddress(true);

        // 关闭缓存机制
        locationClientOption.setLocationCacheEnable(false);

        // 给定位客户端对象设置定位参数
        locationClientSingle.setLocationOption(locationClientOption);

        //设置定位回调监听
        locationClientSingle.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null listener is allowed, and fixes are then dropped.
                if (listener != null) {
                    listener.onLocationChanged(aMapLocation);
                }
            }
        });

        //启动定位
        locationClientSingle.startLocation();
    }

    /**
     * Does nothing when no client exists. Once it runs, the next startSingleLocation creates a
     * fresh client.
     */
    public static void stopSingleLocation() {
        if (locationClientSingle != null) {
            locationClientSingle.stopLocation();
            locationClientSingle.onDestroy();
            locationClientSingle = null;
        }
    }

    /**
     * 持续定位
     *
     * @param listener 回调
     */
    public static void startContinueLocation(IMapLocationListener listener) {
        if (locationClientContinue == null) {
            locationClientContinue = new AMapLocationClient(MyApplication.instance);
        }
        // Only address lookup is set here. Once-location keeps its default, so updates keep
        // arriving until stopContinueLocation is called.
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();

        // 设置是否返回地址信息
        locationClientOption.setNeedAddress(true);

        // 给定位客户端对象设置定位参数
        locationClientContinue.setLocationOption(locationClientOption);

        //设置定位回调监听
        locationClientContinue.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // As in the single-fix case, a null listener simply drops each update.
                if (listener != null) {
                    listener.onLocationChanged(aMapLocation);
                }
            }
        });

        //启动定位
        locationClientContinue.startLocation();
    }

    public static void stopContinueLocation() {
        if (locationClientContinue != null) {
            locationClientContinue.stopLocation();
            locationClientContinue.onDestroy();
            locationClientContinue = null;
        }
    }
}
