/*
 * Shows each goods description tag as a single text row using the item_goods_des_tag layout.
 */
package jalsarix.com.netexpressclient.v2.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;

public class GoodsDescriptionTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDescriptionTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_goods_des_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_item_flow_layout);
        // The string is shown as it is. A null item gives an empty TextView.
        tv.setText(item);
    }
}
