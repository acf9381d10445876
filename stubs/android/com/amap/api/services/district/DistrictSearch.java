/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchAnswer;

import java.util.ArrayList;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The setting's city has its point as centre; any other name gets a centre of its own, placed
     * by its name, so that two cities never share one.
     */
    public void searchDistrictAnsy() {
        AMapLocation area = AMapLocation.standIn();
        String name = query.keywords == null ? "" : query.keywords;
        LatLonPoint centre = new LatLonPoint(area.getLatitude(), area.getLongitude());
        if (!name.equals(area.getCity()) && !name.equals(area.getDistrict())) {
            int h = name.hashCode();
            centre = new LatLonPoint(22 + Math.floorMod(h, 2000) / 100.0, 100 + Math.floorMod(h / 2000, 2000) / 100.0);
        }
        final ArrayList<DistrictItem> items = new ArrayList<>();
        if (!name.isEmpty()) {
            items.add(new DistrictItem(name, centre));
        }
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDistrictSearched(new DistrictResult(items, items.isEmpty() ? 1800 : 1000));
                }
            }
        });
    }
}
