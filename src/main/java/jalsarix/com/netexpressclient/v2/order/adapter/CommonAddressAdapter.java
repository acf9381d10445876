/*
 * Shows each saved address as one row: the address parts joined together, and the contact name and
 * mobile number, each passed through StrUtils.isBlank.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;

public class CommonAddressAdapter extends BaseQuickAdapter<CommonAddressResponse, BaseViewHolder> {

    public CommonAddressAdapter(@Nullable List<CommonAddressResponse> data) {
        super(R.layout.item_select_common_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonAddressResponse item) {
        TextView tvAddress = helper.getView(R.id.tv_item_select_common_address_address);
        TextView name = helper.getView(R.id.tv_item_select_common_address_name);
        TextView number = helper.getView(R.id.tv_item_select_common_address_number);

        // The parts are joined with no separator, and a null part appears as the text "null". For
        // example, "A"+"B"+"C"+"D"+"E" shows "ABCDE".
        tvAddress.setText(item.province + item.city + item.area + item.address + item.detailAddress);
        // The row shows whatever StrUtils.isBlank returns for the name, and the number on the next
        // line is handled the same way.
        name.setText(StrUtils.isBlank(item.userName));
        number.setText(StrUtils.isBlank(item.userMobileNo));
    }
}
