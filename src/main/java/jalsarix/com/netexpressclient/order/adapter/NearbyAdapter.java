/*
 * Lists AMap search POIs in the shared nearby-result row layout. The POI title goes in the first
 * line. The second line joins the city name, district name and snippet with no separator.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;

public class NearbyAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public NearbyAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_nearby_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem poiItem) {
        TextView tvName = helper.getView(R.id.tv_item_nearby_title);
        TextView tvAddress = helper.getView(R.id.tv_item_nearby_address);
        tvName.setText(poiItem.getTitle());
        // getAdName supplies the district between the city and the street-level snippet. Any null
        // part appears as "null" through concatenation.
        tvAddress.setText(poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());
    }
}
