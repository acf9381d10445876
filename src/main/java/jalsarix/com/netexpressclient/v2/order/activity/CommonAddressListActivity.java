/*
 * Lists the user's saved addresses fetched from the server and returns the one tapped to whoever
 * is listening on EventBus. The list is reloaded on every onResume and on swipe-to-refresh, so
 * changes made on the manage screen (opened from the toolbar's right text) show up on return. The
 * "address_type" extra given at launch is copied into every AddressInfo posted from here, so the
 * receiver can tell which address it was asked for.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.os.Bundle;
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
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.adapter.CommonAddressAdapter;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * Description:常用地址
 */
public class CommonAddressListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_activity_common_address_list)
    RecyclerView rvCommonAddressList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Created in initView; initListener sets its item listener, so that must happen after the
     * adapter exists.
     */
    public CommonAddressAdapter mAdapter;
    List<CommonAddressResponse> mData;
    /**
     * Defaults to 0 when the activity was started without extras.
     */
    public int currentType;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_common_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((BaseToolbar)toolbar).setRightText("管理");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentType = bundle.getInt("address_type");
        }
    }

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(getResources().getColor(R.color.blue));
        rvCommonAddressList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonAddressList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mData = new ArrayList<>();
        mAdapter = new CommonAddressAdapter(mData);
        mAdapter.setEmptyView(View.inflate(this,R.layout.view_empty,null));
        rvCommonAddressList.setAdapter(mAdapter);

        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        // The fetch runs on every resume, including the first show and each return from another
        // screen.
        super.onResume();
        getDataFromServer();
    }

    public void getDataFromServer() {
        // Sends no parameters. Both callbacks stop the refresh spinner, so it never stays on after
        // a failed request.
        HttpHelper.getInstance().post(this, "client/user/center/getUsualAddress.act", null, new ResponseCallback<List<CommonAddressResponse>>() {
            @Override
            public void onSuccess(final List<CommonAddressResponse> data) {
                swipe.setRefreshing(false);
                // A null list leaves the current items shown. A non-null list, even an empty one,
                // replaces them fully, and an empty list brings up the empty view set in initView.
                if (data != null) {
                    mAdapter.getData().clear();
                    mAdapter.addData(data);
                }
            }

            @Override
            public void onError(RequestException e) {
                swipe.setRefreshing(false);
            }
        });
    }

    public void onRefresh() {
        getDataFromServer();
    }

    @Override
    protected void initListener() {
        super.initListener();

        ((BaseToolbar)toolbar).setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                UI.jump2Activity(CommonAddressListActivity.this,ManagerCommonAddressActivity.class);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonAddressResponse item = (CommonAddressResponse) adapter.getItem(position);
                AddressInfo data = new AddressInfo();
                data.type = currentType;
                data.city = item.city;
                // The district is the plain concatenation of province, city and area, e.g. "P" +
                // "C" + "A" gives "PCA".
                data.district = item.province + item.city + item.area;
                data.lat = item.lat;
                data.lng = item.lng;
                data.address = item.address;
                data.addressDetails = item.detailAddress;
                data.name = item.userName;
                data.number = item.userMobileNo;
                // The activity closes right after posting, so only subscribers registered
                // elsewhere receive the selection.
                EventBusManager.post(data);
                closeCurrentActivity();
            }
        });
    }
}
