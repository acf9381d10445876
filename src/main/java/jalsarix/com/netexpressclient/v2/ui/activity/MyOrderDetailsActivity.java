/*
 * Shows one delivery order's details, fetched from the server by the orderId passed in the
 * launching Intent, and offers the actions that fit the order's numeric status. Every onResume and
 * every swipe-to-refresh sends the request again. A successful reply is stored in response, and
 * parseResult fills the sender section, the first receiver section and the optional second
 * receiver section, then decides whether the toolbar's right icon shows. handleOrderStatus then
 * picks which of the two bottom buttons appear and what btnTwo says. doOrder works out btnTwo's
 * action by comparing its current label with the string constants, so labels and dispatch must
 * stay in step. EventBus events from payment and push messages update the buttons and status text
 * in place; the registration in onCreate pairs with the unregistration in onDestroy.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.activity.PayOrderActivity;
import jalsarix.com.netexpressclient.activity.PhotoViewActivity;
import jalsarix.com.netexpressclient.dialog.DialogUtil;
import jalsarix.com.netexpressclient.entity.JPushResponse;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.OrderDetailsResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.event.PayResultEvent;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.order.activity.WaitingActivity;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ApiConfig;

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull-down calls onRefresh, which reloads the
 * same order.
 */
public class MyOrderDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Header views: the order number, and the label that OrderStatus.status gives for the parsed
     * numeric status.
     */
    @BindView(R.id.tv_activity_my_order_details_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_activity_my_order_details_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_activity_my_order_details_order_deliverer_address)
    TextView tvDelivererAddress;
    @BindView(R.id.tv_activity_my_order_details_order_deliverer_name)
    TextView tvDelivererName;
    @BindView(R.id.tv_activity_my_order_details_order_deliverer_number)
    TextView tvDelivererNumber;


    /**
     * Distance is formatted through StrUtils.two; the total shows allPrice with a currency sign.
     */
    @BindView(R.id.tv_activity_my_order_details_order_distance)
    TextView tvOrderDistance;
    @BindView(R.id.tv_activity_my_order_details_order_total)
    TextView tvOrderTotal;

    /**
     * First receiver section, filled on every successful load.
     */
    @BindView(R.id.tv_activity_my_order_details_order_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_number)
    TextView tvReceiverNumber;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_des)
    TextView tvReceiverDes;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_weight)
    TextView tvReceiverWeight;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_order_status)
    TextView tvReceiverOrderStatus;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_time)
    TextView tvReceiverTime;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_total)
    TextView tvReceiverTotal;

    /**
     * Wraps the whole second receiver section; parseResult hides it whenever cargoDescription is
     * empty.
     */
    @BindView(R.id.ll_activity_my_order_details_order_receiver_two_container)
    LinearLayout llReceiverTwoContainer;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_name)
    TextView tvReceiverTwoName;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_number)
    TextView tvReceiverTwoNumber;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_address)
    TextView tvReceiverTwoAddress;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_des)
    TextView tvReceiverTwoDes;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_weight)
    TextView tvReceiverTwoWeight;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_order_status)
    TextView tvReceiverTwoOrderStatus;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_time)
    TextView tvReceiverTwoTime;
    @BindView(R.id.tv_activity_my_order_details_order_receiver_two_total)
    TextView tvReceiverTwoTotal;

    /**
     * btnOne only ever leads to the delete confirmation, and its label is never changed in code;
     * btnTwo's action depends on the label handleOrderStatus last gave it.
     */
    @BindView(R.id.tv_activity_my_order_details_one_btn)
    TextView btnOne;
    @BindView(R.id.tv_activity_my_order_details_two_btn)
    TextView btnTwo;

    /**
     * Pull-to-refresh container; its spinner is stopped in both the success and the error callback
     * of getOrderDetails.
     */
    @BindView(R.id.refresh_activity_my_order_details)
    SwipeRefreshLayout refresh;
    /**
     * Both images are tap targets that open the photo viewer through onClick.
     */
    @BindView(R.id.iv_activity_my_order_details_order_receiver_image)
    ImageView ivReceiverImage;
    @BindView(R.id.iv_activity_my_order_details_order_receiver_two_image)
    ImageView ivReceiverTwoImage;

    //取消订单
    public static final String cancel = "取消订单";

    //重新下单
    public static final String resend = "重新下单";

    //支付
    public static final String pay = "确认发货并付款";

    //确认发货
    public static final String ok = "确认发货";

    //评价
    public static final String evaluate = "评价";

    //订单ID
    String orderId;

    /**
     * Latest successful server reply, null until the first load succeeds; the click handlers, the
     * toolbar's right click and the push handler all read order data from it.
     */
    private OrderDetailsResponse response;

    //用来判断是否显示右上角查看详情
    private int isShowDetails = -1;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_my_order_details;
    }

    /**
     * If the Intent has no extras, orderId stays null and isShowDetails stays -1; if extras exist
     * but lack "isShowDetails", Bundle.getInt returns 0. The right icon is hidden at first and
     * reconsidered in parseResult once data arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            isShowDetails = bundle.getInt("isShowDetails");
        }

        ((BaseToolbar) toolbar).setRightIconVisible(false);
    }

    @Override
    protected void initView() {
        // Sets the spinner colour; registering this activity as the listener is what makes a pull
        // call onRefresh.
        refresh.setColorSchemeColors(getResources().getColor(R.color.blue));
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the cancel, pay or evaluate screens
        // shows the order's new state without any extra signal.
        getOrderDetails();
    }

    /**
     * Posts orderId to the status endpoint and hands a non-null reply to parseResult; a null reply
     * leaves the previously shown data untouched.
     */
    private void getOrderDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        HttpHelper.getInstance().post(this, "client/user/send/getOrderStatusMessage.act", params, new LoadingResponseCallback<OrderDetailsResponse>(this) {
            @Override
            public void onSuccess(OrderDetailsResponse result) {
                // Stopped on both paths so the refresh indicator never stays spinning after a
                // reply or a failure.
                if (refresh.isRefreshing()) refresh.setRefreshing(false);
                response = result;
                if (response != null) {
                    parseResult();
                }
            }

            @Override
            public void onError(RequestException e) {
                if (refresh.isRefreshing()) refresh.setRefreshing(false);
                UI.showToast(e.getMessage());
            }
        });
    }

    private void parseResult() {
        tvOrderId.setText(response.orderId);
        // orderStatus arrives as a string and is parsed to an int here and again below for the
        // toolbar and the buttons.
        tvOrderStatus.setText(OrderStatus.status(Integer.parseInt(response.orderStatus)));

        tvDelivererAddress.setText(response.senderAddress);
        tvDelivererName.setText("" + response.senderName);
        tvDelivererNumber.setText(response.senderMobileNo);

        tvOrderDistance.setText("共" + StrUtils.two(response.mileage) + "公里");
        tvOrderTotal.setText("¥" + response.allPrice);

        tvReceiverName.setText("收货人：" + response.receiverName);
        tvReceiverNumber.setText(response.receiverMobileNo);
        tvReceiverAddress.setText(response.receiverAddress);
        tvReceiverDes.setText(response.goodsDescription);
        // A blank itemWeight or goodsVolume counts as key 1, and keys outside 1–3 give empty text.
        // Example: itemWeight "2" and goodsVolume "" produce weight(2) + "  " + volume(1), the
        // 20–50 kg bracket followed by the small-item label.
        tvReceiverWeight.setText(weight(TextUtils.isEmpty(response.itemWeight) ? 1 : Integer.parseInt(response.itemWeight)) + "  " +
                volume(TextUtils.isEmpty(response.goodsVolume) ? 1 : Integer.parseInt(response.goodsVolume)));
        tvReceiverTime.setText(response.expressTime);
        // A blank isCall defaults to "1", so the pickup-needed text is chosen. A blank payType
        // defaults to "0", which selects the sender-pays text. The local variable pay hides the
        // pay constant for the rest of this method.
        String call = StrUtils.isBlank(response.isCall, "1").equals("1") ? "需要上门取货" : "不需要上门取货";
        String pay = Integer.parseInt(StrUtils.isBlank(response.payType, "0")) == Conts.PAY_DELIVER ? "寄货方付款" : "收货方付款";
        // The same payment and pickup text is reused for the second receiver further down, because
        // both come from order-level fields.
        tvReceiverOrderStatus.setText(pay + "  " + call);
        tvReceiverTotal.setText("¥" + response.orderPrice);


        // Falls back to the default picture when goodsPhoto is empty or fails to load.
        ImageLoader.load(this, ivReceiverImage, response.goodsPhoto, R.mipmap.default_pic);
        // An empty cargoDescription is the only test for whether a second receiver exists; the
        // other cargo fields are not checked.
        if (TextUtils.isEmpty(response.cargoDescription)) {
            llReceiverTwoContainer.setVisibility(View.GONE);
        } else {
            llReceiverTwoContainer.setVisibility(View.VISIBLE);
            tvReceiverTwoName.setText("收货人：" + response.cargoName);
            tvReceiverTwoNumber.setText(response.cargoMobileNo);
            tvReceiverTwoAddress.setText(response.cargoAddress);
            tvReceiverTwoDes.setText(response.cargoDescription);
            tvReceiverTwoOrderStatus.setText(pay + "  " + call);
            tvReceiverTwoWeight.setText(weight(TextUtils.isEmpty(response.cargoItemWeight) ? 1 : Integer.parseInt(response.cargoItemWeight)) + "  " +
                    volume(TextUtils.isEmpty(response.cargoVolume) ? 1 : Integer.parseInt(response.cargoVolume)));
            tvReceiverTwoTime.setText(response.expressTime);
            tvReceiverTwoTotal.setText("¥" + response.cargoPrice);

            ImageLoader.load(this, ivReceiverTwoImage, response.cargoPhoto, R.mipmap.default_pic);
        }

        // Opened from the waiting screen (isShowDetails 1), the right icon that leads back there
        // stays hidden; otherwise it is hidden for statuses 0, 8, 9 and 11 and shown for every
        // other status.
        if (isShowDetails == 1) {
            ((BaseToolbar) toolbar).setRightIconVisible(false);
        } else {
            int status = Integer.parseInt(response.orderStatus);
            switch (status) {
                case OrderStatus.status_canceled:
                case OrderStatus.status_sign:
                case OrderStatus.status_evaluation:
                case OrderStatus.status_overdue:
                    ((BaseToolbar) toolbar).setRightIconVisible(false);
                    break;
                default:
                    ((BaseToolbar) toolbar).setRightIconVisible(true);
                    break;
            }
        }

        // Runs last, so the button state always matches the freshly parsed status.
        int orderStatus = Integer.parseInt(response.orderStatus);
        handleOrderStatus(orderStatus);


    }

    /**
     * Runs only when at least one photo exists. It builds a list of full URLs by putting BASE_URL
     * in front of each path, goodsPhoto first and cargoPhoto second, and tells PhotoViewActivity
     * which index to open first: 0 for the first image and 1 for the second.
     */
    @OnClick({R.id.iv_activity_my_order_details_order_receiver_image, R.id.iv_activity_my_order_details_order_receiver_two_image})
    public void onClick(View v) {
        if (response != null && (!TextUtils.isEmpty(response.goodsPhoto) || !TextUtils.isEmpty(response.cargoPhoto))) {
            ArrayList<String> data = new ArrayList<>();
            Intent intent = new Intent(this, PhotoViewActivity.class);
            ActivityOptionsCompat optionsCompat = null;
            switch (v.getId()) {
                case R.id.iv_activity_my_order_details_order_receiver_image:
                    // The tapped ImageView becomes the shared element of the transition into the
                    // photo viewer.
                    optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivReceiverImage, "1234");
                    intent.putExtra("CURRENT_POINT_KEY", 0);
                    break;
                case R.id.iv_activity_my_order_details_order_receiver_two_image:
                    optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivReceiverTwoImage, "1234");
                    intent.putExtra("CURRENT_POINT_KEY", 1);
                    break;
            }
            if (!TextUtils.isEmpty(response.goodsPhoto)) {
                data.add(ApiConfig.BASE_URL + response.goodsPhoto);
            }
            if (!TextUtils.isEmpty(response.cargoPhoto)) {
                data.add(ApiConfig.BASE_URL + response.cargoPhoto);
            }
            intent.putStringArrayListExtra("IMAGE_URL_LIST_KEY", data);
            ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
        }
    }

    /**
     * Hides both buttons first, so any status not listed ends with no buttons. Status 0 shows
     * btnOne and btnTwo as resend; 1 and 2 show cancel; 3 shows pay or ok; 8 shows evaluate; 9
     * shows btnOne only; 11 shows btnOne and resend.
     */
    private void handleOrderStatus(int orderStatus) {
        btnTwo.setVisibility(View.GONE);
        btnOne.setVisibility(View.GONE);
        switch (orderStatus) {

            case OrderStatus.status_canceled:
                btnOne.setVisibility(View.VISIBLE);
                btnTwo.setVisibility(View.VISIBLE);
                btnTwo.setText(resend);
                break;


            case OrderStatus.status_sender_order:
            case OrderStatus.status_deliverer_receive_order:
                btnTwo.setText(cancel);
                btnTwo.setVisibility(View.VISIBLE);
                break;

            case OrderStatus.status_arrive_deliver_site:
                // Reuses the payType rule from parseResult: 0 gives the pay label, which opens
                // PayOrderActivity, and any other value gives ok, which calls confirmSendGoods.
                if (Integer.parseInt(StrUtils.isBlank(response.payType, "0")) == Conts.PAY_DELIVER) {
                    btnTwo.setText(pay);
                    btnTwo.setVisibility(View.VISIBLE);
                } else {
                    btnTwo.setText(ok);
                    btnTwo.setVisibility(View.VISIBLE);
                }
                break;
            case OrderStatus.status_sign:
                btnTwo.setText(evaluate);
                btnTwo.setVisibility(View.VISIBLE);
                break;

            case OrderStatus.status_evaluation:
                btnOne.setVisibility(View.VISIBLE);
                break;

            case OrderStatus.status_overdue:
                btnOne.setVisibility(View.VISIBLE);
                btnTwo.setText(resend);
                btnTwo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * btnOne asks for confirmation and then posts a delete request. On success it posts
     * RefreshOrderStatusEvent so other screens reload, and it closes this screen. btnTwo is
     * dispatched purely on its displayed label.
     */
    @OnClick({R.id.tv_activity_my_order_details_two_btn, R.id.tv_activity_my_order_details_one_btn})
    public void doOrder(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_my_order_details_one_btn:
                DialogUtil.show(this, "您确认删除此单吗？", new DialogUtil.OnDefaultDialogListener() {
                    @Override
                    public void onClick() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("orderId", response.orderId);
                        HttpHelper.getInstance().post(MyOrderDetailsActivity.this, "client/user/send/deleteOrderByOrderId.act", params, new LoadingResponseCallback<String>(MyOrderDetailsActivity.this) {
                            @Override
                            public void onSuccess(String result) {
                                UI.showToast("删除成功！");
                                EventBusManager.post(new RefreshOrderStatusEvent());
                                closeCurrentActivity();
                            }

                            @Override
                            public void onError(RequestException e) {
                                UI.showToast("删除失败");
                            }
                        });
                    }
                });
                break;
            case R.id.tv_activity_my_order_details_two_btn:
                // These checks are separate ifs, not else-ifs, but the five labels are distinct,
                // so at most one branch runs per tap.
                if (btnTwo.getText().toString().equals(cancel)) {
                    Intent data = new Intent(this, CancelOrderActivity.class);
                    data.putExtra(Constants.INTENT_KEY, response.orderId);
                    startActivity(data);
                }
                if (btnTwo.getText().toString().equals(resend)) {
                    DialogUtil.show(this, "您确认重新下单吗？", new DialogUtil.OnDefaultDialogListener() {
                        @Override
                        public void onClick() {
                            // The dialog only runs order() if the user confirms.
                            order();
                        }
                    });
                }
                if (btnTwo.getText().toString().equals(evaluate)) {
                    Intent data = new Intent(this, EvaluateOrderActivity.class);
                    // Passes the order id under "order_id_key", not Constants.INTENT_KEY as the
                    // cancel and pay branches do.
                    data.putExtra("order_id_key", response.orderId);
                    startActivity(data);
                }
                if (btnTwo.getText().toString().equals(ok)) {
                    confirmSendGoods();
                }
                if (btnTwo.getText().toString().equals(pay)) {
                    Intent data = new Intent(this, PayOrderActivity.class);
                    // Uses the orderId from the Intent rather than response.orderId, unlike the
                    // other branches.
                    data.putExtra(Constants.INTENT_KEY, orderId);
                    startActivity(data);
                }
                break;
        }
    }

    /**
     * On success it only hides btnTwo; the status text stays as it was until the next
     * getOrderDetails or push event.
     */
    private void confirmSendGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", response.orderId);
        HttpHelper.getInstance().post(this, "client/user/send/goodsIsGiveToDriver.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                btnTwo.setVisibility(View.GONE);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    /**
     * Sends the current order as oldOrderId. On success it reloads this screen and posts
     * RefreshOrderStatusEvent so list screens also update.
     */
    private void order() {
        Map<String, Object> params = new HashMap<>();
        params.put("oldOrderId", response.orderId);
        HttpHelper.getInstance().post(this, "client/user/send/createNewOrder.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                UI.showToast("下单成功");
                getOrderDetails();
                EventBusManager.post(new RefreshOrderStatusEvent());
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast("下单失败");
            }
        }, true);
    }

    /**
     * The left click does nothing extra here. The right click opens WaitingActivity with orderId,
     * a driverType parsed from response.orderType, and isShowDetails set to 0.
     */
    @Override
    protected void initListener() {
        super.initListener();
        ((BaseToolbar) toolbar).setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("driverType", Integer.parseInt(response.orderType));
                bundle.putInt("isShowDetails", 0);
                UI.jump2Activity(MyOrderDetailsActivity.this, WaitingActivity.class, bundle);
            }
        });
    }

    /**
     * Maps weight keys 1–3 to bracket labels; any other key returns an empty string.
     */
    private String weight(int key) {
        String data = "";
        switch (key) {
            case 1:
                data = "20公斤以下";
                break;
            case 2:
                data = "20~50公斤";
                break;
            case 3:
                data = "50公斤以上";
                break;
        }
        return data;
    }

    /**
     * Maps volume keys 1–3 to size labels; any other key returns an empty string.
     */
    private String volume(int key) {
        String data = "";
        switch (key) {
            case 1:
                data = "小型物品";
                break;
            case 2:
                data = "中型物品";
                break;
            case 3:
                data = "大型物品";
                break;
        }
        return data;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the two @Subscribe handlers below for the activity's whole life, not just
        // while it is in the foreground.
        EventBusManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed activity.
        EventBusManager.unregister(this);
    }

    /**
     * Hides btnTwo on any payment result without checking which order it belongs to; the next
     * resume reload then sets the buttons from server data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayResultEvent event) {
        btnTwo.setVisibility(View.GONE);
    }

    /**
     * Applies a push update only when it is for the order currently shown. It refreshes the
     * buttons and the status text but leaves the toolbar icon and the other fields as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JPushResponse event) {
        if (response != null && response.orderId.equals(event.orderId)) {
            handleOrderStatus(Integer.parseInt(event.orderStatus));
            tvOrderStatus.setText(OrderStatus.status(Integer.parseInt(event.orderStatus)));
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the same order; the success or error callback then stops the
        // spinner.
        getOrderDetails();
    }
}
