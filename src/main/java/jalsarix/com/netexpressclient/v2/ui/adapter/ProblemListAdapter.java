/*
 * Lists questions, one row per QuestionResponse, showing only its name in the tvName view of
 * item_customer_center_question.
 */
package jalsarix.com.netexpressclient.v2.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.bean.response.QuestionResponse;

public class ProblemListAdapter extends BaseQuickAdapter<QuestionResponse, BaseViewHolder> {
    /**
     * The list goes straight to the base adapter, which accepts null as the annotation allows.
     */
    public ProblemListAdapter(@Nullable List<QuestionResponse> data) {
        super(R.layout.item_customer_center_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.name);
    }
}
