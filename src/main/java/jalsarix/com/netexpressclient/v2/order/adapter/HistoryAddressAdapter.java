/*
 * Shows one row per past address, with the joined address parts and the contact name and number
 * exactly as received.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;

public class HistoryAddressAdapter extends BaseQuickAdapter<HistoryAddressResponse, BaseViewHolder> {

    public HistoryAddressAdapter(@Nullable List<HistoryAddressResponse> data) {
        super(R.layout.item_history_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAddressResponse item) {
        TextView address = helper.getView(R.id.tv_item_history_address_address);
        TextView name = helper.getView(R.id.tv_item_history_address_name);
        TextView number = helper.getView(R.id.tv_item_history_address_number);

        // Joined with no separator, and any null part shows as "null".
        address.setText(item.province + item.city + item.area + item.address + item.detailAddress);
        // Unlike the common address adapters, the name and number are set raw, so a null one gives
        // an empty TextView.
        name.setText(item.userName);
        number.setText(item.userMobileNo);
    }
}
