/*
 * Fills one bill row per charge record with its description, amount, creation time and a payment
 * state label derived from the pay status code.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.FlowRecorderResponse;

public class BillListAdapter extends BaseQuickAdapter<FlowRecorderResponse.ChargeListBean,BaseViewHolder>{
    public BillListAdapter() {
        super(R.layout.item_bill_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowRecorderResponse.ChargeListBean item) {
        helper.setText(R.id.tv_item_bill_name,item.getChargeDescription());
        helper.setText(R.id.tv_item_bill_money,item.getPayMoney());
        helper.setText(R.id.tv_item_bill_time,item.getCreateTime());
        String state = null;
        // Status "0", "1" and "2" map to pending, success and failure labels, and any other code
        // leaves state null for setText. equals is called on getPayStatus(), so the status must be
        // non-null.
        if (item.getPayStatus().equals("0")) {
            state = "待支付";
        }else if(item.getPayStatus().equals("1")) {
            state = "支付成功";
        }else if (item.getPayStatus().equals("2")){
            state = "支付失败";
        }
        helper.setText(R.id.tv_item_bill_trade_state,state);
    }
}
