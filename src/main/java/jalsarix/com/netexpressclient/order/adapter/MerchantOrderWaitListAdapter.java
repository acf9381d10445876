/*
 * Renders orders that are waiting for the merchant, in the item_fragment_order_wait layout.
 * convert fills the day, time, consignee, phone and delivery address. It registers the row's
 * button as a child-click target. The adapter's child-click listener, set by the screen using it,
 * receives those clicks together with the row position.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantWaitResponse;

public class MerchantOrderWaitListAdapter extends BaseQuickAdapter<MerchantWaitResponse.ContentBeanX.ContentBean.DomainCollectionBean, BaseViewHolder> {

    public MerchantOrderWaitListAdapter(@Nullable List<MerchantWaitResponse.ContentBeanX.ContentBean.DomainCollectionBean> data) {
        super(R.layout.item_fragment_order_wait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantWaitResponse.ContentBeanX.ContentBean.DomainCollectionBean item) {
        TextView order_date = helper.getView(R.id.order_date);
        TextView order_time = helper.getView(R.id.order_time);
        TextView stName = helper.getView(R.id.store_name);
        TextView teIphone = helper.getView(R.id.text_iphone);
        TextView tvAddress = helper.getView(R.id.text_address);
        order_date.setText(item.orderedDay);
        order_time.setText(item.orderedMinite);
        stName.setText(item.consignee);
        teIphone.setText(item.deliveryPhone);
        tvAddress.setText(item.deliveryPoiAddress);
        // Without this registration, taps on the button would not reach the adapter's item-child
        // click listener. The button keeps its text from the layout, since nothing here sets it.
        helper.addOnClickListener(R.id.button_bind);
    }
}
