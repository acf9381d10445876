/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: the cities the stand-ins know, with their provinces and real centres;
 * the backend stand-in reads the same table.
 */
package com.amap.api.services.core;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KnownCities {

    public static final Map<String, double[]> CENTRES = new LinkedHashMap<>();
    public static final Map<String, String> PROVINCES = new HashMap<>();

    private static void city(String name, String province, double lat, double lng) {
        CENTRES.put(name, new double[]{lat, lng});
        PROVINCES.put(name, province);
    }

    static {
        city("北京市", "北京市", 39.9042, 116.4074);
        city("上海市", "上海市", 31.2304, 121.4737);
        city("广州市", "广东省", 23.1291, 113.2644);
        city("深圳市", "广东省", 22.5431, 114.0579);
        city("杭州市", "浙江省", 30.2741, 120.1551);
        city("成都市", "四川省", 30.5728, 104.0668);
        city("武汉市", "湖北省", 30.5928, 114.3055);
        city("南京市", "江苏省", 32.0603, 118.7969);
    }

    private KnownCities() {
    }

    /**
     * The known city whose centre is nearest the point (in degrees, which ranks them alike); the
     * location setting's city counts as known, at its fix, when the table lacks it.
     */
    public static String nearest(double lat, double lng) {
        String nearest = "";
        double best = Double.MAX_VALUE;
        Map<String, double[]> known = new LinkedHashMap<>(CENTRES);
        AMapLocation fix = AMapLocation.standIn();
        if (!known.containsKey(fix.getCity())) {
            known.put(fix.getCity(), new double[]{fix.getLatitude(), fix.getLongitude()});
        }
        for (Map.Entry<String, double[]> city : known.entrySet()) {
            double dLat = lat - city.getValue()[0];
            double dLng = (lng - city.getValue()[1]) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLng * dLng < best) {
                best = dLat * dLat + dLng * dLng;
                nearest = city.getKey();
            }
        }
        return nearest;
    }
}
