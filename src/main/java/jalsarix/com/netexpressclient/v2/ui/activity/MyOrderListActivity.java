/*
 * Shows the user's orders in five tabs and fetches them a page at a time, with pull-to-refresh,
 * load-more and count badges on four of the tabs. Each tab position maps to an order-status string
 * that is sent to the server. Tab selection, pull-to-refresh and RefreshOrderStatusEvent all go
 * through normal(), which clears the list and fetches page 1 again; reaching the end of the list
 * goes through more(), which fetches the next page. Both paths share orderStatus, currentPage,
 * pageInAll and load_state, and getCurrentOrderStatusList reads them to build the request and to
 * decide how results are added. Badge counts are fetched again on every onResume and on each
 * event.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.MyOrderListResponse;
import jalsarix.com.netexpressclient.v2.bean.response.OrderStatusCountResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.adapter.MyOrderListAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.BadgeView;

/**
 * "我的订单"
 */
//Personal center - my orders - category view
public class MyOrderListActivity extends BaseActivity {
    /**
     * Request values for the orderStatus parameter; setOrderStatus picks one by tab position, and
     * position 0 sends this one.
     */
    public static final String ORDER_STATUS_MORE = "";
    public static final String ORDER_STATUS_GET = "2";
    public static final String ORDER_STATUS_TRANSPORT = "6";
    public static final String ORDER_STATUS_TIMEOUT = "11";
    public static final String ORDER_STATUS_EVALUATE = "8";
    /**
     * Badges over the icons of tabs 1 to 4, with ivSignCount on the transport tab; initBadgeView
     * creates them, and they must exist before updateUI runs.
     */
    BadgeView ivGetCount, ivSignCount, ivTimeOutCount, ivEvaluateCount;
    /**
     * normal() sets this to 1 and more() sets it to 3; onSuccess uses it to choose how rows are
     * added, and only the value 1 makes the request's last argument true.
     */
    private int load_state = Conts.LOADING_STATE_NORMAL;
    private OrderStatusCountResponse tagCount;
    private ImageView ivMore, ivGet, ivTransport, ivTimeout, ivEvaluate;
    //标签：全部、待取货、运输中、已过期、待评价
    public String[] titles = new String[]{"全部", "待取货", "运输中", "已过期", "待评价"};
    /**
     * Icons in the same order as titles; getTabView indexes both arrays by position, so each needs
     * five entries.
     */
    public int[] images = new int[]{R.mipmap.icon_all, R.mipmap.m_need_get, R.mipmap.icon_yunshu,
            R.mipmap.m_out_time,
            R.mipmap.m_need_feedback};
    public String orderStatus;
    public List<MyOrderListResponse.OrderList> mList;
    public MyOrderListAdapter mAdapter;
    public MyOrderListResponse mData;
    /**
     * Paging state: normal() resets currentPage to 1, and each successful response overwrites
     * pageInAll; pageInAll is 0 until the first response, so more() ends loading until a page has
     * arrived.
     */
    public int pageSize = 10;
    public int currentPage = 1;
    public int pageInAll = 0;
    /** Counts the list requests; only the reply of the latest one is shown. */
    private int listRequests;
    @BindView(R.id.tab_activity_my_order_list_tab)
    TabLayout tabLayout;
    @BindView(R.id.rv_activity_my_order_list_list)
    RecyclerView rvList;
    @BindView(R.id.srl_activity_my_order_list_swipe)
    SwipeRefreshLayout swipe;
    /**
     * Tab to open first, read from the "order_status_current" extra; getInt returns 0 when the key
     * is missing, and the value stays 0 when there are no extras.
     */
    private int currentTag;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            currentTag = extras.getInt("order_status_current");
        }
        swipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // The adapter is built over the empty list made just above; later pages reach it only
        // through addData, because assigning a new list to mList in onSuccess does not change the
        // adapter's data.
        mAdapter = new MyOrderListAdapter(mList, this);
        rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void initView() {
        View more = getTabView(0);
        View get = getTabView(1);
        View transport = getTabView(2);
        View timeout = getTabView(3);
        View evaluate = getTabView(4);
        List<View> views = new ArrayList<View>();
        views.add(more);
        views.add(get);
        views.add(transport);
        views.add(timeout);
        views.add(evaluate);
        // Only the tab at currentTag is added with selected set to true; if currentTag is outside
        // 0..4, no tab is selected here.
        for (int i = 0; i < 5; i++) {
            if (i == currentTag)//设置默认值
                tabLayout.addTab(tabLayout.newTab().setCustomView(views.get(i)), true);
            else
                tabLayout.addTab(tabLayout.newTab().setCustomView(views.get(i)));
        }
        // The icons come from the same inflated views that were set as tab views, so the badges in
        // initBadgeView attach to the icons actually shown.
        ivMore = (ImageView) more.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        ivGet = (ImageView) get.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        ivTransport = (ImageView) transport.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        ivTimeout = (ImageView) timeout.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        ivEvaluate = (ImageView) evaluate.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        // The status is set for the starting tab before the first request, so the first fetch
        // returns page 1 of that tab.
        setOrderStatus(currentTag);
        getCurrentOrderStatusList();
        initBadgeView();
    }

    private void initBadgeView() {
        ivGetCount = new BadgeView(this);
        ivGetCount.setTargetView(ivGet);
        ivGetCount.setHideOnNull(true);
        ivSignCount = new BadgeView(this);
        ivSignCount.setTargetView(ivTransport);
        ivSignCount.setHideOnNull(true);
        ivTimeOutCount = new BadgeView(this);
        ivTimeOutCount.setTargetView(ivTimeout);
        ivTimeOutCount.setHideOnNull(true);
        ivEvaluateCount = new BadgeView(this);
        ivEvaluateCount.setTargetView(ivEvaluate);
        ivEvaluateCount.setHideOnNull(true);
    }

    private void more() {
        // Example: with pageInAll 3, a load-more request at page 2 moves to page 3 and fetches it;
        // at page 3 the check fails and loadMoreEnd tells the adapter there are no more pages.
        if (currentPage < pageInAll) {
            load_state = Conts.LOADING_STATE_MORE;
            currentPage++;
            getCurrentOrderStatusList();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void normal() {
        // Clearing and notifying before the request empties the screen at once; the new page is
        // then added to the empty data with load_state 1.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        load_state = Conts.LOADING_STATE_NORMAL;
        currentPage = 1;
        getCurrentOrderStatusList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens MyOrderDetailsActivity with the item's orderId in a Bundle; when there is
                // no item at that position it only shows a toast.
                MyOrderListResponse.OrderList item = (MyOrderListResponse.OrderList) adapter.getItem
                        (position);
                if (item != null) {
                    Bundle data = new Bundle();
                    data.putString("orderId", item.orderId);
                    UI.jump2Activity(MyOrderListActivity.this, MyOrderDetailsActivity.class,
                            data);
                } else {
                    UI.showToast("刷新一下再试一试！");
                }
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each newly selected tab changes orderStatus and starts again at page 1;
                // reselecting the current tab does nothing.
                setOrderStatus(tab.getPosition());
                normal();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                more();
            }
        }, rvList);
        //下拉刷新
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                normal();
            }
        });
    }

    /**
     * Maps a tab position to its request status; any position outside 0..4 leaves orderStatus
     * unchanged.
     */
    private void setOrderStatus(int position) {
        switch (position) {
            case Conts.ORDER_STATUS_MORE://全部
                orderStatus = MyOrderListActivity.ORDER_STATUS_MORE;
                break;
            case Conts.ORDER_STATUS_GET:
                orderStatus = MyOrderListActivity.ORDER_STATUS_GET;
                break;
            case Conts.ORDER_STATUS_TRANSPORT:
                orderStatus = MyOrderListActivity.ORDER_STATUS_TRANSPORT;
                break;
            case Conts.ORDER_STATUS_TIMEOUT:
                orderStatus = MyOrderListActivity.ORDER_STATUS_TIMEOUT;
                break;
            case Conts.ORDER_STATUS_EVALUATE:
                orderStatus = MyOrderListActivity.ORDER_STATUS_EVALUATE;
                break;
        }


    }

    /*
    按当前订单状态分页获取订单列表
     */
    private void getCurrentOrderStatusList() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderStatus", orderStatus);
        // Numbers are sent as strings, so page 2 with a page size of 10 sends "10" and "2".
        params.put("pageSize", "" + pageSize);
        params.put("currentPage", "" + currentPage);
        final int request = ++listRequests;
        HttpHelper.getInstance().post(this, "client/user/send/myOrderList.act", params, new LoadingResponseCallback<MyOrderListResponse>(this) {
                    @Override
                    public void onSuccess(MyOrderListResponse data) {
                        // The pull-to-refresh spinner is stopped here and in onError, so it never
                        // stays on after a response.
                        if (swipe.isRefreshing())
                            swipe.setRefreshing(false);
                        // A reply that a later tab, refresh or page made stale is dropped.
                        if (request != listRequests) {
                            return;
                        }
                        if (data != null) {
                            // pageInAll is updated here, before more() checks it again; with
                            // load_state 3 the new rows are inserted at the current size of the
                            // data, which places them after the existing rows.
                            pageInAll = data.pageInAll;
                            mList = data.doaminList;
                            switch (load_state) {
                                case Conts.LOADING_STATE_NORMAL:
                                    mAdapter.addData(mList);
                                    break;
                                case Conts.LOADING_STATE_MORE:
                                    mAdapter.addData(mAdapter.getData().size(), mList);
                                    break;
                            }
                        }
                        // This runs even when data is null, so the load-more footer is reset on
                        // every successful response.
                        mAdapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(RequestException e) {
                        if (swipe.isRefreshing())
                            swipe.setRefreshing(false);
                        // A failed page is asked for again by the next load more.
                        if (load_state == Conts.LOADING_STATE_MORE) {
                            currentPage--;
                        }
                        mAdapter.loadMoreFail();
                    }
                }, load_state == Conts.LOADING_STATE_NORMAL
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again each time the screen returns to the foreground, so changes made
        // on other screens appear on the badges.
        getOrderStatusCount();
    }

    // 为标签创建 customView
    public View getTabView(int position) {
        // Each call inflates a new view; position must be 0..4 to index titles and images.
        View view = View.inflate(this, R.layout.item_tab_activity_my_order_list, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_item_tab_activity_my_order_list_text);
        tv.setText(titles[position]);
        ImageView img = (ImageView) view.findViewById(R.id.iv_item_tab_activity_my_order_list_image);
        img.setImageResource(images[position]);
        return view;
    }

    private void getOrderStatusCount() {
        // Sends no parameters; a result replaces tagCount and redraws the badges, while an error
        // only shows its message as a toast.
        HttpHelper.getInstance().post(this, "client/user/send/getOrderNumberByOrderStatus.act", null, new ResponseCallback<OrderStatusCountResponse>() {
            @Override
            public void onSuccess(OrderStatusCountResponse result) {
                tagCount = result;
                updateUI();
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    private void updateUI() {
        // Relies on initBadgeView having run and on tagCount being set, which onSuccess does just
        // before calling this.
        ivGetCount.setBadgeCount(tagCount.toTakeNumber);
        ivSignCount.setBadgeCount(tagCount.underWayNumber);
        ivTimeOutCount.setBadgeCount(tagCount.overdueNumber);
        ivEvaluateCount.setBadgeCount(tagCount.unvaluedNumber);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means RefreshOrderStatusEvent is
        // delivered only during the activity's lifetime.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    //EventBus实现对订单其他状态的刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderStatusEvent event) {
        // Delivered on the main thread because both calls touch views; the handler reloads page 1
        // of the current tab and fetches the badge counts again.
        normal();
        getOrderStatusCount();
    }
}
