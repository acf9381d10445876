/*
 * Backs the my-coupons list, showing each coupon's amount, its expiry date after a "valid until"
 * prefix, and its remark.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.CouponListResponse;

public class CouponListAdapter extends BaseQuickAdapter<CouponListResponse.DoaminListBean, BaseViewHolder> {

    public CouponListAdapter(@Nullable List<CouponListResponse.DoaminListBean> data) {
        super(R.layout.lv_item_quan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListResponse.DoaminListBean item) {
        TextView tvAmount = helper.getView(R.id.tv_item_coupon_price);
        TextView tvEndTime = helper.getView(R.id.tv_item_coupon_time);
        TextView tvDescription = helper.getView(R.id.tv_item_coupon_times);
        // Concatenating with an empty string turns the amount into text whatever its type, so a
        // numeric amount never reaches setText as a resource id.
        tvAmount.setText(item.couponAmount + "");
        tvEndTime.setText("有效期至" + item.couponEndTime);
        tvDescription.setText(item.remark);
    }
}
