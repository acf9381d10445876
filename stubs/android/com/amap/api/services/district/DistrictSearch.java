/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.KnownCities;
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
     * A known city has its real centre; the setting's city or district, when the table lacks it,
     * has the fix; any other name has no answer.
     */
    public void searchDistrictAnsy() {
        AMapLocation area = AMapLocation.standIn();
        String name = query.keywords == null ? "" : query.keywords;
        double[] known = KnownCities.CENTRES.get(name);
        LatLonPoint centre = known != null ? new LatLonPoint(known[0], known[1])
                : name.equals(area.getCity()) || name.equals(area.getDistrict()) ? new LatLonPoint(area.getLatitude(), area.getLongitude()) : null;
        final ArrayList<DistrictItem> items = new ArrayList<>();
        if (centre != null) {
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
