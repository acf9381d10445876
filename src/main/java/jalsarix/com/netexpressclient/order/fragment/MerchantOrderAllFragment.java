/*
 * Shows one shop's orders in a paged list that the user can pull to refresh, extend by scrolling
 * and filter by a picked day. refresh and loadMore both set mLoadStatus and call
 * getDataFromServer, which posts the page request. The reply goes to getDataLoadSuccess, which
 * reads mLoadStatus to decide whether to replace or append rows, and it also stores the page
 * count. A bus event, a pull gesture or a picked date each start a refresh. The bus registration
 * made in initData is undone in onDestroy.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.MerchantOrderAllListAdapter;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.MerchantOrderAll;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantAllResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.L;

/**
 * Description：
 * 商家订单全部
 */
public class MerchantOrderAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener {
    /**
     * Load modes kept in mLoadStatus. NORMAL_LOAD is only the starting value: refresh switches to
     * REFRESH_LOAD and load more switches to MORE_LOAD.
     */
    public static final int NORMAL_LOAD = 0;
    public static final int REFRESH_LOAD = 1;
    public static final int MORE_LOAD = 2;

    @BindView(R.id.rv_fragment_order_all_list)
    RecyclerView rvOrderAllList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.date_history)
    TextView date_history;
    @BindView(R.id.linearlayout_history)
    LinearLayout linearlayout_history;

    /**
     * mCurrentPage is the last page shown and starts at 1. mToatalSize is replaced by the server's
     * page count after each reply and limits load more.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    private int mToatalSize = 5;
    private int postion;
    private String shopID;

    private MerchantOrderAllListAdapter mAdapter = null;
    private List<MerchantAllResponse.ContentBeanX.ContentBean.DomainCollectionBean> mData = null;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day picked by the user. While it is empty, every request uses today's date formatted as
     * yyyy-MM-dd.
     */
    private String date_query;
    private int mLoadStatus = NORMAL_LOAD;

    /**
     * The bundle should carry an int "position" and a string "shopID", which initView reads.
     * Without them, position stays 0 and shopID stays null.
     */
    public static MerchantOrderAllFragment getInstance(Bundle data) {
        MerchantOrderAllFragment instance = new MerchantOrderAllFragment();
        instance.setArguments(data);
        return instance;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_all;
    }

    /**
     * Each posted MerchantOrderAll event reloads page 1 on the main thread, with the loading
     * dialog shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MerchantOrderAll orderAll) {
        refresh(true);//刷新订单
    }

    @Override
    public void initView(View rootView) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            postion = arguments.getInt("position");
            shopID = arguments.getString("shopID");
        }

        swipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        rvOrderAllList.setLayoutManager(new LinearLayoutManager(mActivity));

        mData = new ArrayList<>();
        mAdapter = new MerchantOrderAllListAdapter(mData);
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.view_empty, null));
        rvOrderAllList.setAdapter(mAdapter);

        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvOrderAllList);

        swipe.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        EventBusManager.register(this);

        // The label starts at today, which matches the date used while date_query is empty.
        date_history.setText(sdf.format(new Date()));
        linearlayout_history.setOnTouchListener(this);
    }

    @Override
    public void onRefresh() {
        refresh(false);
    }

    /**
     * Resets to page 1 so that the reply replaces the list instead of appending to it.
     */
    private void refresh(boolean isShowDialog) {
        mCurrentPage = 1;
        mLoadStatus = REFRESH_LOAD;
        if (TextUtils.isEmpty(date_query)) {
            getDataFromServer(postion, isShowDialog, sdf.format(new Date()));
        } else {
            getDataFromServer(postion, isShowDialog, date_query);
        }
    }

    //更多加载
    private void loadMore() {
        // Example: with pageCount 3 and pages 1 and 2 loaded, page 3 is requested. Once
        // mCurrentPage reaches 3, the adapter is told there is no more data.
        if (mCurrentPage < mToatalSize) {
            mLoadStatus = MORE_LOAD;
            if (TextUtils.isEmpty(date_query)) {
                getDataFromServer(postion, false, sdf.format(new Date()));
            } else {
                getDataFromServer(postion, false, date_query);
            }
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    //获取全部订单数据
    public void getDataFromServer(int postion, boolean isDialogShow, String date) {

        String waitURL = "";

        // Positions 0 and 1 select two different order endpoints.
        switch (postion) {
            case 0:
                waitURL = "client/elemapi/getAllEleOrderByPage.act";
                break;

            case 1:
                waitURL = "client/meituanapi/getAllMeituanUndisposedOrder.act";
                break;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoSp.getCurrentUserId());
        // load more asks for the page after the last loaded one
        params.put("pageNo", mLoadStatus == MORE_LOAD ? mCurrentPage + 1 : mCurrentPage);
        params.put("pageSize", mPageSize);
        params.put("orderTime", date);
        params.put("status", "");
        params.put("shopId", shopID);

        HttpHelper.getInstance().post(mActivity, waitURL, params, new LoadingResponseCallback<String>(mActivity) {
            @Override
            public void onSuccess(String json) {
                // swipe is checked because the unbinder can null it before the reply arrives.
                if (swipe != null) {
                    if (swipe.isRefreshing())
                        swipe.setRefreshing(false);
                }
                L.e("eeeeeeeeeeeeeeeeeeeeeeeeee=====11111111111111===" + json);
                getDataLoadSuccess(json);
            }

            @Override
            public void onError(RequestException e) {
                if (swipe != null) {
                    if (swipe.isRefreshing())
                        swipe.setRefreshing(false);
                }
                getMerchantBindFaild(e);
                // Ends the adapter's load-more state after any failure, whatever mode the request
                // was in.
                mAdapter.loadMoreFail();
            }

        }, isDialogShow);

    }

    private void getMerchantBindFaild(RequestException e) {
        UI.showToast(e.getMessage());
    }

    private void getDataLoadSuccess(String json) {
        MerchantAllResponse allResponse = new Gson().fromJson(json, MerchantAllResponse.class);
        // The page count is stored before statusCode is checked, so it changes even when the reply
        // reports a failure.
        mToatalSize = allResponse.content.pageCount;//获取总页数

        switch (allResponse.statusCode) {
            case 0:
                // Any mode other than load more clears the old rows first, so a refresh shows only
                // the new page.
                if (mLoadStatus != MORE_LOAD) {
                    mData.clear();
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // Only the first entry's domainCollection supplies the rows that are shown.
                mData = allResponse.content.content.get(0).domainCollection;
                switch (mLoadStatus) {
                    case NORMAL_LOAD:
                    case REFRESH_LOAD:
                        mAdapter.addData(mData);
                        break;

                    case MORE_LOAD:
                        // The page number advances only after a successful load-more reply, so
                        // after a failure the next attempt asks for the same page again.
                        mCurrentPage += 1;
                        mAdapter.addData(mAdapter.getData().size(), mData);
                        break;
                }
                mAdapter.loadMoreComplete();
                break;

            // Status 1 shows the server message. Codes other than 0 and 1 leave the list
            // unchanged.
            case 1:
                UI.showToast(allResponse.message);
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            //日期
            case R.id.linearlayout_history:

                showAreaPicker();

                break;
        }
        // Returning false leaves the touch event unconsumed.
        return false;
    }

    /**
     * 日期选择器
     */
    public void showAreaPicker() {
        DatePicker picker = new DatePicker(mActivity);
        Calendar calendar = Calendar.getInstance();
        picker.setDateRangeStart(2000, 1, 1);
        picker.setDateRangeEnd(2050, 12, 12);
        // Calendar.MONTH counts from 0, hence the + 1 for the picker's 1-based month.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Kept so that later refreshes and load-more requests query the same day.
                date_query = year + "-" + month + "-" + day;
                date_history.setText(date_query);
                refresh(true);
            }
        });
        picker.show();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }
}
