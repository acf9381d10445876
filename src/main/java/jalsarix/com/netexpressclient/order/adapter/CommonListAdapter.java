/*
 * Lists saved common addresses in the shared nearby-result row layout. For each visible row,
 * BaseQuickAdapter calls convert, which puts the contact name and phone in the title and the full
 * joined address in the second line.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;

public class CommonListAdapter extends BaseQuickAdapter<CommonAddressResponse, BaseViewHolder> {

    public CommonListAdapter(@Nullable List<CommonAddressResponse> data) {
        super(R.layout.item_nearby_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonAddressResponse item) {
        TextView tvName = helper.getView(R.id.tv_item_nearby_title);
        TextView tvAddress = helper.getView(R.id.tv_item_nearby_address);
        // A single space separates name and phone. A null field is rendered as the text "null" by
        // string concatenation.
        tvName.setText(item.userName + " " + item.userMobileNo);
        // The address parts are joined from largest region to smallest with no separator, for
        // example province, city, area, street address, then detail.
        tvAddress.setText(item.province + item.city + item.area + item.address + item.detailAddress);
    }
}
