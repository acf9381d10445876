/*
 * Lists the current user's merchant shop bindings for two delivery platforms, fetched from the
 * server, and lets each row be bound, unbound or used to start order grabbing. initData wires the
 * adapter to mData and runs the first load. Bind and unbind open H5BindActivity for a result, and
 * onActivityResult then either marks a row unbound locally or hides the list and reloads it. The
 * row position serves as the platform index into elements and the two image arrays, and as the
 * index into mData.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.adapter.MerchantOrderAdapter;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.MerchantOrder;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.CatchOrderActivity;
import jalsarix.com.netexpressclient.v2.utils.UI;

/**
 * 商家订单界面
 */
public class MerchantOrderActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.list_activity_record)
    RecyclerView recyclerView;
    /**
     * These three arrays run in parallel by row position: index 0 holds the first platform's name,
     * big icon and small icon. onClickCrazyOrder reads elements[position] together with
     * mData.get(position), so the arrays are assumed to line up with the server's rows.
     */
    private String[] elements = new String[]{"饿了么", "美团"};
    private int[] image_big = new int[]{R.mipmap.eleme, R.mipmap.meituan};
    private int[] image_small = new int[]{R.mipmap.eleme_small, R.mipmap.meituan_xiao};
    private MerchantOrderAdapter mAdapter = null;
    /**
     * Row data read by onClickCrazyOrder and onActivityResult; it is cleared and refilled on each
     * successful load.
     */
    private List<MerchantOrder.ContentBean> mData = new ArrayList<>();

    @Override
    public int initLayoutResID() {
        return R.layout.activity_merchant_order;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantOrderAdapter(this, mData, elements, image_big, image_small);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // First load: it shows the loading dialog, and isReturn is false, so no success toast
        // appears.
        getMerchantOrderData(false, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.button_bind: //绑定
                onClickBind(position);
                break;
            case R.id.button_unbind://解绑
                OnClickDataUnbind(position);
                break;
            case R.id.button_crazy_order://抢单
                onClickCrazyOrder(position);
                break;
        }
    }

    private void onClickBind(int position) {
        Intent intent = new Intent(this, H5BindActivity.class);
        // platType is the row position, so the bind page learns which platform was tapped. pastInt
        // is 0 for a bind and 1 for an unbind.
        intent.putExtra("platType", position);
        intent.putExtra("bindType", "绑定");
        intent.putExtra("pastInt", 0);
        // Bind and unbind share one request code; onActivityResult tells them apart only by the
        // returned "isReturnInt" and "platType".
        startActivityForResult(intent, Constants.REQUEST_CODE_1);
    }


    private void OnClickDataUnbind(int position) {
        Intent intent = new Intent(this, H5BindActivity.class);
        intent.putExtra("platType", position);
        intent.putExtra("bindType", "解绑");
        intent.putExtra("pastInt", 1);
        startActivityForResult(intent, Constants.REQUEST_CODE_1);
    }

    /**
     * 获取商家订单数据
     *
     * @param isReturn     用于判断是否有绑定操作的返回
     * @param isShowDialog 判断是否显示加载
     */
    private void getMerchantOrderData(final boolean isReturn, boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoSp.getCurrentUserId());
        // Sends only the current user's id; a successful reply replaces the whole contents of
        // mData.
        HttpHelper.getInstance().post(this, "client/catchorder_api/getShopInfo.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String json) {
                // mData is cleared before parsing, so a reply whose statusCode is not 0 leaves it
                // empty. Visibility is restored here after onActivityResult hid the list during a
                // reload.
                mData.clear();
                recyclerView.setVisibility(View.VISIBLE);
                MerchantOrder result = new Gson().fromJson(json, MerchantOrder.class);
                // Only statusCode 0 fills the list; any other code adds nothing and shows no
                // message.
                switch (result.statusCode) {
                    case 0:
                        // isReturn is true only for the reload after a bind result (isReturnInt 2
                        // on platform 0), so the success toast appears only then.
                        if (isReturn) {
                            UI.showToast("绑定成功");
                        }
                        mAdapter.addData(result.content);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        }, isShowDialog);
    }

    private void onClickCrazyOrder(int position) {
        Intent intent = new Intent();
        intent.setClass(this, CatchOrderActivity.class);
        intent.putExtra("centerText", elements[position]);
        // Every value comes from the tapped row's datas object. shopId is turned into a String by
        // concatenating it with an empty string.
        intent.putExtra("latitude", mData.get(position).datas.latitude);
        intent.putExtra("longitude", mData.get(position).datas.longitude);
        intent.putExtra("shopName", mData.get(position).datas.shopName);
        intent.putExtra("mobile", mData.get(position).datas.shopMobile);
        intent.putExtra("addressText", mData.get(position).datas.addressText);
        intent.putExtra("shopID", mData.get(position).datas.shopId + "");
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void refreshUI(BaseQuickAdapter adapter, int position, boolean isShow) {
        // isShow true shows the bind layout and hides the unbind layout; false does the reverse.
        adapter.getViewByPosition(recyclerView, position, R.id.relativelayout_unbind).setVisibility(isShow ? View.GONE : View.VISIBLE);
        adapter.getViewByPosition(recyclerView, position, R.id.relativelayout_bind).setVisibility(isShow ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent (the bind page left with back) changes nothing.
        if (data == null) {
            return;
        }
        // Both extras default to 0 when absent, so a result without platType is handled as the
        // first platform.
        int isReturnInt = data.getIntExtra("isReturnInt", 0);
        int platType = data.getIntExtra("platType", 0);
        if (requestCode == Constants.REQUEST_CODE_1) {
            switch (platType) {
                case 0://饿了么
                    // On platform 0, isReturnInt 1 means unbound: the row is updated locally with
                    // no request. 2 means bound: the list is hidden and getMerchantOrderData(true,
                    // true) reloads it, with a toast when the reply arrives. 0 changes nothing.
                    switch (isReturnInt) {
                        case 0:
                            break;
                        case 1:
                            UI.showToast("解绑成功");
                            // platType is used as the mData index, which relies on row 0 being
                            // platform 0.
                            mData.get(platType).bindStatu = 0;//0 已解除绑定
                            mAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            recyclerView.setVisibility(View.GONE);
                            getMerchantOrderData(true, true);
                            break;
                    }
                    break;
                case 1://美团
                    // On platform 1, isReturnInt is not read: any result with data hides and
                    // reloads the list, without the success toast.
                    recyclerView.setVisibility(View.GONE);
                    getMerchantOrderData(false, true);
                    break;
            }
        }
    }
}
