/*
 * Lets the user pick an address either from the server's history list or from AMap input tips for
 * the typed text, then opens AddAddressActivity with the choice. The history list loads in
 * initData and again on pull-to-refresh. Typing non-blank text hides it and starts an asynchronous
 * tip query, whose results arrive in onGetInputtips and replace the search list. currentCity
 * limits those queries and changes with the CityPickerActivity result, while currentType is passed
 * unchanged to every screen opened from here. The activity stays registered on EventBus from
 * onCreate to onDestroy and closes itself when an AddressInfo event arrives.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.utils.EmptyViewUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.HistoryAddressResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.adapter.HistoryAddressAdapter;
import jalsarix.com.netexpressclient.v2.order.adapter.SearchAddressAdapter;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.ui.activity.CityPickerActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import view.ClearEditText;

/**
 * Implements InputtipsListener so that the Inputtips requests built in the text watcher report
 * back to onGetInputtips.
 */
public class SearchAddressActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.iv_activity_search_address_back) ImageView ivBack;
    @BindView(R.id.et_activity_search_address_search) ClearEditText etSearch;
    @BindView(R.id.tv_activity_search_address_city) TextView tvCity;
    @BindView(R.id.ib_activity_select_address_next) LinearLayout ibAddressNext;
    @BindView(R.id.rv_activity_select_address_list) RecyclerView rvAddressList;
    @BindView(R.id.rv_activity_select_address_list_history) RecyclerView historyList;
    @BindView(R.id.rv_activity_select_address_list_history_swipe) SwipeRefreshLayout refreshLayout;

    private SearchAddressAdapter mAdapter;
    /**
     * Backing list of mAdapter; onGetInputtips empties it through getData before each new result
     * set.
     */
    private List<SearchAddressData> mData;
    /**
     * The app's current city when the activity object is created; every tip query is limited to
     * this city, and an empty value shows the label 选择 instead.
     */
    private String currentCity = MyApplication.currentCity;

    private HistoryAddressAdapter mHistoryAdapter;
    private List<HistoryAddressResponse> historyData;

    /**
     * Taken from the address_type extra, 0 when the extras lack it, and passed on as address_type
     * with every jump.
     */
    private int currentType;

    public static final String FLAG_SELECT_LOCATION = "select_location";

    /**
     * Request code matched in onActivityResult to recognise the city picker's answer.
     */
    public static final int REQUEST_CODE_PICK_CITY = 11;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            currentType = bundle.getInt("address_type");
        }

        rvAddressList.setLayoutManager(new LinearLayoutManager(this));/*垂直显示列表*/
        rvAddressList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));/*添加间隔线*/
        mData = new ArrayList<>();
        mAdapter = new SearchAddressAdapter(mData);
        rvAddressList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(4);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));

        historyList.setLayoutManager(new LinearLayoutManager(this));/*垂直显示列表*/
        historyList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));/*添加间隔线*/
        historyData = new ArrayList<>();
        mHistoryAdapter = new HistoryAddressAdapter(historyData);
        historyList.setAdapter(mHistoryAdapter);
        // Shown in place of rows while historyData is empty.
        mHistoryAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "您暂时还没有历史记录哦。"));
        mHistoryAdapter.openLoadAnimation(4);

        // Called only after mHistoryAdapter exists, since the response callback writes into it.
        getHistoryAddress();

        if (!TextUtils.isEmpty(currentCity)) {
            tvCity.setText(currentCity);
        } else {
            tvCity.setText("选择");
        }
    }

    /**
     * Posts with no parameters. On success it replaces the list contents rather than appending, so
     * repeated refreshes do not duplicate rows, and a null result leaves the old rows. Both
     * outcomes stop the spinner, but only when a swipe started it, since the first load runs
     * without one.
     */
    private void getHistoryAddress(){
        /*请求历史地址*/
        HttpHelper.getInstance().post(this, "client/user/center/getHistoryAddressByUserId.act", null,new ResponseCallback<List<HistoryAddressResponse>>() {
            @Override
            public void onSuccess(List<HistoryAddressResponse> result) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (result != null) {
                    mHistoryAdapter.getData().clear();
                    mHistoryAdapter.addData(result);
                }
            }

            @Override
            public void onError(RequestException e) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        initPoiSearch();
    }

    public void initPoiSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the trim, text made only of spaces counts as empty and brings the
                // history list back instead of querying.
                String keyWord = s.toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    refreshLayout.setVisibility(View.GONE);
                    rvAddressList.setVisibility(View.VISIBLE);

                    // A new request is built on every text change; setCityLimit(true) keeps tips
                    // within currentCity, and results come back asynchronously to onGetInputtips.
                    InputtipsQuery inputquery = new InputtipsQuery(keyWord, currentCity);
                    inputquery.setCityLimit(true);
                    Inputtips inputTips = new Inputtips(SearchAddressActivity.this, inputquery);
                    inputTips.setInputtipsListener(SearchAddressActivity.this);
                    inputTips.requestInputtipsAsyn();
                }else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    rvAddressList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHistoryAddress();
            }
        });
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history row is turned into the same SearchAddressData a search row carries.
                // district joins province, city and area with no separator (A, B, C gives ABC).
                // addressDetails is left empty while the saved detail goes to
                // addressDetailsHistory, and the contact name and number are copied too.
                HistoryAddressResponse item = (HistoryAddressResponse)adapter.getItem(position);
                SearchAddressData data = new SearchAddressData();
                data.city = item.city;
                data.district = item.province+item.city+item.area;
                data.address = item.address;
                data.addressDetails = "";
                data.lat = item.lat;
                data.lng = item.lng;
                data.addressDetailsHistory = item.detailAddress;
                data.userName = item.userName;
                data.userMobileNo = item.userMobileNo;

                Bundle bundle = new Bundle();
                bundle.putSerializable(FLAG_SELECT_LOCATION, data);
                bundle.putInt("address_type", currentType);
                UI.jump2Activity(SearchAddressActivity.this, AddAddressActivity.class, bundle);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Search rows already are SearchAddressData and are forwarded unchanged.
                SearchAddressData item = (SearchAddressData) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(FLAG_SELECT_LOCATION, item);
                bundle.putInt("address_type", currentType);
                UI.jump2Activity(SearchAddressActivity.this, AddAddressActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.iv_activity_search_address_back, R.id.tv_activity_search_address_city,R.id.ib_activity_select_address_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search_address_back:
                closeCurrentActivity();
                break;
            case R.id.ib_activity_select_address_next:
                /*跳转到常用地址列表*/
                Bundle bundle = new Bundle();
                bundle.putInt("address_type", currentType);
                UI.jump2Activity(SearchAddressActivity.this, CommonAddressListActivity.class, bundle);
                break;
            case R.id.tv_activity_search_address_city:
                /*选择城市*/
                startActivityForResult(new Intent(this, CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city-picker result with data changes currentCity; a cancelled pick
        // keeps the old city, and a new value applies from the next text change.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    currentCity = data.getStringExtra("picked_city");
                    tvCity.setText(currentCity);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the bus stops delivering to this screen once
        // it is destroyed.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }

    /**
     * Any AddressInfo posted on the bus closes this screen on the main thread; the event's
     * contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressInfo event) {
        closeCurrentActivity();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The old tips are cleared before the result is checked, so a failed query leaves an empty
        // list plus the toast.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // Only success with a non-null list fills the list; any other code or a null list takes
        // the toast branch.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {// 正确返回
            List<SearchAddressData> data = new ArrayList<>();
            for (Tip poiItem : list) {
                // A tip without a point (a keyword or a bus line) names no place to send to.
                if (poiItem.getPoint() == null) {
                    continue;
                }
                SearchAddressData entity = new SearchAddressData();
                // Each entry takes currentCity as its city rather than anything from the tip, and
                // the tip's name becomes address.
                entity.city = currentCity;
                entity.district = poiItem.getDistrict();
                entity.address = poiItem.getName();
                entity.addressDetails = "";
                entity.lat = poiItem.getPoint().getLatitude();
                entity.lng = poiItem.getPoint().getLongitude();
                data.add(entity);
            }
            mAdapter.addData(data);
        } else {
            UI.showToast("暂无查到！");
        }
    }

}
