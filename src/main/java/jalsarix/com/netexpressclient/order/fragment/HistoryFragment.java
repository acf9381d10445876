/*
 * Lists the user's past addresses with pull-to-refresh and broadcasts the one tapped. initView
 * sets up the list, adapter, empty view and refresh listener, and initData loads the addresses
 * from the server. A pull clears the adapter and reloads. Each successful reply replaces the
 * adapter data and stops the spinner, while a failure only stops the spinner. A tap copies the row
 * into a WriteOrderInfoEvent and posts it on the event bus. initListener dereferences
 * mHistoryAdapter, so it must run after initView.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.HistoryListAdapter;
import jalsarix.com.netexpressclient.order.bean.WriteOrderInfoEvent;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;

/**
 * @des: 历史地址
 */

public class HistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_activity_select_address_list_history)
    RecyclerView historyList;
    @BindView(R.id.rv_activity_select_address_list_history_swipe)
    SwipeRefreshLayout refreshLayout;

    //数据
    private List<HistoryAddressResponse> historyData;
    //适配器
    private HistoryListAdapter mHistoryAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView(View view) {
        // Colours the pull-to-refresh spinner with the app's blue.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        historyList.setLayoutManager(new LinearLayoutManager(mActivity));
        historyList.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));

        historyData = new ArrayList<>();
        mHistoryAdapter = new HistoryListAdapter(historyData);
        historyList.setAdapter(mHistoryAdapter);
        // Shown by the adapter whenever it holds no rows, as before the first reply or during a
        // reload.
        mHistoryAdapter.setEmptyView(View.inflate(mActivity, R.layout.view_empty, null));

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        getHistoryAddress();
    }

    /**
     * 获取历史地址
     */
    private void getHistoryAddress() {
        // Posts with no parameters; the reply arrives as a parsed list in onSuccess or as a
        // RequestException in onError.
        HttpHelper.getInstance().post(getActivity(), "client/user/center/getHistoryAddressByUserId.act", null, new ResponseCallback<List<HistoryAddressResponse>>() {

            @Override
            public void onSuccess(List<HistoryAddressResponse> result) {
                //结束进度条
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    // The null check covers a reply that arrives after unbind has cleared
                    // refreshLayout.
                    refreshLayout.setRefreshing(false);
                }
                // A null result keeps the rows already shown, while an empty list clears them.
                if (result != null) {
                    // Clearing first makes each load replace the rows rather than append to them.
                    mHistoryAdapter.getData().clear();
                    mHistoryAdapter.addData(result);
                    mHistoryAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(RequestException error) {
                //结束进度条
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    // On failure the rows stay as they were; after a pull they are already empty,
                    // so the empty view shows.
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 监听
     */
    @Override
    public void initListener() {
        super.initListener();

        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is valid because the adapter is only ever filled with
                // HistoryAddressResponse items.
                HistoryAddressResponse response = (HistoryAddressResponse) adapter.getData().get(position);

                WriteOrderInfoEvent event = new WriteOrderInfoEvent();
                event.name = response.userName;
                event.number = response.userMobileNo;
                event.address = response.address;
                event.addressDetails = response.detailAddress;
                event.lat = response.lat;
                event.lng = response.lng;
                event.city = response.city;

                // The row's fields are copied into a new event, so later changes to the adapter
                // data do not alter what subscribers receive.
                EventBusManager.post(event);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying right away removes the stale rows before the new request starts.
        mHistoryAdapter.getData().clear();
        mHistoryAdapter.notifyDataSetChanged();
        getHistoryAddress();
    }
}
