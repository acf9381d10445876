/*
 * Shows the fee breakdown of one order, lets the user apply a discount and pick one of four
 * payment methods, and then pays. initData reads the order id from the launching intent and
 * requests the price details; the response fills the fee rows and totals, and then coupon builds
 * the discount list. initView fills ivs with the four tick images, registers the WeChat result
 * receiver and selects method 0. The shared fields mPayType, uuid and hasUseCoupon carry the
 * user's choices to prepareParams when submit is confirmed. Each successful payment response goes
 * through payOK, which finishes via paySuccess, starts the WeChat or Alipay step, or shows the
 * server message.
 */
package jalsarix.com.netexpressclient.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.alipay.AliPayManager;
import jalsarix.com.netexpressclient.alipay.IPayResultListener;
import jalsarix.com.netexpressclient.dialog.CouponDialog;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.PriceDetailsResponse;
import jalsarix.com.netexpressclient.v2.event.PayResultEvent;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.PayOrderSuccessActivity;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;
import jalsarix.com.netexpressclient.wxapi.WXPayResultReceiver;
import jalsarix.com.netexpressclient.wxapi.WXTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    private String orderType;
    @BindView(R.id.btnSibmit)
    Button btnSibmit;
    @BindView(R.id.tvWaitPay)
    TextView tvWaitPay;
    @BindView(R.id.tvPriceStart)
    TextView tvPriceStart;
    @BindView(R.id.llStartFee)
    LinearLayout llStartFee;
    @BindView(R.id.tvPriceDistance)
    TextView tvPriceDistance;
    @BindView(R.id.llMileFee)
    LinearLayout llMileFee;
    @BindView(R.id.tvValueFee)
    TextView tvValueFee;
    @BindView(R.id.llFloatFee)
    LinearLayout llFloatFee;
    @BindView(R.id.tvNightFee)
    TextView tvNightFee;
    @BindView(R.id.llNightFee)
    LinearLayout llNightFee;
    @BindView(R.id.tvPriceSmall)
    TextView tvPriceSmall;
    @BindView(R.id.llSmallFee)
    LinearLayout llSmallFee;
    @BindView(R.id.tvPriceService)
    TextView tvPriceService;
    @BindView(R.id.llServiceFee)
    LinearLayout llServiceFee;
    @BindView(R.id.tvPremiumPrice)
    TextView tvPremiumPrice;
    @BindView(R.id.llPremiumPrice)
    LinearLayout llPremiumPrice;
    @BindView(R.id.tvCargoMileageFee)
    TextView tvCargoMileageFee;
    @BindView(R.id.llCargoMileageFee)
    LinearLayout llCargoMileageFee;
    @BindView(R.id.tvPriceTotal)
    TextView tvPriceTotal;
    @BindView(R.id.tvYouHuiQuan)
    TextView tvYouHuiQuan;
    @BindView(R.id.spn_coupon)
    TextView spnCoupon;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.line_yhq_bottom)
    TextView lineYhqBottom;
    @BindView(R.id.line_spinner_bottom)
    TextView lineSpinnerBottom;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_yue_money)
    TextView tvYuEMoney;
    @BindView(R.id.tv_store_card_money)
    TextView tvStoreCardMoney;
    /**
     * Order id from the launching intent; it is sent with the price request and with each payment
     * request, and passed on to the success screen.
     */
    private String mOrderId;
    /**
     * Selected payment method, following the switch in onClick: 0 balance, 1 WeChat, 2 Alipay, 3
     * store card. It is also the index into ivs of the ticked image.
     */
    private int mPayType;
    /**
     * Coupon id sent as couponUserId; it is the empty string when the order discount is the chosen
     * entry.
     */
    private String uuid;
    /**
     * Once set true it is never reset here, so prepareParams sends uuid from then on.
     */
    private boolean hasUseCoupon;
    /**
     * Kept so that onDestroy can unregister the receiver registered in initView.
     */
    private BroadcastReceiver receiver;
    /**
     * The four tick images, indexed by payment type; filled in initView.
     */
    List<ImageView> ivs = new ArrayList<>();

    @Override
    public int initLayoutResID() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the price request because the request body uses it; if the extra is missing,
        // the params map holds null for orderId.
        mOrderId = getIntent().getStringExtra(Constants.INTENT_KEY);
        //查价格
        getOrderPriceDetails();
    }

    @Override
    protected void initView() {
        // The order of these adds fixes the index mapping used by setPayMethodChecked: iv0 for
        // type 0 through iv3 for type 3.
        ivs.add(iv0);
        ivs.add(iv1);
        ivs.add(iv2);
        ivs.add(iv3);
        registerWXReceiver();
        // Balance (type 0) is the default selection; this call must follow the adds above because
        // it indexes ivs.
        setPayMethodChecked(0);
    }


    //查订单价格
    public void getOrderPriceDetails() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", mOrderId);
        // Posts the order id; LoadingResponseCallback delivers either the parsed
        // PriceDetailsResponse or a RequestException.
        HttpHelper.getInstance().post(this, "client/user/send/orderNewFeeDetail.act", params, new LoadingResponseCallback<PriceDetailsResponse>(this) {

            @Override
            public void onSuccess(PriceDetailsResponse result) {

                // Each fee row is hidden when its amount is exactly 0.0 and shown with a ￥ prefix
                // otherwise.
                double serviceCharge = result.serviceCharge;
                if (serviceCharge == 0) {
                    llServiceFee.setVisibility(View.GONE);
                } else {
                    llServiceFee.setVisibility(View.VISIBLE);
                    tvPriceService.setText("￥" + serviceCharge);
                }
                double mileageFee = result.mileageFee;
                if (mileageFee == 0) {
                    llMileFee.setVisibility(View.GONE);
                } else {
                    llMileFee.setVisibility(View.VISIBLE);
                    tvPriceDistance.setText("￥" + mileageFee);
                }
                double startingPrice = result.startingPrice;
                if (startingPrice == 0) {
                    llStartFee.setVisibility(View.GONE);
                } else {
                    llStartFee.setVisibility(View.VISIBLE);
                    tvPriceStart.setText("￥" + startingPrice);
                }
                double rewardMoney = result.rewardMoney;
                if (rewardMoney == 0) {
                    llSmallFee.setVisibility(View.GONE);
                } else {
                    llSmallFee.setVisibility(View.VISIBLE);
                    tvPriceSmall.setText("￥" + rewardMoney);
                }
                double valueFee = result.valueFee;
                if (valueFee == 0) {
                    llFloatFee.setVisibility(View.GONE);
                } else {
                    llFloatFee.setVisibility(View.VISIBLE);
                    tvValueFee.setText("￥" + valueFee);
                }
                double nightCharge = result.nightCharge;

                if (nightCharge == 0) {
                    llNightFee.setVisibility(View.GONE);
                } else {
                    llNightFee.setVisibility(View.VISIBLE);
                    tvNightFee.setText("￥" + nightCharge);
                }

                double cargoMileageFee = result.cargoMileageFee;
                if (cargoMileageFee == 0) {
                    llCargoMileageFee.setVisibility(View.GONE);
                } else {
                    llCargoMileageFee.setVisibility(View.VISIBLE);
                    tvCargoMileageFee.setText("￥" + cargoMileageFee);
                }

                double premiumPrice = result.premiumPrice;

                if (premiumPrice == 0) {
                    llPremiumPrice.setVisibility(View.GONE);
                } else {
                    llPremiumPrice.setVisibility(View.VISIBLE);
                    tvPremiumPrice.setText("￥" + premiumPrice);
                }
                orderType = result.orderType;
                // Both the amount due and the total start at allPrice; coupon may then lower only
                // the amount due shown here.
                tvWaitPay.setText("￥" + result.allPrice);

                tvPriceTotal.setText("￥" + result.allPrice);

                String byBalance = result.byBalance;

                // Balance and card amounts are shown as plain numbers, without the ￥ prefix.
                tvYuEMoney.setText(result.money + "");
                tvStoreCardMoney.setText(result.cardMoney + "");
                // Runs last, so a pre-applied order discount overwrites the amount due set above.
                coupon(result);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }


    //优惠领
    private void coupon(final PriceDetailsResponse result) {
        // Holds the order discount, if there is one, followed by the server's coupons. The click
        // listener below captures it, so the dialog lists this same set.
        final List<PriceDetailsResponse.CouponListBean> couponList = new ArrayList<>();
        if (result.preferentialPrice != 0) {//下单立减，作为一张优惠券放入列表
            PriceDetailsResponse.CouponListBean couponListBean = new PriceDetailsResponse.CouponListBean();
            couponListBean.amount = result.preferentialPrice;
            couponListBean.endTime = "不限次数";
            couponListBean.couponId = "";
            couponList.add(couponListBean);

            // The discount is applied at once. With allPrice 50 and preferentialPrice 5, v is 45
            // and the amount due shows 45 formatted by StrUtils.two; with preferentialPrice 60, v
            // is -10 and it shows ￥ 0.
            final double v = result.allPrice - couponListBean.amount;
            // This empty id is what prepareParams sends as couponUserId while this discount stays
            // selected.
            uuid = couponListBean.couponId;
            spnCoupon.setText("下单立减" + couponListBean.amount + "元");
            hasUseCoupon = true;


            if (v > 0) {
                tvWaitPay.setText("￥" + StrUtils.two(v));
            } else {
                tvWaitPay.setText("￥ " + 0);
            }
        }
        if (result.couponList != null) {//优惠券
            for (int i = 0; i < result.couponList.size(); i++) {
                couponList.add(result.couponList.get(i));
            }
        }
        // With no discount and no coupons, the coupon row, its label and its divider are hidden
        // and no listener is set, so hasUseCoupon stays false.
        if (couponList.size() != 0) {
            spnCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CouponDialog d = new CouponDialog(PayOrderActivity.this, couponList);
                    d.show();
                    d.setOnSelectResourceListener(new CouponDialog.OnItemSelectedListener() {
                        @Override
                        public void onItemClick(PriceDetailsResponse.CouponListBean couponListBean) {
                            // The chosen amount is always taken off the original allPrice, so
                            // picking a second coupon replaces the first rather than stacking on
                            // it.
                            final double v = result.allPrice - couponListBean.amount;
                            spnCoupon.setText("抵扣" + couponListBean.amount + "元");
                            d.dismiss();
                            uuid = couponListBean.couponId;
                            hasUseCoupon = true;

                            if (v > 0) {
                                tvWaitPay.setText("￥" + StrUtils.two(v));
                            } else {
                                tvWaitPay.setText("￥ " + 0);
                            }
                        }
                    });
                }
            });
        } else {
            llCoupon.setVisibility(View.GONE);
            tvYouHuiQuan.setVisibility(View.GONE);
            lineYhqBottom.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_ye_pay, R.id.ll_store_card_pay, R.id.ll_wx_pay, R.id.ll_zfb_pay, R.id.btnSibmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSibmit:
                DialogUtil.show(this, "您确认支付此订单吗？", new DialogUtil.OnDefaultDialogListener() {
                    @Override
                    public void onClick() {
                        // mPayType is read when the user confirms, so the last row tapped before
                        // confirming decides the method.
                        switch (mPayType) {
                            case 0://余额
                                payByBalance();
                                break;
                            case 1://微信
                                payByWX();
                                break;
                            case 2://支付宝
                                payByALIPAY();
                                break;
                            case 3://储值卡
                                payByStoreCard();
                                break;
                        }
                    }
                });
                break;
            case R.id.ll_ye_pay:
                setPayMethodChecked(0);
                break;
            case R.id.ll_store_card_pay:
                setPayMethodChecked(3);
                break;
            case R.id.ll_wx_pay:
                setPayMethodChecked(1);
                break;
            case R.id.ll_zfb_pay:
                setPayMethodChecked(2);
                break;

        }
    }

    /**
     * Posts to the balance endpoint with the shared parameters and hands the raw response string
     * to payOK.
     */
    public void payByBalance() {
        HttpHelper.getInstance().post(this, "client/common/pay/payByBalance.act", prepareParams(), new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                payOK(result);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    /**
     * Same flow as payByBalance, sent to the store-card endpoint.
     */
    public void payByStoreCard() {
        HttpHelper.getInstance().post(this, "client/common/pay/payByValueCard.act", prepareParams(), new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                payOK(result);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }


    /**
     * As with balance and card payment, a failed request shows its message.
     */
    public void payByWX() {
        // On success, payOK takes the content field from this response and hands it to WXTask.
        HttpHelper.getInstance().post(this, "client/common/pay/createWXOrderForPay.act", prepareParams(), new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                payOK(result);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    /**
     * On success, payOK hands this response's content field to AliPayManager.
     */
    public void payByALIPAY() {
        HttpHelper.getInstance().post(this, "client/common/pay/createAlipayOrderForPay.act", prepareParams(), new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                payOK(result);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    @NonNull
    private Map<String, Object> prepareParams() {
        // Built fresh on each payment call. couponUserId is present only after a discount or
        // coupon has been chosen, and then it holds uuid, even when that is the empty id of the
        // order discount.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        if (hasUseCoupon) {
            params.put("couponUserId", uuid);
        }
        return params;
    }


    /**
     * An empty or null result is ignored with no message. statusCode 2 goes straight to
     * paySuccess, 0 is handled according to mPayType, and any other code shows the server's
     * message. A missing key or malformed JSON raises JSONException, which is only printed, so the
     * user sees nothing.
     */
    private void payOK(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int statusCode = jsonObject.getInt("statusCode");

                if (statusCode == 2) {//2:代表已付款成功
                    paySuccess();
                } else if (statusCode == 0) {//请求下单成功  可以支付
                    // Balance and store card finish as soon as the request succeeds, while WeChat
                    // and Alipay need the content string to start their own payment step.
                    switch (mPayType) {
                        case 0:
                            paySuccess();
                            break;
                        case 1://微信
                            String content = jsonObject.getString("content");
                            if (!TextUtils.isEmpty(content)) {
                                // WXTask is given only the content; nothing in this method waits
                                // for its outcome.
                                WXTask task = new WXTask(content);
                                task.execute();
                            }
                            break;
                        case 2://支付宝
                            String aliContent = jsonObject.getString("content");
                            if (!TextUtils.isEmpty(aliContent)) {
                                // Only onPaySus reaches paySuccess; the waiting and failure
                                // callbacks leave the user on this screen with a toast.
                                AliPayManager pay = new AliPayManager(new IPayResultListener() {
                                    @Override
                                    public void onPaySus() {
                                        paySuccess();
                                    }

                                    @Override
                                    public void onPayWaitForResult() {
                                        UI.showToast("支付宝支付，正在等待结果");
                                    }

                                    @Override
                                    public void onPayFail() {
                                        UI.showToast("支付宝支付失败");
                                    }
                                });
                                pay.aliPay(aliContent, this);
                            }
                            break;
                        case 3:
                            paySuccess();
                            break;

                    }
                } else {
                    String message = jsonObject.getString("message");
                    UI.showToast(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    //支付成功 跳转到成功页
    public void paySuccess() {
        // The event is posted before leaving so that subscribers can react to the payment; the
        // order id goes to the success screen, and then this screen is closed.
        EventBusManager.post(new PayResultEvent("支付成功"));
        Intent intent = new Intent(this, PayOrderSuccessActivity.class);
        intent.putExtra(Constants.INTENT_KEY, mOrderId);
        startActivity(intent);
        closeCurrentActivity();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the right toolbar action does anything: it opens the H5 page with the pricing-rules
        // title.
        toolbar.setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(PayOrderActivity.this, H5Activity.class);
                intent.putExtra(Constants.TITLE_KEY, "计价规则");
                startActivity(intent);

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in registerWXReceiver, which initView calls.
        unregisterReceiver(receiver);
    }

    /**
     * Listens for broadcasts with the action weixinpayresult; they are handled by
     * WXPayResultReceiver.
     */
    public void registerWXReceiver() {
        receiver = new WXPayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weixinpayresult");
        registerReceiver(receiver, filter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the screen closes only if the user confirms in
        // the dialog; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtil.show(this, "您确定退出支付吗?", new DialogUtil.OnDefaultDialogListener() {
                @Override
                public void onClick() {
                    closeCurrentActivity();
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Precondition: ivs is filled and payType is 0 to 3, otherwise get throws
     * IndexOutOfBoundsException. Each tick is reset to the unselected image first, and then only
     * the chosen one is set; for example, payType 3 ticks iv3 and clears iv0 to iv2.
     */
    public void setPayMethodChecked(int payType) {
        mPayType = payType;
        for (int i = 0; i < ivs.size(); i++) {
            ivs.get(i).setImageDrawable(getResources().getDrawable(R.mipmap.tick_orange_no));
        }
        ivs.get(payType).setImageDrawable(getResources().getDrawable(R.mipmap.tick_orange));
    }

}
