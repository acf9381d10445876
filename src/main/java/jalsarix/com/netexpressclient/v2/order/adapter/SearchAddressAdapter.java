/*
 * Fills the rows of the address search list. Each row shows the district and the place name that
 * onGetInputtips stored in a SearchAddressData.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;

public class SearchAddressAdapter extends BaseQuickAdapter<SearchAddressData, BaseViewHolder> {

    public SearchAddressAdapter(@Nullable List<SearchAddressData> data) {
        super(R.layout.item_search_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddressData item) {
        TextView address = helper.getView(R.id.tv_item_search_address_list_address);//地址
        TextView addressDetails = helper.getView(R.id.tv_item_search_address_list_address_details);//地址详情

        // The district goes on the first line and the tip name, which is kept in address, goes on
        // the second. Both pass through StrUtils.isBlank first, and addressDetails is never shown.
        address.setText(StrUtils.isBlank(item.district));
        addressDetails.setText(StrUtils.isBlank(item.address));
    }
}
