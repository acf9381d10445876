/*
 * Shows history addresses in the item_history layout, with the address, contact name and phone
 * number in separate views. The order type is fixed when the adapter is built and decides which
 * icon every row shows. Sender lists keep the layout's default image, and any other type swaps in
 * the receiver icon.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;

public class HistoryAdapter extends BaseQuickAdapter<HistoryAddressResponse, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row gets the same icon choice.
     */
    private int orderType;

    public HistoryAdapter(@Nullable List<HistoryAddressResponse> data, int orderType) {
        super(R.layout.item_history, data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAddressResponse item) {
        TextView address = helper.getView(R.id.tv_item_history_address_address);
        TextView name = helper.getView(R.id.tv_item_history_address_name);
        TextView number = helper.getView(R.id.tv_item_history_address_number);
        ImageView image = helper.getView(R.id.iv_item_history_address_address_image);

        // Only the street address and detail are joined, with no separator. Province, city and
        // area are left out here, unlike HistoryListAdapter.
        address.setText(item.address + item.detailAddress);
        name.setText(item.userName);
        number.setText(item.userMobileNo);
        // The sender case sets nothing and relies on the layout's default image. Because orderType
        // never changes, a recycled row never carries the other icon and needs no reset.
        if (orderType != AddressInfo.TYPE_SENDER) {
            image.setImageResource(R.mipmap.icon_shoujian);
        }
    }
}
