/*
 * Collects a sender's or receiver's name, phone, address and address details, then posts the
 * filled AddressInfo on the event bus and closes. initData reads the role flag and any existing
 * AddressInfo from the intent, builds three address tabs, and copies the data into the fields.
 * Tapping the address line switches to a search mode, where each keystroke asks AMap for input
 * tips in the current city. Choosing a tip posts a WriteOrderInfoEvent, which this activity also
 * receives: it updates mData and posts a Tip carrying the coordinates. mData is the shared state
 * that every path reads or writes, and ok validates it before posting.
 */
package jalsarix.com.netexpressclient.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import http.RequestException;
import http.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.order.adapter.FillOrderAdapter;
import jalsarix.com.netexpressclient.order.adapter.SearchAdapter;
import jalsarix.com.netexpressclient.order.bean.SearchResult;
import jalsarix.com.netexpressclient.order.bean.WriteOrderInfoEvent;
import jalsarix.com.netexpressclient.order.fragment.CommonFragment;
import jalsarix.com.netexpressclient.order.fragment.HistoryFragment;
import jalsarix.com.netexpressclient.order.fragment.NearbyFragment;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.KeyBoardUtils;

import view.ClearEditText;

/**
 * Implements InputtipsListener so that search can pass this activity as the receiver of tip
 * replies.
 */
public class FillOrderInfoActivity extends BaseActivity implements Inputtips.InputtipsListener {

    /**
     * Intent extra holding the role as an int; it is read with getInt, so a missing key yields 0.
     */
    public static final String FLAG_SENDER_RECEIVER = "flag_sender_receiver";
    /**
     * Intent extra holding an existing AddressInfo as a Serializable; it may be absent, and then
     * mData starts empty.
     */
    public static final String FLAG_SENDER_RECEIVER_DATA = "flag_sender_receiver_data";

    //0寄货人,1和2收货人
    public int currentFlag = -1;

    /**
     * Index-aligned with images and with the fragment order in initFragment: position i is the
     * title of tab i.
     */
    private String titles[] = new String[]{"附近站点", "历史记录", "常用地址"};
    /**
     * initTab reads images[i] beside titles[i], so both arrays need at least as many entries as
     * there are tabs (three here).
     */
    private Integer images[] = new Integer[]{R.drawable.selector_tab_address, R.drawable.selector_tab_history, R.drawable.selector_tab_common};
    private List<BaseFragment> fragments;

    @BindView(R.id.et_activity_fill_order_info_name)
    ClearEditText etName;
    @BindView(R.id.et_activity_fill_order_info_number)
    ClearEditText etNumber;
    @BindView(R.id.tv_activity_fill_order_info_address)
    TextView tvAddress;
    @BindView(R.id.et_activity_fill_order_info_address_details)
    ClearEditText etAddressDetails;
    @BindView(R.id.ll_activity_fill_order_info_add_common)
    LinearLayout llAddCommon;
    @BindView(R.id.iv_activity_fill_order_info_add_common)
    ImageView ivAddCommon;
    @BindView(R.id.tab_activity_fill_order_info_address_info)
    TabLayout tabAddressInfo;
    @BindView(R.id.vp_activity_fill_order_info_address_info)
    ViewPager vpContent;
    @BindView(R.id.tv_activity_fill_order_info_ok)
    TextView tvOk;

    @BindView(R.id.et_activity_fill_order_info_address)
    ClearEditText etAddressSearch;
    @BindView(R.id.list_activity_fill_order_info_search_address)
    RecyclerView list;

    @BindView(R.id.ll_activity_fill_order_info_name)
    LinearLayout llShowName;
    @BindView(R.id.ll_activity_fill_order_info_number)
    LinearLayout llShowNumber;
    @BindView(R.id.ll_activity_fill_order_info_address)
    LinearLayout llShowAddress;
    @BindView(R.id.ll_activity_fill_order_info_address_details)
    LinearLayout llShowAddressDetails;
    @BindView(R.id.ll_activity_fill_order_info_address_search)
    LinearLayout llShowSearch;
    @BindView(R.id.ll_activity_fill_order_info_address_info)
    LinearLayout llShowAddressList;

