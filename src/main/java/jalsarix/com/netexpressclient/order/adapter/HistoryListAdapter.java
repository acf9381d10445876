/*
 * Lists history addresses in the shared nearby-result row layout, in the same format as
 * CommonListAdapter. The title is name plus phone, and the second line is the full address joined
 * from province down to detail.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;

public class HistoryListAdapter extends BaseQuickAdapter<HistoryAddressResponse, BaseViewHolder> {
    public HistoryListAdapter(@Nullable List<HistoryAddressResponse> data) {
        super(R.layout.item_nearby_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAddressResponse item) {
        TextView tvName = helper.getView(R.id.tv_item_nearby_title);
        TextView tvAddress = helper.getView(R.id.tv_item_nearby_address);
        // A single space separates name and phone. A null field appears as "null" through string
        // concatenation.
        tvName.setText(item.userName + " " + item.userMobileNo);
        // Regions are joined in order with no separator, so each part follows the previous one
        // directly.
        tvAddress.setText(item.province + item.city + item.area + item.address + item.detailAddress);
    }
}
