/*
 * Fills one coupon row per CouponListBean, showing its amount and end time as text.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.PriceDetailsResponse;

public class CouponAdapter extends BaseQuickAdapter<PriceDetailsResponse.CouponListBean, BaseViewHolder> {

    public CouponAdapter(@Nullable List<PriceDetailsResponse.CouponListBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailsResponse.CouponListBean item) {
        TextView price = helper.getView(R.id.tv_item_coupon_price);
        TextView times = helper.getView(R.id.tv_item_coupon_times);
        TextView time = helper.getView(R.id.tv_item_coupon_time);

        // Concatenation turns the value into text whatever its type, so setText never takes a
        // number as a resource id. A null value shows as "null".
        price.setText(item.amount + "");
        time.setText(item.endTime + "");
    }
}
