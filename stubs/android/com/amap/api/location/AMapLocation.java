/*
 * Stand-in for the AMap location SDK (com.amap.api.location), a device service that no registry
 * here serves: it delivers a fix built from a setting, the system property "amap.fix"
 * ("latitude,longitude,province,city,district,poi"), on the main thread.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String province;
    private final String city;
    private final String district;
    private final String poiName;

    AMapLocation(double latitude, double longitude, String province, String city, String district, String poiName) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.province = province;
        this.city = city;
        this.district = district;
        this.poiName = poiName;
    }

    /** The fix of the setting. */
    public static AMapLocation standIn() {
        String[] p = System.getProperty("amap.fix", "22.543096,114.057865,广东省,深圳市,福田区,市民中心").split(",");
        return new AMapLocation(Double.parseDouble(p[0]), Double.parseDouble(p[1]), p[2], p[3], p[4], p[5]);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPoiName() {
        return poiName;
    }
}
