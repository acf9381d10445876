/*
 * Shows a list of sort options, each as a text row, and marks one of them as selected. The
 * constructor sets the starting selection. setSelectedPos moves the mark and forces every row to
 * rebind, which is how the new state reaches the views.
 */
package jalsarix.com.netexpressclient.order.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;

public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The -1 default is always replaced in the constructor. A position of -1, or any position
     * outside the list, leaves no row selected.
     */
    private int mSelectedPos = -1;

    public SortAdapter(@Nullable List<String> data, int selectedPos) {
        super(R.layout.item_sort, data);
        mSelectedPos = selectedPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_item_sort_text);
        tv.setText(item);
        // Both branches are needed because rows are recycled. Without the false case, a reused
        // view would keep the mark from its previous position.
        if (mSelectedPos != helper.getLayoutPosition()) {
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }
    }
    
    public void setSelectedPos(int pos){
        mSelectedPos = pos;
        // A full refresh rebinds every row, clearing the old selection and marking the new one in
        // one pass.
        notifyDataSetChanged();
    }
}
