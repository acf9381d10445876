/*
 * Shows the user's saved addresses in a pull-to-refresh list and broadcasts the one tapped.
 * initView builds the list, its adapter over mData and its empty view, and initData then asks the
 * server for the addresses. A pull clears the list and repeats the request. Each successful reply
 * replaces the adapter's contents and stops the spinner, while an error only stops the spinner. A
 * tap copies the chosen address into a WriteOrderInfoEvent posted on the event bus. initListener
 * uses mAdapter, so it must run after initView.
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
import jalsarix.com.netexpressclient.order.adapter.CommonListAdapter;
import jalsarix.com.netexpressclient.order.bean.WriteOrderInfoEvent;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;

/**
 * @des: 常用地址
 */

public class CommonFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_activity_common_address_list)
    RecyclerView rvCommonAddressList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    //数据
    List<CommonAddressResponse> mData;
    //适配器
    public CommonListAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_commmon;
    }

    @Override
    public void initView(View view) {
        //给进度条加上颜色
        swipe.setColorSchemeColors(getResources().getColor(R.color.blue));

        // Vertical list with a divider drawn between rows.
        rvCommonAddressList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCommonAddressList.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));

        mData = new ArrayList<>();
        mAdapter = new CommonListAdapter(mData);
        // Shown by the adapter while it holds no items, as before the first reply or right after a
        // pull clears the list.
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.view_empty, null));
        rvCommonAddressList.setAdapter(mAdapter);

        swipe.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        getDataFromServer();
    }

    @Override
    public void onRefresh() {
        // Emptying the list before the request means old addresses are not shown while the new
        // ones load.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        getDataFromServer();
    }

    /**
     * 获取常用地址
     */
    public void getDataFromServer() {
        // Sends no parameters; the callback gets either the parsed list or a RequestException.
        HttpHelper.getInstance().post(getActivity(), "client/user/center/getUsualAddress.act", null, new ResponseCallback<List<CommonAddressResponse>>() {

            @Override
            public void onSuccess(List<CommonAddressResponse> result) {
                //结束进度条
                if (swipe != null && swipe.isRefreshing()) {
                    // swipe is null if the bindings were cleared before the reply arrived, so the
                    // check avoids a crash on a late reply.
                    swipe.setRefreshing(false);
                }
                // A null result leaves the current list as it is, while a non-null one replaces
                // it, even when the new list is empty.
                if (result != null) {
                    // Clearing before adding keeps a reply from being appended to items from an
                    // earlier load.
                    mAdapter.getData().clear();
                    mAdapter.addData(result);
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(RequestException error) {
                //结束进度条
                if (swipe != null && swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because only CommonAddressResponse items are ever added to this
                // adapter.
                CommonAddressResponse response = (CommonAddressResponse) adapter.getData().get(position);

                WriteOrderInfoEvent event = new WriteOrderInfoEvent();
                event.name = response.userName;
                event.number = response.userMobileNo;
                event.address = response.address;
                event.addressDetails = response.detailAddress;
                event.lat = response.lat;
                event.lng = response.lng;
                event.city = response.city;

                // The fragment only posts the event; it neither waits for nor reads anything back
                // from subscribers.
                EventBusManager.post(event);
            }
        });
    }
}
