/*
 * Stand-in for the AMap search SDK (com.amap.api.services), a vendor web service that no
 * registry here serves: its answers are computed from the query and the location setting
 * (see com.amap.api.location.AMapLocation.standIn), on the main thread.
 */
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchAnswer;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** A tip for each word of the keyword, in the query's city, east of the setting's point. */
    public void requestInputtipsAsyn() {
        AMapLocation area = AMapLocation.standIn();
        String city = query.city == null || query.city.isEmpty() ? area.getCity() : query.city;
        final List<Tip> tips = new ArrayList<>();
        String[] words = query.keyword.trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            if (words[i].isEmpty()) {
                continue;
            }
            Tip tip = new Tip();
            tip.setName(words[i]);
            tip.setDistrict(area.getDistrict());
            tip.setAddress(city + area.getDistrict() + words[i]);
            tip.setAdcode(String.valueOf(Math.abs(city.hashCode()) % 1000000));
            tip.setPostion(new LatLonPoint(area.getLatitude(), area.getLongitude()).offset(0, 100 * (i + 1)));
            tips.add(tip);
        }
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }
}
