/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.KnownCities;
import com.amap.api.services.core.SearchAnswer;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address of the point: the known city nearest it, with its province (the setting's
     * province and district in the setting's city), and the point itself.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final AMapLocation area = AMapLocation.standIn();
        String city = KnownCities.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
        boolean fixCity = city.equals(area.getCity());
        String province = fixCity ? area.getProvince() : KnownCities.PROVINCES.get(city);
        String district = fixCity ? area.getDistrict() : "";
        final RegeocodeAddress address = new RegeocodeAddress(province, city, district,
                province + city + district + "(" + query.getPoint() + ")");
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
                }
            }
        });
    }
}
