/*
 * Shows a paged, pull-to-refresh list of one shop's pending delivery orders, and turns a tapped
 * order into a fee quote before opening the order details screen. The position argument picks
 * which of two order endpoints getDataFromServer calls. First load, refresh and load-more all go
 * through that method and differ only in mLoadStatus and mCurrentPage. getDataLoadSuccess then
 * reads these to decide whether to replace or append rows. After each successful load, mData is
 * the adapter's list, so a row button's position indexes it directly in onClickConfirm and
 * getConfirmSuccess. A details screen that returns RESULT_OK triggers a reload of page 1.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import http.LoadingResponseCallback;
import http.RequestException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.MerchantOrderWaitListAdapter;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantWaitResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MerchantOrderDetailsActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

import utils.L;

public class MerchantOrderWaitFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * mLoadStatus holds one of these three values: NORMAL_LOAD and REFRESH_LOAD replace the list,
     * while MORE_LOAD appends a page to it.
     */
    public static final int MORE_LOAD = 2;
    public static final int NORMAL_LOAD = 0;
    public static final int REFRESH_LOAD = 1;

    @BindView(R.id.rv_fragment_order_wait_list)
    RecyclerView rvOrderWaitList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Number of the last page shown, starting at 1; only a successful load-more advances it, and a
     * refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 10;
    /**
     * Page count from the last response; the starting value of 5 limits load-more only until the
     * first response replaces it with content.pageCount.
     */
    private int mToatalSize = 5;
    private MerchantOrderWaitListAdapter mAdapter = null;
    /**
     * Starts as the list handed to the adapter. During parsing it briefly points at the fetched
     * page, then it is set to the adapter's data so that row positions match.
     */
    private List<MerchantWaitResponse.ContentBeanX.ContentBean.DomainCollectionBean> mData = null;
    /**
     * Formats the current date as year-month-day for the orderTime request parameter.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    //当前的加载方式
    private int mLoadStatus = NORMAL_LOAD;
    /**
     * Tab index from the arguments: 0 or 1 selects the order endpoint in getDataFromServer, and
     * the value is passed on as types to the details screen.
     */
    private int postion;
    private String centerText;
    private String latitude;
    private String longitude;
    private String shopName;
    private String mobile;
    private String addressText;
    private String shopID;

    /**
     * Builds the fragment with a bundle whose keys (position, centerText, latitude, longitude,
     * shopName, mobile, addressText and shopID) are read back in initView.
     */
    public static MerchantOrderWaitFragment getInstance(Bundle data) {
        MerchantOrderWaitFragment instance = new MerchantOrderWaitFragment();
        instance.setArguments(data);
        return instance;
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_order_deal;
    }

    @Override
    public void initView(View rootView) {
        // Without arguments every value stays at its default: position is 0 and the strings are
        // null, so shopId and the start coordinates go into the request maps as null values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            postion = arguments.getInt("position");
            centerText = arguments.getString("centerText");
            latitude = arguments.getString("latitude");
            longitude = arguments.getString("longitude");
            shopName = arguments.getString("shopName");
            mobile = arguments.getString("mobile");
            addressText = arguments.getString("addressText");
            shopID = arguments.getString("shopID");
        }
        //刷新小圈的颜色
        swipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        rvOrderWaitList.setLayoutManager(new LinearLayoutManager(mActivity));
        mData = new ArrayList<>();

        // The adapter has to exist before any request completes, because both request callbacks
        // call mAdapter.
        mAdapter = new MerchantOrderWaitListAdapter(mData);
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.view_empty, null));
        rvOrderWaitList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more fires when the list is scrolled to its end; loadMore then decides whether
        // another page exists.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvOrderWaitList);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // The first load uses mLoadStatus as it currently stands (NORMAL_LOAD on a new fragment)
        // and shows a loading dialog.
        getDataFromServer(postion, true);
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh passes false, so no dialog shows over the swipe spinner.
        getReFresh(false);
    }

    private void getReFresh(boolean isShowDialog) {
        // Page and status are reset together under the activity's lock before the request reads
        // them, so a refresh always asks for page 1.
        synchronized (mActivity) {
            mCurrentPage = 1;
            mLoadStatus = REFRESH_LOAD;
            getDataFromServer(postion, isShowDialog);
        }
    }

    private void loadMore() {
        // Example: once pageCount 3 has arrived and pages 1 and 2 are shown, mCurrentPage 2 < 3
        // fetches page 3; when mCurrentPage reaches 3, loadMoreEnd is called and no further
        // request is made.
        if (mCurrentPage < mToatalSize) {
            mLoadStatus = MORE_LOAD;
            getDataFromServer(postion, false);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    //0是饿了么订单   1是美团未处理订单
    public void getDataFromServer(int postion, boolean isDialogShow) {
        String waitURL = "";
        // Positions 0 and 1 map to the two order list endpoints; both receive the same parameters.
        switch (postion) {
            case 0:
                waitURL = "client/elemapi/getAllEleOrderByPage.act";
                break;
            case 1:
                waitURL = "client/meituanapi/getAllMeituanUndisposedOrder.act";
                break;
            default:
                break;
        }
        // Example for pageNo: with mCurrentPage at 1, a load-more sends pageNo 2, while a refresh
        // or first load sends 1. mCurrentPage itself only changes in getDataLoadSuccess or
        // getReFresh.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoSp.getCurrentUserId());
        // load more asks for the page after the last loaded one
        params.put("pageNo", mLoadStatus == MORE_LOAD ? mCurrentPage + 1 : mCurrentPage);
        params.put("pageSize", mPageSize);
        // orderTime is the device's current date, in the sdf format.
        params.put("orderTime", sdf.format(new Date()));
        params.put("status", "valid");
        params.put("shopId", shopID);
        HttpHelper.getInstance().post(mActivity,
                waitURL, params,
                new LoadingResponseCallback<String>(mActivity) {
                    @Override
                    public void onSuccess(String json) {
                        // Both outcomes stop the swipe spinner; the null check covers a response
                        // that arrives after the view binder has cleared swipe.
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        L.e("eeeeeeeeeeeeeeeeeeeeeeeeee=====00000000000===" + json);
                        getDataLoadSuccess(json);
                    }

                    @Override
                    public void onError(RequestException e) {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        getMerchantBindFaild(e);
                        // Marks the pending load-more as failed in the adapter, ending its loading
                        // state.
                        mAdapter.loadMoreFail();
                    }
                }, isDialogShow);
    }

    /**
     * 成功刷新数据的解析
     *
     * @param json
     */
    private void getDataLoadSuccess(String json) {
        // Gson maps the whole response. content.pageCount is stored before statusCode is checked,
        // so it is updated on every parsed response, whatever its status.
        MerchantWaitResponse merchantWait = new Gson().fromJson(json, MerchantWaitResponse.class);
        mToatalSize = merchantWait.content.pageCount;
        switch (merchantWait.statusCode) {
            // Status 0 carries rows; status 1 only shows the server message and leaves the list
            // unchanged.
            case 0:
                //必须清掉之前的数据; a page of load more is added to them
                if (mLoadStatus != MORE_LOAD) {
                    mData.clear();
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The list from the first content entry of the response is the page to add.
                mData = merchantWait.content.content.get(0).domainCollection;
                switch (mLoadStatus) {
                    case NORMAL_LOAD://进来第一次进入Fragment以及tab回调
                        mAdapter.addData(mData);
                        break;
                    case REFRESH_LOAD://下拉刷新
                        mAdapter.addData(mData);
                        break;
                    case MORE_LOAD://上拉加载
                        // The page counter advances only after the requested page has arrived. For
                        // example, with 2 pages shown, pageNo 3 is requested and mCurrentPage
                        // becomes 3 here.
                        mCurrentPage++;
                        // Appends after the rows already shown instead of replacing them.
                        mAdapter.addData(mAdapter.getData().size(), mData);
                        break;
                }
                // Row clicks index into what the adapter shows, every page loaded.
                mData = mAdapter.getData();
                // Ends the adapter's loading-more state so that a later scroll to the end can
                // request the next page.
                mAdapter.loadMoreComplete();
                break;
            case 1:
                UI.showToast(merchantWait.message);
                break;
        }
    }

    /**
     * Shared error path of both requests: shows the exception message as a toast.
     */
    private void getMerchantBindFaild(RequestException e) {
        UI.showToast(e.getMessage());
    }

    /**
     * Bound through the view binder; the login_third_party view reloads page 1 with a dialog.
     */
    @OnClick({R.id.login_third_party})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_third_party:
                getReFresh(true);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.button_bind://计算运费并进入订单详情
                onClickConfirm(true, position, postion);
                break;
        }
    }

    /**
     * 点击确定的时候
     */
    private void onClickConfirm(boolean isDialogShow, final int position, final int types) {
        // Asks the server for one order's delivery fee. The request uses fixed order type, driver
        // type and weight values, the shop's coordinates from the arguments as the start, and the
        // tapped row's coordinates and goods as the end.
        Map<String, Object> params = new HashMap<>();
        params.put("order.orderId", "");
        params.put("order.orderType", "1");
        params.put("order.driverType", "2");
        params.put("expressTime", "");
        //起点纬度
        params.put("order.lat", latitude);
        //起点经度
        params.put("order.lng", longitude);
        //终点纬度
        params.put("order.endLat", mData.get(position).latitude);
        //终点经度
        params.put("order.endLng", mData.get(position).longitude);
        //描述
        params.put("order.goodsDescription", mData.get(position).goodsDesc);
        //重量
        params.put("order.itemWeight", "1");
        // position and types are final so the callback can pass them to getConfirmSuccess once the
        // fee response arrives.
        HttpHelper.getInstance().post(mActivity, "client/user/send/getOrderFee1_4_0.act", params
                , new LoadingResponseCallback<String>(mActivity) {
                    @Override
                    public void onSuccess(String json) {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        //跳转到下一个页面
                        getConfirmSuccess(json, position, types);
                    }

                    @Override
                    public void onError(RequestException e) {
                        if (swipe != null && swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        getMerchantBindFaild(e);
                        mAdapter.loadMoreFail();
                    }
                }, isDialogShow);
    }

    /**
     * 确定成功之后
     *
     * @param json
     */
    private void getConfirmSuccess(String json, int position, int types) {
        // Passes the raw fee response, plus shop and row fields, to the details screen. The row is
        // read from mData again by the same position, so it refers to the tapped order only if the
        // list has not changed since the tap.
        Intent intent = new Intent();
        intent.setClass(mActivity, MerchantOrderDetailsActivity.class);
        //json传递
        intent.putExtra("json", json);
        intent.putExtra("order.lat", latitude);
        intent.putExtra("order.lng", longitude);
        //终点纬度
        intent.putExtra("order.endLat", mData.get(position).latitude);
        //终点经度
        intent.putExtra("order.endLng", mData.get(position).longitude);
        //描述
        intent.putExtra("order.goodsDescription", mData.get(position).goodsDesc);
        intent.putExtra("shopName", shopName);
        intent.putExtra("mobile", mobile);
        intent.putExtra("addressText", addressText);
        intent.putExtra("centerText", centerText);
        intent.putExtra("consignee", mData.get(position).consignee);
        //收货手机号
        intent.putExtra("deliveryPhone", mData.get(position).deliveryPhone);
        intent.putExtra("deliveryPoiAddress", mData.get(position).deliveryPoiAddress);
        intent.putExtra("shopID", shopID);
        //orderID
        intent.putExtra("orderID", mData.get(position).orderId);
        // types carries the tab index postion that was current when the row was tapped.
        intent.putExtra("types", types);
        //使用startActivityForResult进行监听
        startActivityForResult(intent, Constants.REQUEST_CODE_1);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //进行更新操作
        if (requestCode == Constants.REQUEST_CODE_1 && resultCode == Activity.RESULT_OK) {
            // Sets the shared static flag, then reloads page 1 with a dialog.
            Constants.isCatchFirstEnter = true;
            getReFresh(true);
        }
    }

    String sampleOrderListJson = "{\"statusCode\":0,\"message\":\"获取成功\",\"content\":[{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"},{\"elemOrderId\":\"3015002698612070499\",\"consignee\":\"测试用户\",\"deliveryPoiAddress\":\"示例路1号2017-11-7\",\"deliveryGeo\":\"121.48176,31.6792\",\"deliveryPhone\":\"13800000000\",\"goodsDesc\":\"优选红富士-大份 进口脐橙-大份 \",\"orderedDay\":\"2017-11-07\",\"orderedMinite\":\"10:41\",\"status\":\"unprocessed\"}]}";
}
