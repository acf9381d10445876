/*
 * Renders the coupon use history as one row per used coupon, showing the labelled order id,
 * discount amount in yuan, coupon number and use time.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CouponUseHistoryResponse;

/**
 * 消费优惠券明细
 */

public class CostCouponDetailsAdapter extends BaseQuickAdapter<CouponUseHistoryResponse.DoaminListBean, BaseViewHolder> {

    public CostCouponDetailsAdapter(@Nullable List<CouponUseHistoryResponse.DoaminListBean> data) {
        super(R.layout.lv_item_coupon_use_history, data);
    }

    /**
     * Each value is concatenated after a fixed label, so a null field appears as the text "null"
     * rather than failing.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponUseHistoryResponse.DoaminListBean item) {
        TextView tvOrderId = helper.getView(R.id.tv_orderid);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvCouponId = helper.getView(R.id.tv_couponid);
        TextView tvUseTime = helper.getView(R.id.tv_usetime);
        tvOrderId.setText("折扣订单：" + item.orderId);
        tvAmount.setText("优惠额度：" + item.amount + "元");
        tvCouponId.setText("优惠券编号：" + item.uuid);
        tvUseTime.setText("使用时间：" + item.useTime);
    }
}
