/*
 * Shows the delivery fee breakdown and the receiver details for a merchant order, then submits the
 * order when the confirm button is pressed. Order data arrives as fragment arguments read in
 * initView. A MerchantComfirm event received on the main thread triggers the fee request, whose
 * reply fills the price rows and stores the server's orderId. Pressing confirm sends a
 * create-order request that reuses that orderId together with the shop and delivery fields. The
 * fragment registers with the event bus in initData and unregisters in onDestroy, so fee requests
 * only start while it is registered.
 */
package jalsarix.com.netexpressclient.order.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.bean.response.MerchantComfirm;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantRodeDetailsFragment extends BaseFragment {
    @BindView(R.id.text_big)
    TextView text_big;
    @BindView(R.id.text_first)
    TextView text_first;
    @BindView(R.id.text_second)
    TextView text_second;
    @BindView(R.id.text_third)
    TextView text_third;
    @BindView(R.id.text_forth)
    TextView text_forth;
    @BindView(R.id.text_fifth)
    TextView text_fifth;
    @BindView(R.id.text_sixth)
    TextView text_sixth;
    @BindView(R.id.text_seventh)
    TextView text_seventh;
    @BindView(R.id.text_eighth)
    TextView text_eighth;
    @BindView(R.id.text_ninth)
    TextView text_ninth;
    @BindView(R.id.layout_first)
    RelativeLayout layout_first;
    @BindView(R.id.layout_second)
    RelativeLayout layout_second;
    @BindView(R.id.layout_third)
    RelativeLayout layout_third;
    @BindView(R.id.layout_forth)
    RelativeLayout layout_forth;
    @BindView(R.id.layout_fifth)
    RelativeLayout layout_fifth;
    @BindView(R.id.layout_sixth)
    RelativeLayout layout_sixth;
    /**
     * Start and end coordinates are kept as the strings passed in the arguments and forwarded
     * unchanged as the fee request's order.lat, order.lng, order.endLat and order.endLng.
     */
    private String lat;
    private String lng;
    private String endLat;
    private String endLng;
    private String goodsDescription;
    @BindView(R.id.text_tenth)
    TextView text_tenth;
    @BindView(R.id.layout_sevent)
    LinearLayout layout_sevent;
    @BindView(R.id.btn_comfirm)
    Button btn_comfirm;
    private String shopName;
    private String shopMobile;
    private String shopAddress;
    private String consignee;
    private String deliveryPhone;
    private String deliveryPoiAddress;
    /**
     * Server-side order id taken from the fee reply; it stays null until a fee reply is parsed,
     * and onClickConfirmss sends whatever value it holds as order.orderId.
     */
    private String orderId;
    private String shopID;
    /**
     * Separate from orderId: read from the arguments under "orderID" and sent as thirdOrderId.
     */
    private String orderID;
    private int position;
    /**
     * Read from the "types" argument; Bundle.getInt yields 0 when the key is missing, and
     * onClickConfirmss maps the value to thirdOrderType.
     */
    private int types;

    /**
     * The bundle is expected to carry the keys initView reads: types, lat, lng, endLat, endLng,
     * goodsDescription, the shop and delivery fields, shopID and orderID; absent string keys leave
     * their fields null.
     */
    public static MerchantRodeDetailsFragment getInstance(Bundle bundle) {
        MerchantRodeDetailsFragment fragment = new MerchantRodeDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MerchantComfirm m) {
        // The request is built only from fields already read from the arguments, so the event
        // works purely as a trigger; true is passed through as isDialogShow.
        onClickConfirm(true);//获取订单费用
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_rode_details;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default (null strings, types 0), and a later fee
        // request then sends null coordinates.
        if (null != bundle) {
            types = bundle.getInt("types");
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            endLat = bundle.getString("endLat");
            endLng = bundle.getString("endLng");
            goodsDescription = bundle.getString("goodsDescription");
            shopName = bundle.getString("shopName");
            shopMobile = bundle.getString("shopMobile");
            shopAddress = bundle.getString("shopAddress");
            consignee = bundle.getString("consignee");
            deliveryPhone = bundle.getString("deliveryPhone");
            deliveryPoiAddress = bundle.getString("deliveryPoiAddress");
            shopID = bundle.getString("shopID");
            orderID = bundle.getString("orderID");
            btn_comfirm.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.sel_btn_blue_big_corner_match_parent));
        }
    }

    @Override
    public void initData() {
        // Registration here is what lets onMessageEvent fire; it is undone in onDestroy.
        EventBusManager.register(this);
    }


    /**
     * 获取订单费用并显示
     */
    private void onClickConfirm(boolean isDialogShow) {
        Map<String, Object> mMaps = new HashMap<>();
        // The fee request carries an empty orderId and expressTime and a fixed item weight of "1";
        // order type and driver type are sent as fixed literal strings.
        mMaps.put("order.orderId", "");
        mMaps.put("order.orderType", "1");
        mMaps.put("order.driverType", "5");
        mMaps.put("expressTime", "");
        mMaps.put("order.lat", lat);
        mMaps.put("order.lng", lng);
        mMaps.put("order.endLat", endLat);
        mMaps.put("order.endLng", endLng);
        mMaps.put("order.goodsDescription", goodsDescription);
        mMaps.put("order.itemWeight", "1");

        HttpHelper.getInstance().post(mActivity, "client/user/send/getOrderFee1_4_0.act", mMaps, new LoadingResponseCallback<String>(mActivity) {
            @Override
            public void onSuccess(String mData) {
                // The button and total-price row are made visible on every successful reply before
                // parsing, so they appear even if the body is not valid JSON.
                btn_comfirm.setVisibility(View.VISIBLE);
                layout_sevent.setVisibility(View.VISIBLE);
                String s = JsonUtil.getContent(mData);
                try {
                    JSONObject object = new JSONObject(s);
                    // optString returns an empty string for a missing key, so a reply without
                    // orderId stores "" instead of keeping the previous value.
                    orderId = object.optString("orderId");
                    String allPrice = object.optString("allPrice");
                    // Each fee row follows the same rule: a value that is empty or spelled "0",
                    // "0.0" or "0.00" leaves its row untouched, otherwise the row is shown and its
                    // text set, e.g. allPrice "12.5" shows "¥12.5". Rows are only ever made
                    // visible here, so a row shown by an earlier reply stays shown.
                    if (!TextUtils.isEmpty(allPrice) && !allPrice.equals("0") && !allPrice.equals("0.0") && !allPrice.equals("0.00")) {
                        layout_sevent.setVisibility(View.VISIBLE);
                        text_big.setText("¥" + allPrice);
                    }
                    String mileage = object.optString("mileage");
                    if (!TextUtils.isEmpty(mileage) && !mileage.equals("0") && !mileage.equals("0.0") && !mileage.equals("0.00")) {
                        layout_first.setVisibility(View.VISIBLE);
                        // Mileage is the one row without the currency sign; a value of "3.2"
                        // displays as "3.2公里".
                        text_first.setText(mileage + "公里");
                    }
                    String startingPrice = object.optString("startingPrice");
                    if (!TextUtils.isEmpty(startingPrice) && !startingPrice.equals("0") && !startingPrice.equals("0.0") && !startingPrice.equals("0.00")) {
                        layout_second.setVisibility(View.VISIBLE);
                        text_second.setText("¥" + startingPrice);
                    }
                    String mileageFee = object.optString("mileageFee");
                    if (!TextUtils.isEmpty(mileageFee) && !mileageFee.equals("0") && !mileageFee.equals("0.0") && !mileageFee.equals("0.00")) {
                        layout_third.setVisibility(View.VISIBLE);
                        text_third.setText("¥" + mileageFee);
                    }
                    String nightChanger = object.optString("nightChanger");
                    if (!TextUtils.isEmpty(nightChanger) && !nightChanger.equals("0") && !nightChanger.equals("0.0") && !nightChanger.equals("0.00")) {
                        layout_forth.setVisibility(View.VISIBLE);
                        text_forth.setText("¥" + nightChanger);
                    }
                    String serviceCharge = object.optString("serviceCharge");
                    if (!TextUtils.isEmpty(serviceCharge) && !serviceCharge.equals("0") && !serviceCharge.equals("0.0") && !serviceCharge.equals("0.00")) {
                        layout_fifth.setVisibility(View.VISIBLE);
                        text_fifth.setText("¥" + serviceCharge);
                    }
                    String secondPrice = object.optString("secondPrice");
                    if (!TextUtils.isEmpty(secondPrice) && !secondPrice.equals("0") && !secondPrice.equals("0.0") && !secondPrice.equals("0.00")) {
                        layout_sixth.setVisibility(View.VISIBLE);
                        text_sixth.setText("¥" + secondPrice);
                    }


                    // The delivery details are filled in when at least one of the four values is
                    // non-empty; the rest are set as given, and a null one shows as blank text.
                    if (!TextUtils.isEmpty(consignee) || !TextUtils.isEmpty(deliveryPhone) || !TextUtils.isEmpty(deliveryPoiAddress) ||
                            !TextUtils.isEmpty(goodsDescription)) {
                        text_seventh.setText(consignee);
                        text_eighth.setText(deliveryPhone);
                        text_ninth.setText(deliveryPoiAddress);
                        text_tenth.setText(goodsDescription);
                        btn_comfirm.setVisibility(View.VISIBLE);
                        btn_comfirm.setClickable(true);
                        btn_comfirm.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.sel_btn_blue_big_corner_match_parent));
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, since optString does not, so
                    // a malformed body leaves every row unchanged while the button and total row
                    // stay visible.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RequestException e) {
                // Sets the shared Constants flag before showing the error message as a toast.
                Constants.isDetilasFirstEnter = true;
                UI.showToast(e.getMessage());
            }
        }, isDialogShow);
    }


    @OnClick({R.id.btn_comfirm})
    public void onClick(View view) {
        // Only the confirm button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_comfirm://下单
                onClickConfirmss(true);
                break;
        }
    }

    /*
   点击提交订单
    */
    private void onClickConfirmss(boolean isDialogShow) {
        Map<String, Object> mMaps = new HashMap<>();
        // orderId comes from the last fee reply; the sender fields come from the shop arguments
        // and the receiver fields from the delivery arguments, with both detail-address fields
        // sent empty.
        mMaps.put("order.orderId", orderId);
        mMaps.put("order.senderName", shopName);
        mMaps.put("order.senderMobileNo", shopMobile);
        mMaps.put("order.senderAddress", shopAddress);
        mMaps.put("order.sendDetailAddress", "");
        mMaps.put("order.receiverName", consignee);
        mMaps.put("order.receiverMobileNo", deliveryPhone);
        mMaps.put("order.receiverAddress", deliveryPoiAddress);
        mMaps.put("order.receiveDetailAddress", "");
        String purchase = "";
        // types 0 sends thirdOrderType "1" and types 1 sends "2"; any other value sends an empty
        // string.
        if(types==0){
            purchase = "1";
        }else if(types==1){
            purchase = "2";
        }
        mMaps.put("thirdOrderType",purchase);
        mMaps.put("thirdOrderId", orderID);
        HttpHelper.getInstance().post(mActivity, "client/user/send/createOrder1_4_0.act", mMaps, new LoadingResponseCallback<String>(mActivity) {
            @Override
            public void onSuccess(String mData) {
                // The boolean passed to the dialog is true on success and false on failure; what
                // it changes is decided inside DialogUtil.
                DialogUtil.showCancleRemindDialog(mActivity, "下单成功", true);
            }

            @Override
            public void onError(RequestException e) {
                // On failure the user sees both the error message as a toast and a retry prompt
                // dialog.
                UI.showToast(e.getMessage());
                DialogUtil.showCancleRemindDialog(mActivity, "下单失败,请重新试试", false);
            }
        }, isDialogShow);
    }

  @Override
  public void initListener() {
    super.initListener();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the registration in initData, so the bus no longer delivers MerchantComfirm events
    // to a destroyed fragment.
    EventBusManager.unregister(this);
  }

}
