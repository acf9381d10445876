/*
 * Screen where the user types a keyword, gets AMap input tips limited to the current city, and
 * picks one as an address. initData reads the address type and builds the list over mData, then
 * shows the city or a placeholder. initView attaches a text watcher. Non-empty text starts an
 * async tips query that is answered in onGetInputtips, which fills the list with the tips that
 * carry a point. Empty text restores historyData when it is set. Tapping a row posts its
 * SearchAddressData through EventBusManager and closes the screen. The city label opens
 * CityPickerActivity, and its result changes currentCity for later queries.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.order.adapter.SearchAddressAdapter;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.ui.activity.CityPickerActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

import view.ClearEditText;

public class SearchCommonAddressActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.rv_activity_select_address_list)
    RecyclerView rvAddressList;

    @BindView(R.id.iv_activity_search_address_back)
    ImageView ivBack;

    @BindView(R.id.tv_activity_search_address_city)
    TextView tvCity;

    @BindView(R.id.et_activity_search_address_search)
    ClearEditText etSearch;

    List<SearchAddressData> historyData;

    /**
     * Taken from MyApplication.currentCity when the activity is built. Only the picker result
     * changes it. It limits each tips query and is copied into every result entity.
     */
    public String currentCity = MyApplication.currentCity;

    public List<SearchAddressData> mData;

    public SearchAddressAdapter mAdapter;

    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also gives 0 when the key is
     * missing.
     */
    public int currentType;

    /**
     * Matched in onActivityResult to tell the city picker's result apart from any other.
     */
    public static final int REQUEST_CODE_PICK_CITY = 11;

    public static final String FLAG_SELECT_LOCATION = "select_location";

    @Override
    public int initLayoutResID() {
        return R.layout.activity_search_common_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            currentType = bundle.getInt("address_type");
        }

        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        rvAddressList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mData = new ArrayList<>();
        mAdapter = new SearchAddressAdapter(mData);
        // The adapter is built over mData, and later changes to the rows go through
        // mAdapter.getData().
        rvAddressList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(4);

        // A null or empty city shows the placeholder label instead of a blank.
        if (!TextUtils.isEmpty(currentCity)) {
            tvCity.setText(currentCity);
        } else {
            tvCity.setText("选择");
        }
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
                // Trimmed, so text made only of spaces counts as empty and shows history instead
                // of querying.
                String keyWord = s.toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    InputtipsQuery inputquery = new InputtipsQuery(keyWord, currentCity);
                    // City limit keeps tips inside currentCity. Changing the city affects only
                    // queries sent after the change.
                    inputquery.setCityLimit(true);
                    Inputtips inputTips = new Inputtips(SearchCommonAddressActivity.this, inputquery);
                    inputTips.setInputtipsListener(SearchCommonAddressActivity.this);
                    // Each change to non-empty text starts its own request. Typing "abc" sends
                    // three, and each reply replaces the list in onGetInputtips.
                    inputTips.requestInputtipsAsyn();
                } else {
                    // The current rows are cleared and notified before history is added, so
                    // history never stacks on old results.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (historyData != null) {
                        mAdapter.addData(historyData);
                    }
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchAddressData data = (SearchAddressData) adapter.getItem(position);
                // Posted before the screen closes so that subscribers get the chosen address.
                EventBusManager.post(data);
                closeCurrentActivity();
            }
        });
    }

    @OnClick({R.id.iv_activity_search_address_back, R.id.tv_activity_search_address_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search_address_back:
                closeCurrentActivity();
                break;
            case R.id.tv_activity_search_address_city://选择城市
                Intent intent = new Intent(this, CityPickerActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker closed without a choice does not return RESULT_OK, so the city stays unchanged.
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK) {
            if (data != null) {
                // If the result has no "picked_city" extra, currentCity becomes null and the label
                // shows no text.
                currentCity = data.getStringExtra("picked_city");
                tvCity.setText(currentCity);
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Old rows are cleared first, so a failed query leaves the list empty instead of stale.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Any code but success, or a null list, leaves the list empty and shows a toast.
        if (i == AMapException.CODE_AMAP_SUCCESS && list != null) {
            List<SearchAddressData> datas = new ArrayList<>();
            for (Tip tip : list) {
                // A tip without a point (a keyword or a bus line) names no place to save.
                if (tip.getPoint() == null) {
                    continue;
                }
                SearchAddressData entity = new SearchAddressData();
                // The city comes from currentCity, not from the tip.
                entity.city = currentCity;
                entity.district = tip.getDistrict();
                entity.address = tip.getName();
                entity.addressDetails = "";
                entity.lat = tip.getPoint().getLatitude();
                entity.lng = tip.getPoint().getLongitude();
                datas.add(entity);
            }
            // All rows are added in one call. For example, five tips with two lacking a point give
            // three rows.
            mAdapter.addData(datas);
        } else {
            UI.showToast("暂无查到！");
        }
    }
}