    private SearchAdapter mSearchAdapter;
    private List<Tip> autoTips;//搜索提示
    /**
     * Null only until refreshUI runs at the end of initData; after that every method reads it
     * without a null check.
     */
    private AddressInfo mData;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_fill_order_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no extras, currentFlag stays -1, no title is set, and refreshUI creates an empty
        // mData.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentFlag = bundle.getInt(FLAG_SENDER_RECEIVER);
            mData = (AddressInfo) bundle.getSerializable(FLAG_SENDER_RECEIVER_DATA);
            switch (currentFlag) {
                case AddressInfo.TYPE_SENDER:
                    ((BaseToolbar) toolbar).setCenterTitle("寄货人信息");
                    //如果没有联系电话,从SP中取
                    if (mData == null || TextUtils.isEmpty(mData.number)) {
                        // Used only when the sender has no number. mData is created here only if a
                        // stored phone exists, so an empty SP value leaves mData as it was.
                        String phone = SPHelper.getInstance().getData("user_phone");
                        if (!TextUtils.isEmpty(phone)) {
                            if (mData == null)
                                mData = new AddressInfo();
                            mData.number = phone;
                        }
                    }
                    break;
                case AddressInfo.TYPE_RECEIVER1:
                case AddressInfo.TYPE_RECEIVER2:
                    ((BaseToolbar) toolbar).setCenterTitle("收货人信息");
                    break;
            }
            // The city is replaced with the app's current city only when an address is already
            // present.
            if (mData != null && !TextUtils.isEmpty(mData.address))
                mData.city = MyApplication.currentCity;
        }
        // initFragment runs before refreshUI, so it may still see a null mData, which its lat
        // check guards against.
        initFragment();
        refreshUI();
    }

    private void refreshUI() {
        // A null mData is replaced by an empty one and the fields are left blank; otherwise its
        // four texts are copied into the views.
        if (mData == null)
            mData = new AddressInfo();
        else {
            etName.setText(mData.name);
            etNumber.setText(mData.number);
            tvAddress.setText(mData.address);
            etAddressDetails.setText(mData.addressDetails);
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new NearbyFragment());
        fragments.add(new HistoryFragment());
        fragments.add(new CommonFragment());
        // A limit of 3 with three pages keeps every page alive when the user swipes between them.
        vpContent.setOffscreenPageLimit(3);
        vpContent.setAdapter(new FillOrderAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter's titles, so initTab must run after
        // it to install the custom tab views.
        tabAddressInfo.setupWithViewPager(vpContent);
        vpContent.setCurrentItem(0);
        initTab();

        // A lat of 0 is treated as "no coordinate". The nearby lookup is posted to run 1000 ms
        // later instead of during setup.
        if (mData != null && mData.lat != 0) {
            MyApplication.sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchNearby(mData.lat, mData.lng);
                }
            }, 1000);
        }
    }

    @Override
    protected void initView() {
        // mSearchAdapter is created here and must already exist when initListener attaches its
        // text and click listeners.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mSearchAdapter = new SearchAdapter(new ArrayList<SearchResult>());
        list.setAdapter(mSearchAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        etAddressSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means a keyword of only spaces clears the list without starting a
                // search.
                String keyWord = s.toString().trim();
                // The old rows are cleared at once because new results arrive later,
                // asynchronously, in onGetInputtips.
                mSearchAdapter.getData().clear();
                mSearchAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(keyWord)) {
                    search(keyWord);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // autoTips and the adapter's rows both come from the latest callback; this bounds
                // check keeps a tap from indexing past the tips.
                if (autoTips != null && autoTips.size() > position) {
                    {
                        Tip tip = autoTips.get(position);
                        WriteOrderInfoEvent event = new WriteOrderInfoEvent();
                        // A tip with no coordinates puts its name into the search box and stops,
                        // so the screen stays in search mode.
                        if (tip.getPoint() == null) {
                            etAddressSearch.setText(tip.getName());
                            UI.showToast("请输入精确地址！");
                            return;
                        } else {
                            event.lat = tip.getPoint().getLatitude();
                            event.lng = tip.getPoint().getLongitude();
                            event.address = tip.getName();
                            event.city = MyApplication.currentCity;
                        }
                        // This activity's own onMessageEvent receives the event on the main thread
                        // and fills the address and coordinates from it.
                        EventBusManager.post(event);
                        etAddressSearch.clearFocus();
                        KeyBoardUtils.closeKeybord(etAddressSearch, FillOrderInfoActivity.this);
                        // Hides the search views and shows the form again.
                        showSearch(false);
                    }
                }

            }
        });

    }

    private void search(String keyWord) {
        // The query uses the keyword and MyApplication.currentCity; setCityLimit below keeps the
        // results inside that city.
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyWord, MyApplication.currentCity);
        Inputtips inputTips = new Inputtips(this, inputtipsQuery);
        inputtipsQuery.setCityLimit(true);//限制在当前城市
        inputTips.setInputtipsListener(this);
        // Every keystroke sends its own request, and each successful reply replaces the list
        // through setNewData.
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Any code but success only shows a toast and keeps the current list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 解析结果
            autoTips = list;
            List<SearchResult> listString = new ArrayList<SearchResult>();
            // Only the name and address of each tip are copied; for example, 3 tips give 3 rows
            // whose positions match autoTips.
            for (int i = 0; i < list.size(); i++) {
                SearchResult searchResult = new SearchResult();
                searchResult.name = list.get(i).getName();
                searchResult.address = list.get(i).getAddress();
                listString.add(searchResult);
                String adcode = list.get(i).getAdcode();
            }
            // The rows replace those of earlier replies, so row i is tip i of autoTips.
            mSearchAdapter.setNewData(listString);
        } else {
            UI.showToast("未知");
        }
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // getTabCount comes from the adapter's page count, three here, so i stays within the
        // titles and images arrays.
        for (int i = 0; i < tabAddressInfo.getTabCount(); i++) {
            TabLayout.Tab tab = tabAddressInfo.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(initTabView(images[i], titles[i]));
            }
        }
    }

    /**
     * 设置自定义tabView
     */
    private View initTabView(int image, String text) {
        // Inflated with no parent; the TabLayout attaches it when it is set as the tab's custom
        // view.
        View view = View.inflate(this, R.layout.tab_address, null);
        ImageView iv = view.findViewById(R.id.iv_tab_address_image);
        TextView tv = view.findViewById(R.id.tv_tab_address_text);
        iv.setImageResource(image);
        tv.setText(text);
        return view;
    }

    @OnClick({R.id.tv_activity_fill_order_info_address, R.id.ll_activity_fill_order_info_add_common, R.id.tv_activity_fill_order_info_ok})
    public void onViewClicked(View view) {
        // The ids here are the three ids in @OnClick; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.tv_activity_fill_order_info_address:
                showSearch(true);
                break;
            case R.id.ll_activity_fill_order_info_add_common:
                // Only the selected state changes here; ok reads that state later to decide
                // whether to call addCommon.
                if (ivAddCommon.isSelected())
                    ivAddCommon.setSelected(false);
                else
                    ivAddCommon.setSelected(true);
                break;
            case R.id.tv_activity_fill_order_info_ok:
                ok();
                break;
        }
    }

    /**
     * 添加到常用地址
     */
    private void addCommon() {
        // The fields go in flat keys prefixed with "address.". The callbacks do nothing, so ok
        // goes on without waiting for this request.
        Map<String, Object> map = new HashMap<>();
        map.put("address.lat", mData.lat);
        map.put("address.lng", mData.lng);
        map.put("address.userName", mData.name);
        map.put("address.userMobileNo", mData.number);
        map.put("address.address", mData.address);
        map.put("address.detailAddress", mData.addressDetails);
        HttpHelper.getInstance().post(this, "client/user/center/setUsualAddress.act", map, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(RequestException e) {

            }
        });
    }

    /**
     * 检查参数
     */
    public boolean checkParams() {
        // getContent copies the screen text into mData first, so the checks see what is displayed.
        // lat comes from initData or from an event, not from any view.
        getContent();
        // The checks run in order, and only the first failure shows a toast; for example, a
        // 10-digit number with every other field filled fails only the length check.
        if (TextUtils.isEmpty(mData.name)) {
            UI.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(mData.number)) {
            UI.showToast("号码不能为空");
        } else if (TextUtils.isEmpty(mData.address)) {
            UI.showToast("地址不能为空");
        } else if (mData.lat == 0) {
            UI.showToast("地址坐标为空,请重新搜索获取");
        } else if (TextUtils.isEmpty(mData.addressDetails)) {
            UI.showToast("详情地址不能为空");
        } else if (UI.getString(etNumber).length() != 11) {
            UI.showToast("号码不合法");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 显示搜索等界面
     */
    private void showSearch(boolean isShowSearch) {
        // The form rows, the tab list and the OK button hide together, while the search box and
        // the results list show in their place, and the reverse when false.
        llShowName.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        llShowNumber.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        llShowAddress.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        llShowAddressDetails.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        llShowAddressList.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        tvOk.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);

        llShowSearch.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        list.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);

        if (isShowSearch) {
            etAddressSearch.requestFocus();
            // Prefills the search box with the current address and puts the cursor at the end. The
            // setText also fires onTextChanged, which searches for that text if it is not empty.
            etAddressSearch.setText(UI.getString(tvAddress));
            etAddressSearch.setSelection(UI.getString(tvAddress).length());
            KeyBoardUtils.openKeybord(etAddressSearch, this);
        }
    }

    /**
     * 确定按钮
     */
    private void ok() {
        if (checkParams()) {
            if (ivAddCommon.isSelected())
                addCommon();
            // Posts mData itself rather than a copy, then closes the screen.
            EventBusManager.post(mData);
            closeCurrentActivity();
        }
    }

    private void getContent() {
        // The role comes from currentFlag, so an activity opened without extras posts type -1.
        mData.type = currentFlag;
        mData.name = UI.getString(etName);
        mData.number = UI.getString(etNumber);
        mData.address = UI.getString(tvAddress);
        mData.addressDetails = UI.getString(etAddressDetails);
    }

    /**
     * 接收到地址时改变地址显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WriteOrderInfoEvent event) {
        // The nearby lookup uses the event's coordinates even when the event carries no address
        // and refreshUI left mData's coordinates unchanged.
        refreshUI(event);
        searchNearby(event.lat, event.lng);
    }

    /**
     * 搜索附近站点
     */
    private void searchNearby(double lat, double lng) {
        // The Tip serves only to carry a position to bus subscribers; its other fields stay unset.
        Tip tip = new Tip();
        tip.setPostion(new LatLonPoint(lat, lng));
        EventBusManager.post(tip);
    }

    private void refreshUI(final WriteOrderInfoEvent event) {
        // Only non-empty event fields overwrite mData. lat, lng and city change only when an
        // address arrives, so they stay paired with it.
        if (!TextUtils.isEmpty(event.name)) {
            mData.name = event.name;
            etName.setText(mData.name);
        }
        if (!TextUtils.isEmpty(event.number)) {
            mData.number = event.number;
            etNumber.setText(mData.number);
        }
        if (!TextUtils.isEmpty(event.address)) {
            mData.address = event.address;
            tvAddress.setText(mData.address);
            mData.lat = event.lat;
            mData.lng = event.lng;
            mData.city = event.city;
        }
        if (!TextUtils.isEmpty(event.addressDetails)) {
            mData.addressDetails = event.addressDetails;
            etAddressDetails.setText(mData.addressDetails);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events posted while
        // this screen exists reach onMessageEvent.
        EventBusManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.unregister(this);
    }
}
