/*
 * Shows a merchant driving order's price breakdown and receiver details, then lets the user submit
 * the order. getInstance stores the argument bundle. initView copies the bundle's strings into
 * fields, parses the JSON payload for the total and fee values, and shows a fee row only when its
 * value is non-empty and not a zero literal. It enables the confirm button only when some receiver
 * detail is present. A confirm click goes through onClick to onClickConfirm, which posts the
 * values stored by initView and shows a success or failure dialog. Clicks therefore depend on
 * initView having run first.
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

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.utils.JsonUtil;
import jalsarix.com.netexpressclient.v2.base.BaseFragment;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家代驾订单页
 */

public class MerchantDriveDetailsFragment extends BaseFragment {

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
    @BindView(R.id.text_tenth)
    TextView text_tenth;
    @BindView(R.id.layout_sevent)
    LinearLayout layout_sevent;//第七栏
    @BindView(R.id.layout_first)
    RelativeLayout layout_first;//里程
    @BindView(R.id.layout_second)
    RelativeLayout layout_second;//起步价
    @BindView(R.id.layout_third)
    RelativeLayout layout_third;//里程费
    @BindView(R.id.layout_forth)
    RelativeLayout layout_forth;//夜间服务费
    @BindView(R.id.layout_fifth)
    RelativeLayout layout_fifth;//服务费
    @BindView(R.id.layout_sixth)
    RelativeLayout layout_sixth;
    @BindView(R.id.btn_comfirm)
    Button btn_comfirm;

    /**
     * Passed through JsonUtil.getContent; the result is parsed as the JSON object holding orderId
     * and the prices.
     */
    private String json;
    /**
     * Mapped in onClickConfirm: 0 sends thirdOrderType "1", 1 sends "2", and any other value sends
     * an empty string.
     */
    private int types;
    private String shopName;//商家或用户昵称
    private String shopMobile;//商家或用户电话
    private String orderID;//第三方订单编号
    private String shopID;//商家编号
    private String shopAddress;//商家地址
    private String goodsDescription;//物品类型
    private String consignee;//收货人
    private String deliveryPhone;//收货人电话
    private String deliveryPoiAddress;//收货人地址
    /**
     * Differs from orderID only in case: this one is read from the JSON payload and sent as
     * order.orderId, while orderID comes from the bundle and is sent as thirdOrderId.
     */
    private String orderId;


    /**
     * Arguments set here are what initView reads, so callers must put every key into data before
     * the fragment is shown.
     */
    public static MerchantDriveDetailsFragment getInstance(Bundle data) {
        MerchantDriveDetailsFragment fragment = new MerchantDriveDetailsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_drive_details;
    }

