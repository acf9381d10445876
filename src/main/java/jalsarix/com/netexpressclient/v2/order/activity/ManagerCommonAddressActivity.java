/*
 * Shows the user's saved addresses in a pull-to-refresh list and reloads them from the server
 * whenever the screen resumes, the user swipes down, or a RefreshOrderStatusEvent arrives on the
 * event bus. initData builds the adapter over an empty list. initListener then sends item taps to
 * EditCommonAddressActivity and the swipe gesture to getDataFromServer, and the add button opens
 * AddCommonAddressActivity. The activity stays registered on the bus from onCreate to onDestroy.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.List;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.CommonAddressResponse;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.adapter.ManagerAddressListAdapter;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc :我的常用地址列表的activity
 */

public class ManagerCommonAddressActivity extends BaseActivity {

	@BindView(R.id.rv_activity_manager_address_list)
	RecyclerView rvAddressList;
	/**
	 * Created once in initData over mData; every reload clears and refills its data instead of
	 * replacing the adapter.
	 */
	public ManagerAddressListAdapter mAdapter;
	public List<CommonAddressResponse> mData;
	@BindView(R.id.swipe)
	SwipeRefreshLayout swipe;
	@BindView(R.id.tv_activity_manager_address_add_address)
	TextView tvAddAddress;


	@Override
	public int initLayoutResID() {
		return R.layout.activity_manager_address;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		swipe.setColorSchemeColors(getResources().getColor(R.color.blue));
		rvAddressList.setLayoutManager(new LinearLayoutManager(this));
		rvAddressList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		mData = new ArrayList<>();
		mAdapter = new ManagerAddressListAdapter(mData, this);
		// With no items the adapter shows view_empty, including in the gap between the clear in
		// getDataFromServer and a non-empty response.
		mAdapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
		rvAddressList.setAdapter(mAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetching on every resume picks up addresses added or edited in the screens this one
		// opens, once the user comes back here.
		getDataFromServer();
	}

	public void getDataFromServer(){
		// Clearing first means a failed or null response leaves the list empty rather than showing
		// old rows; notifyDataSetChanged redraws it at once.
		mAdapter.getData().clear();
		mAdapter.notifyDataSetChanged();
		HttpHelper.getInstance().post(this, "client/user/center/getUsualAddress.act", null, new LoadingResponseCallback<List<CommonAddressResponse>>(this) {
			@Override
			public void onSuccess(List<CommonAddressResponse> commonAddressResponses) {
				// Both callbacks stop the spinner, so a refresh started by swiping never stays
				// stuck, whichever way the request ends.
				swipe.setRefreshing(false);
				// The answer replaces the list, so that two loads in flight show each address
				// once. A null body counts as no addresses and leaves the list empty.
				mAdapter.getData().clear();
				if (commonAddressResponses != null)
					mAdapter.addData(commonAddressResponses);
			}

			@Override
			public void onError(RequestException e) {
				swipe.setRefreshing(false);
			}
		});
	}


	@Override
	protected void initView() {
	}

	@Override
	protected void initListener() {
		super.initListener();
		// Uses mAdapter from initData, so this must run after it.
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The tapped address goes to the edit screen as a Serializable under the key
				// CommonAddressResponse.
				CommonAddressResponse response = (CommonAddressResponse) adapter.getItem(position);
				Bundle bundle = new Bundle();
				bundle.putSerializable("CommonAddressResponse", response);
				UI.jump2Activity(ManagerCommonAddressActivity.this, EditCommonAddressActivity.class, bundle);
			}
		});
		swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getDataFromServer();
			}
		});
	}

	@OnClick(R.id.tv_activity_manager_address_add_address)
	public void add(View view){
		UI.jump2Activity(this,AddCommonAddressActivity.class);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshOrderStatusEvent event) {
		// Any RefreshOrderStatusEvent, delivered on the main thread, triggers a full reload.
		getDataFromServer();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration pairs with the unregister in onDestroy, so the bus holds no reference to a
		// destroyed activity.
		EventBusManager.register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusManager.unregister(this);
	}
}
