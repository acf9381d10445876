/*
 * Renders recharge rules as checkable rows showing each rule's description; no data is passed in,
 * so rows are supplied later through the base adapter.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.RechargeRuleResponse;

public class RechargeCheckAdapter extends BaseQuickAdapter<RechargeRuleResponse.RuleListBean, BaseViewHolder> {

    public RechargeCheckAdapter() {
        super(R.layout.item_recharge_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRuleResponse.RuleListBean item) {
        helper.setText(R.id.rb_item_bill_name, item.getRuleDescription());
        // Both branches set the checked state, because a recycled row would otherwise keep its
        // previous check.
        if (item.isSelect()) {
            helper.setChecked(R.id.rb_item_bill_name, true);
        } else {
            helper.setChecked(R.id.rb_item_bill_name, false);
        }
    }
}
