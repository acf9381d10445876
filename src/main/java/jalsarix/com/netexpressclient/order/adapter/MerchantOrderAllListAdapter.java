/*
 * Renders every merchant order in the item_fragment_order_all row layout. convert copies the
 * order's day, time, goods description, consignee, phone and delivery address into their views. It
 * then turns the status code into a Chinese label on the status button. Rows here set no click
 * listeners.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantAllResponse;

public class MerchantOrderAllListAdapter extends BaseQuickAdapter<MerchantAllResponse.ContentBeanX.ContentBean.DomainCollectionBean, BaseViewHolder> {
    public MerchantOrderAllListAdapter(@Nullable List<MerchantAllResponse.ContentBeanX.ContentBean.DomainCollectionBean> data) {
        super(R.layout.item_fragment_order_all, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantAllResponse.ContentBeanX.ContentBean.DomainCollectionBean item) {
        TextView order_date = helper.getView(R.id.order_date);
        TextView order_time = helper.getView(R.id.order_time);
        TextView tvName = helper.getView(R.id.tv_item_name);
        TextView stName = helper.getView(R.id.store_name);
        TextView teIphone = helper.getView(R.id.text_iphone);
        TextView tvAddress = helper.getView(R.id.text_address);
        TextView button_bind = helper.getView(R.id.button_bind);
        order_date.setText(item.orderedDay);
        // The time text comes from orderedMinite as given, with no formatting applied.
        order_time.setText(item.orderedMinite);
        tvName.setText(item.goodsDesc);
        stName.setText(item.consignee);
        teIphone.setText(item.deliveryPhone);
        tvAddress.setText(item.deliveryPoiAddress);
        // A switch on a String throws NullPointerException when status is null, so every item
        // needs a non-null status.
        switch (item.status) {
            case "unprocessed":
                // The "unprocessed" code and any unknown code (default branch) both produce this
                // same label.
                button_bind.setText("未处理");
                break;
            case "valid":
                button_bind.setText("已处理");
                break;
            case "pending":
                button_bind.setText("未生效");
                break;
            case "invalid":
                button_bind.setText("已无效");
                break;
            case "refunding":
                button_bind.setText("已退单");
                break;
            case "settled":
                button_bind.setText("已完成");
                break;
            // "sended" must match the server's spelling exactly, because matching is
            // case-sensitive and exact.
            case "sended":
                button_bind.setText("已配送");
                break;
            default:
                // Any code not listed above falls back to the unprocessed label instead of leaving
                // stale text from a recycled row.
                button_bind.setText("未处理");
                break;
        }
    }
}
