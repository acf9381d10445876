/*
 * Renders the coupon grant history as one row per award, built from a sentence combining the
 * remark, reward amount and coupon number, plus the creation time.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CouponGetHistoryResponse;

import utils.StringUtil;

/**
 * 优惠券获得明细
 */

public class GetCouponDetailsAdapter extends BaseQuickAdapter<CouponGetHistoryResponse.DoaminListBean, BaseViewHolder> {

    public GetCouponDetailsAdapter(@Nullable List<CouponGetHistoryResponse.DoaminListBean> data) {
        super(R.layout.lv_item_coupon_get_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGetHistoryResponse.DoaminListBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        // When StringUtil reports the remark empty, the row shows a "no details yet" placeholder
        // instead, so the amount and uuid are not shown either.
        if (StringUtil.isStringEmpty(item.remark)) {
            tvContent.setText("暂无详细信息");
        } else {
            tvContent.setText(item.remark + "，奖励" + item.amount + "元优惠券。优惠券编号:" + item.uuid + "。");
        }
        tvTime.setText(item.createTime);
    }
}
