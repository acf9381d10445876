/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchAnswer;

import java.util.ArrayList;

public class PoiSearch {

    /** How many places stand around a point. */
    private static final int PLACES = 8;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint centre;
        final int radius;

        public SearchBound(LatLonPoint centre, int radius, boolean distanceSort) {
            this.centre = centre;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** The places on a ring inside the bound, a page of them, named by their direction and distance. */
    public void searchPOIAsyn() {
        AMapLocation area = AMapLocation.standIn();
        String city = query.city == null || query.city.isEmpty() ? area.getCity() : query.city;
        final ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < Math.min(PLACES, (query.pageNum + 1) * query.pageSize); i++) {
            double angle = 2 * Math.PI * i / PLACES;
            int metres = bound.radius / 2;
            LatLonPoint point = bound.centre.offset(metres * Math.cos(angle), metres * Math.sin(angle));
            String title = query.keyword + area.getDistrict() + (i * 360 / PLACES) + "°" + metres + "米";
            pois.add(new PoiItem(title, city + area.getDistrict() + title, city, area.getDistrict(), point));
        }
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, pois), 1000);
                }
            }
        });
    }
}
