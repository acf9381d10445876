/*
 * Paged list of stored-value card records with pull-to-refresh and load-more at the bottom. Every
 * fetch goes through getBillListData. The reply's page number decides whether the list is replaced
 * (page 1) or extended, and it updates mCurrentPage and mTotalPage, which loadMore reads to pick
 * the next page. Refresh resets to page 1. Tapping a record with pay status "0" opens the recharge
 * screen for that order, and any other record opens BillDetailActivity.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.FlowRecorderResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.BillListAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 消费记录列表
 */
public class BillListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener { //下拉刷新
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_store_recorder)
    RecyclerView rvStoreRecorder;//消费记录
    private BillListAdapter billListAdapter;
    /**
     * Pages count from 1 and hold 10 records each. The total of 5 is only a starting value; the
     * first reply overwrites it.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    private int mTotalPage = 5;


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1, whose reply replaces the list.
        refresh(false);
    }

    @Override
    public int initLayoutResID() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The first load asks for page 1.
        getBillListData(mCurrentPage, mPageSize);

    }

    @Override
    protected void initView() {
        rvStoreRecorder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvStoreRecorder.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        billListAdapter = new BillListAdapter();
        rvStoreRecorder.setAdapter(billListAdapter);
        //点击条目
        billListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FlowRecorderResponse.ChargeListBean item = billListAdapter.getItem(position);
                if (item != null && item.getPayStatus().equals("0")) {
                    Intent intent = new Intent(BillListActivity.this, RechargeStoreCardActivity.class);
                    intent.putExtra("description", item.getChargeDescription());
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                } else if (item != null) {
                    Intent intent = new Intent(BillListActivity.this, BillDetailActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                }
            }
        });
        //上拉加载
        billListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvStoreRecorder);
        swipe.setOnRefreshListener(this);
    }

    public void getBillListData(int mCurrentPage, int mPageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", mCurrentPage);
        params.put("pageSize", mPageSize);
        HttpHelper.getInstance().post(this, "client/prefer/preferCardRecord.act"
                , params, new LoadingResponseCallback<FlowRecorderResponse>(this) {

                    @Override
                    public void onSuccess(FlowRecorderResponse result) {
                        // Stops the pull-to-refresh spinner if one is showing, whether the reply
                        // came from refresh or load-more; the same happens on error.
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        getDataLoadSuccess(result);
                    }

                    @Override
                    public void onError(RequestException e) {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        UI.showToast(e.getMessage());
                        // Marks the load-more footer as failed so the user can try again; the page
                        // counters are not changed.
                        billListAdapter.loadMoreFail();
                    }
                });
    }

    private void getDataLoadSuccess(FlowRecorderResponse result) {
        // The reply's own page number drives everything. For example, with totalPage 3, a page 2
        // reply appends its records after the current ones and sets mCurrentPage to 2. Since 2 < 3
        // load-more stays enabled; the page 3 reply then calls loadMoreEnd.
        mTotalPage = result.getTotalPage();
        //刷新
        if (result.getCurrentPage() <= 1) {
            billListAdapter.setNewData(result.getChargeList());
        } else {
            //加载下一页
            billListAdapter.addData(billListAdapter.getData().size(), result.getChargeList());
        }
        mCurrentPage = result.getCurrentPage();//更新当前页码

        //对是否最后一页做控制
        if (mCurrentPage >= mTotalPage) {
            // Stops further load-more requests until a refresh re-enables them.
            billListAdapter.loadMoreEnd();//禁止
        } else {
            billListAdapter.loadMoreComplete();//重新启用
        }
    }

    private void refresh(boolean isShowDialog) {
        // The counter is reset before the request, so if it fails, loadMore will ask for page 2
        // next.
        mCurrentPage = 1;
        getBillListData(mCurrentPage, mPageSize);
    }

    private void loadMore() {
        // Asks for the next page; the counter moves only when its reply arrives, so a failed
        // page is asked for again.
        if (mCurrentPage < mTotalPage) {
            getBillListData(mCurrentPage + 1, mPageSize);
        } else {
            billListAdapter.loadMoreEnd();//禁止加载
        }
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        refresh(false);
    }
}
