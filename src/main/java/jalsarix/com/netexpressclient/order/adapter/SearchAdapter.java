/*
 * Lists SearchResult items in the shared nearby-result row layout. Each row shows the result's
 * name as the title and its address, unchanged, as the second line. Unlike the address adapters,
 * it does no joining or formatting.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.bean.SearchResult;

public class SearchAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    public SearchAdapter(@Nullable List<SearchResult> data) {
        super(R.layout.item_nearby_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        TextView tv = helper.getView(R.id.tv_item_nearby_title);
        tv.setText(item.name);
        TextView tvAddress = helper.getView(R.id.tv_item_nearby_address);
        // A null address is passed straight to setText, which shows an empty line.
        tvAddress.setText(item.address);
    }
}
