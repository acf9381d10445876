/*
 * Binds each string in the list to the name text of one bill detail row, using the single row
 * layout given to the constructor.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsarix.com.netexpressclient.R;

public class BillDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public BillDetailAdapter() {
        super(R.layout.item_bill_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.rb_item_bill_name,item);
    }
}