    @Override
    public void initView(View view) {
        // With no arguments nothing is filled, every row keeps its layout visibility and the
        // fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The seventh section is shown whenever arguments exist, even if all receiver values
            // turn out empty.
            layout_sevent.setVisibility(View.VISIBLE);
            // A missing "types" key reads as 0, which later maps to thirdOrderType "1".
            types = bundle.getInt("types");
            json = bundle.getString("json");
            shopName = bundle.getString("shopName");
            shopMobile = bundle.getString("shopMobile");
            shopAddress = bundle.getString("shopAddress");
            goodsDescription = bundle.getString("goodsDescription");
            consignee = bundle.getString("consignee");
            deliveryPhone = bundle.getString("deliveryPhone");
            deliveryPoiAddress = bundle.getString("deliveryPoiAddress");
            shopID = bundle.getString("shopID");
            orderID = bundle.getString("orderID");
            String content = JsonUtil.getContent(json);
            try {
                // If content is not a JSON object this throws, and every step below, including the
                // button setup, is skipped.
                JSONObject jsonObject = new JSONObject(content);
                orderId = jsonObject.optString("orderId");
                // optString yields "" for a missing key, so the total would show just "¥".
                text_big.setText("¥" + jsonObject.optString("allPrice"));
                String mileage = jsonObject.optString("mileage");
                if (!TextUtils.isEmpty(mileage)) {
                    // Only the exact strings "0", "0.0" and "0.00" count as zero. For example,
                    // "12.5" shows the row as "12.5公里", while "0.00" keeps it at its layout
                    // visibility.
                    if (!mileage.equals("0") && !mileage.equals("0.0") && !mileage.equals("0.00")) {
                        layout_first.setVisibility(View.VISIBLE);
                        text_first.setText(mileage + "公里");
                    }
                }
                // The same non-empty and non-zero rule applies to each fee below; fee rows get a
                // "¥" prefix, while mileage gets a unit suffix.
                String startingPrice = jsonObject.optString("startingPrice");
                if (!TextUtils.isEmpty(startingPrice)) {
                    if (!startingPrice.equals("0") && !startingPrice.equals("0.0") && !startingPrice.equals("0.00")) {
                        layout_second.setVisibility(View.VISIBLE);
                        text_second.setText("¥" + startingPrice);
                    }
                }
                String mileageFee = jsonObject.optString("mileageFee");
                if (!TextUtils.isEmpty(mileageFee)) {
                    if (!mileageFee.equals("0") && !mileageFee.equals("0.0") && !mileageFee.equals("0.00")) {
                        layout_third.setVisibility(View.VISIBLE);
                        text_third.setText("¥" + mileageFee);
                    }
                }
                String nightChanger = jsonObject.optString("nightChanger");
                if (!TextUtils.isEmpty(nightChanger)) {
                    if (!nightChanger.equals("0") && !nightChanger.equals("0.0") && !nightChanger.equals("0.00")) {
                        layout_forth.setVisibility(View.VISIBLE);
                        text_forth.setText("¥" + nightChanger);
                    }
                }
                String serviceCharge = jsonObject.optString("serviceCharge");
                if (!TextUtils.isEmpty(serviceCharge)) {
                    if (!serviceCharge.equals("0") && !serviceCharge.equals("0.0") && !serviceCharge.equals("0.00")) {
                        layout_fifth.setVisibility(View.VISIBLE);
                        text_fifth.setText("¥" + serviceCharge);
                    }
                }
                String secondPrice = jsonObject.optString("secondPrice");
                if (!TextUtils.isEmpty(secondPrice)) {
                    if (!secondPrice.equals("0") && !secondPrice.equals("0.0") && !secondPrice.equals("0.00")) {
                        layout_sixth.setVisibility(View.VISIBLE);
                        text_sixth.setText("¥" + secondPrice);
                    }
                }
                // One non-empty value is enough. For example, an empty consignee with a phone
                // present still fills all four texts and enables the button.
                if (!TextUtils.isEmpty(consignee) || !TextUtils.isEmpty(deliveryPhone) || !TextUtils.isEmpty(deliveryPoiAddress) || !TextUtils.isEmpty(goodsDescription)) {
                    text_seventh.setText(consignee);
                    text_eighth.setText(deliveryPhone);
                    text_ninth.setText(deliveryPoiAddress);
                    text_tenth.setText(goodsDescription);
                    // Visibility, clickability and the blue background are set together, so the
                    // button becomes usable only on this path.
                    btn_comfirm.setVisibility(View.VISIBLE);
                    btn_comfirm.setClickable(true);
                    btn_comfirm.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.sel_btn_blue_big_corner_match_parent));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.btn_comfirm})
    public void onClick(View view) {
        // Only the confirm button is handled; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_comfirm:
                // Passes true, which reaches the post call as its final argument.
                onClickConfirm(true);
                break;
        }
    }

    /**
     * 下单
     */
    private void onClickConfirm(boolean isDialogShow) {
        // Every value comes from the fields initView set; bundle keys that were missing are sent
        // as null.
        Map<String, Object> params = new HashMap<>();
        params.put("order.orderId", orderId);
        params.put("order.senderName", shopName);//商家名称
        params.put("order.senderMobileNo", shopMobile);//商家电话
        params.put("order.senderAddress", shopAddress);//商家配送地址
        // Detail addresses are always sent empty; only the main addresses carry content.
        params.put("order.sendDetailAddress", "");//商家配送详细地址，可为空
        params.put("order.receiverName", consignee);//收件人姓名
        params.put("order.receiverMobileNo", deliveryPhone);//收件人电话
        params.put("order.receiverAddress", deliveryPoiAddress);//收件人配送地址
        params.put("order.receiveDetailAddress", "");//收件人详细地址，可为空
        // Worked example: types 1 gives "2".
        params.put("thirdOrderType", types == 0 ? "1" : (types == 1 ? "2" : ""));//第三方订单类型
        params.put("thirdOrderId", orderID);//第三方订单号
        HttpHelper.getInstance().post(mActivity, "client/user/send/createOrder1_4_0.act", params, new LoadingResponseCallback<String>(mActivity) {
            @Override
            public void onSuccess(String body) {
                // The dialog's flag is true on success and false on failure.
                DialogUtil.showCancleRemindDialog(mActivity, "下单成功", true);
            }

            @Override
            public void onError(RequestException e) {
                // On failure the server's message is toasted and a retry prompt is shown as well.
                UI.showToast(e.getMessage());
                DialogUtil.showCancleRemindDialog(mActivity, "下单失败,请重新试试", false);
            }
        }, isDialogShow);
    }
}
