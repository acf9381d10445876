/*
 * Shows the account's money history as a paged list fetched from the server, with pull-to-refresh
 * and scroll-to-load-more. initData builds the adapter over mData, initView starts the first load,
 * and initListener hooks up load-more, so both later steps need the adapter to exist already.
 * normal, refresh and more each set LOADING_STATE and page and then call getDataFromServer. Its
 * callback reads those same fields to decide whether to keep a response, and to move page back
 * when a load-more fails.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.LeftMoneyResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.LeftMoneyDetailsAdapter;

public class LeftMoneyDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    // 1 = first load, 2 = pull-to-refresh, 3 = load more
    public static int LOADING_STATE = Conts.LOADING_STATE_NORMAL;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * page is the last page requested, and totalPage is the page count the server last reported;
     * more compares the two.
     */
    private int page = 1;
    private int totalPage = 1;
    private List<LeftMoneyResponse.OrderlistBean> mData;
    private LeftMoneyDetailsAdapter mAdapter;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_balence_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mData = new ArrayList<>();
        mAdapter = new LeftMoneyDetailsAdapter(mData);
        list.setAdapter(mAdapter);
        // The adapter shows this view while its data list is empty, for example before the first
        // page arrives.
        mAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        mAdapter.setEnableLoadMore(true);
        refresh.setOnRefreshListener(this);


    }

    @Override
    protected void initView() {
        normal();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, list);
    }

    private void normal() {
        LOADING_STATE = Conts.LOADING_STATE_NORMAL;
        mAdapter.getData().clear();
        page = 1;
        getDataFromServer();
    }

    /**
     * With totalPage 3, at page 2 this requests page 3. At page 3 it calls loadMoreEnd and sends
     * nothing, so the list shows that it has reached its end.
     */
    private void more() {
        if (page < totalPage) {
            LOADING_STATE = Conts.LOADING_STATE_MORE;
            page++;
            getDataFromServer();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Unlike normal, this notifies the adapter right after clearing, so the old rows disappear
     * while the pull-to-refresh spinner runs.
     */
    private void refresh() {
        LOADING_STATE = Conts.LOADING_STATE_REFRESH;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getDataFromServer();
    }

    public void getDataFromServer() {
        Map<String, Object> params = new HashMap();
        params.put("currentPage", page);
        // Captured so the callback can tell whether page moved on while this request was in
        // flight.
        final int requestedPage = page;

        // The last argument is true only when the first page is requested.
        HttpHelper.getInstance().post(this, "client/user/center/getMoneyHistory.act", params, new LoadingResponseCallback<LeftMoneyResponse>(this) {
            @Override
            public void onSuccess(LeftMoneyResponse result) {
                refresh.setRefreshing(false);
                // A page that a refresh made stale is dropped.
                if (requestedPage != page) {
                    return;
                }
                if (result != null) {
                    totalPage = result.totalPage;
                    List<LeftMoneyResponse.OrderlistBean> orderList = result.orderlist;
                    if (orderList != null) {
                        // All three cases append at the end, because size() used as the index is
                        // the end of the list.
                        switch (LOADING_STATE) {
                            case Conts.LOADING_STATE_NORMAL:
                                mAdapter.addData(orderList);
                                break;
                            case Conts.LOADING_STATE_REFRESH:
                                mAdapter.addData(orderList);
                                break;
                            case Conts.LOADING_STATE_MORE:
                                mAdapter.addData(mAdapter.getData().size(), orderList);
                                break;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Called even when result or its list is null, so the load-more footer always
                // leaves its loading state.
                mAdapter.loadMoreComplete();
            }

            @Override
            public void onError(RequestException e) {
                refresh.setRefreshing(false);
                // Marks load-more failed so it can be retried; the failed page is asked for again.
                if (LOADING_STATE == Conts.LOADING_STATE_MORE) {
                    // Example: load-more raised page from 2 to 3 and the call failed, so page
                    // drops back to 2 and the next load-more requests 3 again.
                    page--;
                }
                mAdapter.loadMoreFail();
            }

        }, page == 1);
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
