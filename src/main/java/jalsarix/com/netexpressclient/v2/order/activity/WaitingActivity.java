/*
 * Shows one order on a map while it waits for a courier and then follows the courier, polling the
 * order status every 15 seconds while the screen is in the foreground. Each poll result replaces
 * the response field and is passed to parseOrderStatus. That method rewrites the toolbar title,
 * tip text and action button label, and it closes or redirects the screen on terminal statuses. It
 * also fills the driver panel once and redraws every map marker. The button's click handler acts
 * on the button's current label, so the labels set by parseOrderStatus decide which action runs,
 * while a second timer counts waiting seconds only during status 1.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import eventbus.EventBusManager;

import http.LoadingResponseCallback;
import http.RequestException;
import http.ResponseCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.activity.PayOrderActivity;
import jalsarix.com.netexpressclient.entity.JPushResponse;
import jalsarix.com.netexpressclient.v2.base.BaseMapActivity;
import jalsarix.com.netexpressclient.v2.base.BaseToolbar;
import jalsarix.com.netexpressclient.v2.bean.response.OrderStatusResponse;
import jalsarix.com.netexpressclient.v2.chat.ChatActivity;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.event.CancelOrderEvent;
import jalsarix.com.netexpressclient.v2.event.PayResultEvent;
import jalsarix.com.netexpressclient.v2.event.RefreshOrderStatusEvent;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.ui.activity.CancelOrderActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.MyOrderDetailsActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.OrderCanceledActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.OverdueActivity;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ApiConfig;
import utils.ContextUtil;
import utils.L;
import utils.PathUtil;

public class WaitingActivity extends BaseMapActivity {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_activity_waiting_tips)
    TextView tvWaitingTips;
    @BindView(R.id.btn_activity_waiting_ok)
    Button btnOk;

    private String orderId;
    private int orderStatus;
    private OrderStatusResponse response;
    /**
     * Stays -1 until doMap reads the extra. Only the value 1 adds the toolbar's right-hand text,
     * and the value is forwarded unchanged to the details screen.
     */
    private int isShowDetails = -1;

    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.iv_activity_waiting_driver_image)
    ImageView ivDriverImage;
    @BindView(R.id.tv_activity_waiting_name)
    TextView tvDriverName;
    @BindView(R.id.tv_activity_waiting_grade)
    TextView tvDriverGrade;
    @BindView(R.id.tv_activity_waiting_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_activity_waiting_chat)
    ImageView ivChat;
    @BindView(R.id.iv_activity_waiting_call)
    ImageView ivCall;
    @BindView(R.id.ll_activity_waiting_driver_info_container)
    LinearLayout llDriverInfo;
    /**
     * Handle to the animated marker added by markSendAddRadar, kept so status 2 can remove it;
     * aMap.clear() in parseOrderStatus also drops it on every poll.
     */
    Marker mRadar;

    @Override
    public int initLayoutResID() {
        return R.layout.activity_waiting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        toolbar.setCenterTitle("待接单");
        btnOk.setText("取消订单");
    }

    @Override
    protected void doMap() {
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            orderId = extras.getString("orderId");
            // Bundle.getInt returns 0 when the key is absent, so a missing extra hides the
            // right-hand text just as any value other than 1 does.
            isShowDetails = extras.getInt("isShowDetails");
        }
        if (isShowDetails == 1) {
            toolbar.setRightText("详情");
        }
        // Creates the waiting-seconds timer that time() schedules on; time() only builds a new one
        // after parseOrderStatus has cancelled and nulled it.
        timer = new Timer();
    }

    /**
     * Polling timer owned by the resume/pause cycle. A cancelled Timer cannot be scheduled again,
     * which is why onPause nulls it and onResume builds a fresh one.
     */
    private Timer mTimer;
    /**
     * Polling period in milliseconds, 15 000.
     */
    public static final long DELAY = 15 * 1000;

    @Override
    protected void onResume() {
        super.onResume();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Runs the first poll at once (delay 0) and then every DELAY ms on the timer's background
        // thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getOrderStatus();
            }
        }, 0, DELAY);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 查询当前订单状态
     */
    private void getOrderStatus() {
        // Posts the stored orderId. On success the reply becomes the response field that click
        // handlers and saveDriverInfo later read, and orderStatus is parsed from its string form.
        // Errors are ignored, so the screen keeps its last state until the next poll.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        HttpHelper.getInstance().post(this, "client/user/send/getOrderStatusCode.act", params, new ResponseCallback<OrderStatusResponse>() {
            @Override
            public void onSuccess(OrderStatusResponse response) {
                if (response != null) {
                    WaitingActivity.this.response = response;
                    orderStatus = Integer.parseInt(response.orderStatus);
                    parseOrderStatus();
                }
            }

            @Override
            public void onError(RequestException e) {
            }
        });
    }

    /**
     * Seconds the order has been waiting, shared between time() and its per-second UI tick.
     */
    long time = 0;
    Timer timer;

    /**
     * Sets time to the whole seconds between createTime and now, clamped to 0 for a future
     * createTime; a createTime 125 s ago gives 125. An unparsable string leaves time unchanged. It
     * then schedules a one-second tick that adds one and shows minutes and seconds.
     */
    public void time(String createTime) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date begin = dfs.parse(createTime);
            Date end = new Date();
            long diff = end.getTime() - begin.getTime();
            this.time = diff / (1000);
            if (this.time < 0) {
                this.time = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint({"SetTextI18n", "DefaultLocale"})
                    @Override
                    public void run() {
                        time++;
                        // For time 3725: 3725 / 60 gives 62 minutes; 3725 % 60 gives 5 seconds,
                        // shown as "05" by the one-digit padding below.
                        long mi = time / 60;
                        long s = time % 60;
                        if (mi < 0) {
                            tvWaitingTips.setText("等待配送员接单");
                        } else {
                            tvWaitingTips.setText("已等待" + mi + "分" + (String.valueOf(s).length() == 1 ? "0" + s : s) + "秒");
                        }

                    }
                });
            }
        };
        // timer is null only after status 2 or later has cancelled it, so this builds a
        // replacement only in that case.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(task, 0, 1000);

    }

    /**
     * Makes sure time() starts once, on the first poll that reports status 1; later status-1 polls
     * only refresh the texts.
     */
    private boolean isFirst = true;

    /**
     * The switch sets per-status texts and exits. Every status that does not return then runs the
     * shared steps: stop the wait counter from status 2 on, show the driver panel once, redraw
     * markers and move the camera. Cases 0 and 8 close the screen but use break, so they still run
     * those steps, while 9 and 11 return.
     */
    @SuppressLint("SetTextI18n")
    private void parseOrderStatus() {

        switch (orderStatus) {
            case OrderStatus.status_canceled:
                // Cancelled: opens the cancelled screen, asks listeners to refresh order status,
                // then closes this one.
                UI.jump2Activity(this, OrderCanceledActivity.class);
                EventBusManager.post(new RefreshOrderStatusEvent());
                closeCurrentActivity();
                break;
            case OrderStatus.status_sender_order:
                toolbar.setCenterTitle("待接单");
                tvWaitingTips.setText("等待配送员接单");
                btnOk.setText("取消订单");
                if (isFirst) {
                    isFirst = false;
                    if (!TextUtils.isEmpty(response.createTime)) {
                        time(response.createTime);
                    }
                }
                break;
            case OrderStatus.status_deliverer_receive_order:

                if (mRadar != null) {
                    mRadar.remove();
                }
                toolbar.setCenterTitle("已接单");
                tvWaitingTips.setText("配送员正在赶来");
                // mileage is treated as metres. A value of 850 gives 0.85 and the metre text with
                // 850, while 2345 gives 2.345, which StrUtils.two formats as kilometres.
                double distance2 = response.mileage / 1000.0;
                if (distance2 < 1) {
                    tvWaitingTips.setText("配送员距离寄货地" + response.mileage + "米");
                } else {
                    tvWaitingTips.setText("配送员距离寄货地" + StrUtils.two(distance2) + "公里");
                }

                btnOk.setText("取消订单");

                break;
            case OrderStatus.status_arrive_deliver_site:
                toolbar.setCenterTitle("已接单");
                double distance = response.mileage / 1000.0;
                if (distance < 1) {
                    tvWaitingTips.setText("配送员距离寄货地" + response.mileage + "米");
                } else {
                    tvWaitingTips.setText("配送员距离寄货地" + StrUtils.two(distance) + "公里");
                }

                btnOk.setText("取消订单");
                // payType picks the button label, and the label picks the click action. 0 leads to
                // the payment screen, 1 leads to confirmSendGoods, and 2 keeps the cancel label
                // set just above. Integer.parseInt throws on a missing or non-numeric payType.
                switch (Integer.parseInt(response.payType)) {
                    case Conts.PAY_DELIVER:
                        btnOk.setText("交货并付款");
                        break;
                    case Conts.PAY_RECEIVER:
                        btnOk.setText("确认发货");
                        break;
                    case 2:
                        break;
                }

                break;
            case 4:
                break;
            case OrderStatus.status_deliverer_confirm_get_goods:
                toolbar.setCenterTitle("配送中");
                double distance1 = response.mileage / 1000.0;
                if (distance1 < 1) {
                    tvWaitingTips.setText("配送员距离寄货地" + response.mileage + "米");
                } else {
                    tvWaitingTips.setText("配送员距离寄货地" + StrUtils.two(distance1) + "公里");
                }
                // Hidden from status 5 on; nothing in this class makes the button visible again.
                btnOk.setVisibility(View.GONE);
                break;
            case OrderStatus.status_going:
            case OrderStatus.status_arrive_destination:
                toolbar.setCenterTitle("配送中");
                btnOk.setVisibility(View.GONE);
                // From status 6 on, the distance text refers to the destination rather than the
                // pickup address.
                double mileage = response.mileage / 1000.0;
                if (mileage < 1) {
                    tvWaitingTips.setText("配送员距离目的地" + response.mileage + "米");
                } else {
                    tvWaitingTips.setText("配送员距离目的地" + StrUtils.two(mileage) + "公里");
                }


                break;
            case OrderStatus.status_sign:
                // 完成
                if (!response.orderType.equals("5"))
                {
                    // Shows the signed-for toast, asks listeners to refresh and closes the screen;
                    // the else branch does the same only when cargoStatus also matches.
                    UI.showToast("签收成功咯！");
                    EventBusManager.post(new RefreshOrderStatusEvent());
                    closeCurrentActivity();
                } else {
                    //如果是一单多签的情况，只有status=8和cargeStatus=2的时候才提示签收成功
                    if (response.cargoStatus.equals("2")) {
                        UI.showToast("签收成功咯！");
                        EventBusManager.post(new RefreshOrderStatusEvent());
                        closeCurrentActivity();
                    }
                }
                break;
            case OrderStatus.status_evaluation:
                // Closes without a message and returns, skipping the panel and map steps.
                EventBusManager.post(new RefreshOrderStatusEvent());
                closeCurrentActivity();
                return;
            case OrderStatus.status_arrive_pay_success:
                break;
            case OrderStatus.status_overdue:
                // Opens the overdue screen, asks listeners to refresh, and returns before the map
                // steps.
                UI.jump2Activity(this, OverdueActivity.class);
                EventBusManager.post(new RefreshOrderStatusEvent());
                closeCurrentActivity();
                return;
        }

        // Stops the waiting-seconds tick once a courier has accepted; nulling it lets a later
        // time() call create a new Timer.
        if (orderStatus >= OrderStatus.status_deliverer_receive_order) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        // The panel is filled only while it is still hidden, so driver details load once per
        // screen instance; status 1 or lower leaves it hidden.
        if (llDriverInfo.getVisibility() == View.GONE) {
            if (orderStatus > OrderStatus.status_sender_order) {
                llDriverInfo.setVisibility(View.VISIBLE);
                ImageLoader.loadCircle(this, ivDriverImage, response.userPhoto);
                tvDriverName.setText(response.driverName);
                tvDriverGrade.setText("评分：" + response.commentScore);
                tvCarName.setText(response.carColor + response.carBrand + "  " + response.carNumber);

                saveDriverInfo();
            } else {
                llDriverInfo.setVisibility(View.GONE);
            }
        }

        // Removes every marker, the radar included, so each poll redraws from scratch and markers
        // never pile up.
        aMap.clear();
        if (!TextUtils.isEmpty(response.driverLat)) {
            // driverType picks the icon, and only 2 and 5 draw a driver marker; any other value
            // draws none.
            switch (Integer.parseInt(response.driverType)) {
                case Conts.DRIVER_TYPE_CAR:
                    markStartEnd(response.driverLat, response.driverLng, R.mipmap.car);
                    break;
                case Conts.DRIVER_TYPE_RIDER:
                    markStartEnd(response.driverLat, response.driverLng, R.mipmap.moto);
                    break;
                case 0:
                    break;
                case 1:
                    break;
                case 3:
                    break;
            }
        }

        // The radar animation is drawn at the pickup point only while the order waits to be
        // accepted.
        if (orderStatus == OrderStatus.status_sender_order) {
            markSendAddRadar(Double.parseDouble(response.Lat), Double.parseDouble(response.Lng));
        }

        // Pickup and destination markers are redrawn on every poll; mark skips either one when its
        // latitude is empty.
        mark(response.Lat, response.Lng, R.drawable.zuobiao);
        mark(response.endLat, response.endLng, R.drawable.zuobiao_shou);

        // After acceptance the camera centres at zoom 15 on the driver, or on the pickup point
        // when no driver position is known. Before acceptance it only pans to the pickup point and
        // keeps the current zoom.
        if (orderStatus >= OrderStatus.status_deliverer_receive_order) {
            if (!TextUtils.isEmpty(response.driverLat)) {
                upDateMapShowingLocation(Double.parseDouble(response.driverLat), Double.parseDouble(response.driverLng), true);
            } else {
                upDateMapShowingLocation(Double.parseDouble(response.Lat), Double.parseDouble(response.Lng), true);
            }
        } else {
            upDateMapShowingLocation(Double.parseDouble(response.Lat), Double.parseDouble(response.Lng), false);
        }
    }

    private void saveDriverInfo() {
        //储存司机的头像地址，拼接成完整地址
        if (!TextUtils.isEmpty(response.userPhoto)) {
            // Stores the driver's full avatar URL and display name in app preferences, under keys
            // made from the lower-cased driverId plus a Constants suffix. The avatar is skipped
            // when userPhoto is empty, and driverId must be non-null for toLowerCase.
            String string = PathUtil.mergePath(ApiConfig.BASE_URL, response.userPhoto);
            ContextUtil.setAppInfoStringSp(response.driverId.toLowerCase() + Constants.HUANXIN_LOGO, string);
        }
        ContextUtil.setAppInfoStringSp(response.driverId.toLowerCase() + Constants.HUANXIN_NICKNAME, StrUtils.isBlank(response.driverName));
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Acts on the button's current text rather than on orderStatus, so each action depends on
        // parseOrderStatus having set that exact label; any other text does nothing.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnOk.getText().toString().equals("取消订单")) {
                    Intent data = new Intent(WaitingActivity.this, CancelOrderActivity.class);
                    data.putExtra(Constants.INTENT_KEY, orderId);
                    startActivity(data);
                } else if (btnOk.getText().toString().equals("交货并付款")) {
                    Intent data = new Intent(WaitingActivity.this, PayOrderActivity.class);
                    data.putExtra(Constants.INTENT_KEY, orderId);
                    startActivity(data);
                } else if (btnOk.getText().toString().equals("确认发货")) {
                    confirmSendGoods();
                }
            }
        });

        toolbar.setOnToolbarClick(new BaseToolbar.OnToolbarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Forwards the same orderId and isShowDetails values this screen was opened with.
                Bundle d = new Bundle();
                d.putString("orderId", orderId);
                d.putInt("isShowDetails", isShowDetails);
                UI.jump2Activity(WaitingActivity.this, MyOrderDetailsActivity.class, d);
            }
        });
    }

    @OnClick({R.id.iv_activity_waiting_chat, R.id.iv_activity_waiting_call})
    public void onClick(View v) {
        // Both icons read driver fields from the latest polled response. Dial opens the dialer
        // with the number filled in rather than placing a call, and does nothing when no number is
        // present.
        switch (v.getId()) {
            case R.id.iv_activity_waiting_chat:
                //与聊天人或群聊的id
                Intent intent = new Intent(WaitingActivity.this, ChatActivity.class);
                intent.putExtra(Constants.INTENT_KEY, response.driverId);
                startActivity(intent);
                break;
            case R.id.iv_activity_waiting_call:
                if (!TextUtils.isEmpty(response.driverMobileNo)) {
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + response.driverMobileNo);
                    i.setData(data);
                    startActivity(i);
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the EventBus handlers below; onDestroy unregisters them.
        EventBusManager.register(this);
    }

    /**
     * 确认发货
     */
    private void confirmSendGoods() {
        // Reports that the goods were handed to the driver. Success hides the action button, while
        // failure toasts the error message and leaves the button for another try.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        HttpHelper.getInstance().post(this, "client/user/send/goodsIsGiveToDriver.act", params, new LoadingResponseCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                btnOk.setVisibility(View.GONE);
            }

            @Override
            public void onError(RequestException e) {
                UI.showToast(e.getMessage());
            }
        });
    }

    public void upDateMapShowingLocation(Double latitude, Double longitude, boolean isZoom) {
        // With isZoom true the camera moves to the point at zoom level 15; with false it keeps the
        // current zoom and only pans.
        LatLng mCenterPosition = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate;
        if (isZoom) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(mCenterPosition, 15);
        } else {
            cameraUpdate = CameraUpdateFactory.changeLatLng(mCenterPosition);
        }
        if (aMap != null) {
            aMap.animateCamera(cameraUpdate);
        }

    }

    /**
     * 标记
     */
    public void mark(String latitude, String longitude, int icon) {
        // Adds one flat, centred marker whose image comes from the view_marker layout with the
        // given icon. An empty latitude skips it, while an unparsable coordinate throws
        // NumberFormatException.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(true); // 设置marker平贴地图效果

        markerOptions.anchor(0.5f, 0.5f);
        if (!TextUtils.isEmpty(latitude)) {
            markerOptions.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            View v = View.inflate(this, R.layout.view_marker, null);
            ImageView iv = (ImageView) v.findViewById(R.id.iv_view_marker_image);
            iv.setImageResource(icon);
            markerOptions.icon(BitmapDescriptorFactory.fromView(v));
            aMap.addMarker(markerOptions);
        }
    }

    public void markStartEnd(String latitude, String longitude, int icon) {
        // Same as mark but uses the view_marker_start_end layout; parseOrderStatus uses it for the
        // driver's car or motorbike icon.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(true); // 设置marker平贴地图效果

        markerOptions.anchor(0.5f, 0.5f);
        if (!TextUtils.isEmpty(latitude)) {
            markerOptions.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
            View v = View.inflate(this, R.layout.view_marker_start_end, null);
            ImageView iv = (ImageView) v.findViewById(R.id.iv_view_marker_image);
            iv.setImageResource(icon);
            markerOptions.icon(BitmapDescriptorFactory.fromView(v));
            aMap.addMarker(markerOptions);
        }
    }

    // 雷达
    public void markSendAddRadar(Double latitude, Double longitude) {
        // Twelve frames that the marker cycles through as an animation; period(10) below sets how
        // fast the frames advance.
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida01));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida03));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida05));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida07));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida09));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida11));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida13));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida15));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida17));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida19));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida21));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.leida23));

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.setFlat(true); // 设置marker平贴地图效果
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.icons(giflist);
        markerOptions.period(10);
        // Keeps the marker handle so status 2 can remove the radar once a courier accepts.
        mRadar = aMap.addMarker(markerOptions);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both timers so no poll or tick fires after the activity is gone, then
        // unregisters from EventBus.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelOrderEvent event) {
        // Any CancelOrderEvent closes this screen.
        closeCurrentActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayResultEvent event) {
        // A payment result hides the action button; later polls may change its text but never show
        // it again.
        btnOk.setVisibility(View.GONE);
    }

    /**
     * 收到推送通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JPushResponse event) {
        // Push messages are only logged; status changes still reach the screen through polling.
        L.e(event.toString());
    }
}
