/*
 * Lists balance transactions, one row per entry, showing the transaction type, creation time,
 * amount with a yuan suffix and the entry's serial number taken from Id.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.LeftMoneyResponse;

public class LeftMoneyDetailsAdapter extends BaseQuickAdapter<LeftMoneyResponse.OrderlistBean, BaseViewHolder> {

    public LeftMoneyDetailsAdapter(@Nullable List<LeftMoneyResponse.OrderlistBean> data) {
        super(R.layout.item_listview_balance_money_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftMoneyResponse.OrderlistBean item) {
        // Type and time are set as given, while amount and Id are concatenated into labelled text,
        // so a null in those two shows as "null".
        TextView tvTransactionAmount = helper.getView(R.id.tvTransactionAmount);
        TextView tvTransactionType = helper.getView(R.id.tvTransactionType);
        TextView tvCreateTime = helper.getView(R.id.tvCreateTime);
        TextView tvTransactionCode = helper.getView(R.id.tvTransactionCode);
        tvTransactionType.setText(item.transactionType);
        tvCreateTime.setText(item.createTime);
        tvTransactionAmount.setText(item.transactionAmount + "元");
        tvTransactionCode.setText("流水号:" + item.Id);
    }
}
