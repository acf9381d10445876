/*
 * Customer service screen: a list of question types loaded from the server plus a button that
 * leads to a phone call. initData builds the adapter over items, initView starts the request, and
 * initListener wires the list and button. A successful response replaces the adapter's data;
 * tapping a row opens H5Activity titled with that question's name, and after the permission
 * callback succeeds a confirm dialog offers the call.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.EmptyViewUtil;
import jalsarix.com.netexpressclient.v2.base.BasePermissionActivity;
import jalsarix.com.netexpressclient.v2.bean.response.QuestionResponse;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.ProblemListAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 客服中心
 */
public class CustomerCenterActivity extends BasePermissionActivity {

    @BindView(R.id.tv_activity_customer_center_call)
    Button llCallPhone;

    @BindView(R.id.list)
    RecyclerView mList;

    private ProblemListAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter at construction, so the empty view shows until the
     * server reply arrives.
     */
    private List<QuestionResponse> items = new ArrayList<>();

    @Override
    public int initLayoutResID() {
        return R.layout.activity_customer_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ProblemListAdapter(items);
        mList.setAdapter(mAdapter);
        // Shown whenever the adapter has no rows, including when the request fails or returns
        // null.
        mAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this));
    }

    @Override
    protected void initView() {
        getDataFromServer();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mAdapter is created in initData, so this method relies on initData having run before it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object comes from the adapter, so after setNewData it reflects the
                // server list, not the original items list.
                QuestionResponse item = (QuestionResponse) adapter.getItem(position);

                Intent intent = new Intent(CustomerCenterActivity.this, H5Activity.class);
                intent.putExtra(Constants.TITLE_KEY, item.name);
                startActivity(intent);
            }
        });
        llCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTask();
            }
        });

    }

    public void getDataFromServer() {
        // Sent with no parameters; the typed callback receives the body already turned into a list
        // of QuestionResponse.
        HttpHelper.getInstance().post(this, "client/common/getQuestionTypeList.act", null, new LoadingResponseCallback<List<QuestionResponse>>(this) {

            @Override
            public void onSuccess(List<QuestionResponse> result) {
                // A null result leaves the current rows in place, so the empty view stays if
                // nothing was loaded before.
                if (result != null) {
                    mAdapter.setNewData(result);
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.message);
            }
        });
    }

    @Override
    public void onPermissionSuccess() {
        // The dialog's listener dials only after the user confirms; onPermissionFailed does
        // nothing, so a refused permission shows no dialog.
        DialogUtil.show(this, "是否拨打客服电话\n 400-0123456？", new DialogUtil.OnDefaultDialogListener() {
            @Override
            public void onClick() {
                UI.call(CustomerCenterActivity.this, "4000123456");
            }
        });
    }

    @Override
    public void onPermissionFailed(String permission) {

    }
}
