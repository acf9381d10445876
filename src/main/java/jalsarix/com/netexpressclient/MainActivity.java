/*
 * The app's home screen: it sets up push tagging, continuous location for the city label, a
 * broadcast receiver, a side drawer, the chat login and a version check, and it hosts
 * MainFragment. The drawer header shows the avatar path and nickname that parseUserInfo stores in
 * per-user preferences, keyed by the lowercased current user id. City state lives in static fields
 * on MyApplication: a location fix sets locateCity, switchCity and currentCity, while a city
 * picked by hand sets only switchCity and stops location. Logout arrives as an "exit" extra
 * through onNewIntent, and the receiver, the location and the version check are released in
 * onDestroy.
 */
package jalsarix.com.netexpressclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cache.DiskLruCacheHelper;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import http.RequestException;
import http.ResponseCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jalsarix.com.netexpressclient.activity.CustomDialogActivity;
import jalsarix.com.netexpressclient.activity.UpdateVersionService;
import jalsarix.com.netexpressclient.sharepreference.SaveAutoLoginSp;
import jalsarix.com.netexpressclient.sharepreference.UserInfoSp;
import jalsarix.com.netexpressclient.ui.login.LoginActivity;
import jalsarix.com.netexpressclient.utils.HuanXinConversationUtil;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.base.BaseActivity;
import jalsarix.com.netexpressclient.v2.bean.response.UserInfoResponse;
import jalsarix.com.netexpressclient.v2.chat.ChatManager;
import jalsarix.com.netexpressclient.v2.chat.ConversationListActivity;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.JPushManager;
import jalsarix.com.netexpressclient.v2.http.HttpHelper;
import jalsarix.com.netexpressclient.v2.location.IMapLocationListener;
import jalsarix.com.netexpressclient.v2.location.LocationManager;
import jalsarix.com.netexpressclient.v2.order.activity.ManagerCommonAddressActivity;
import jalsarix.com.netexpressclient.v2.ui.MainFragment;
import jalsarix.com.netexpressclient.v2.ui.activity.CityPickerActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.MyOrderListActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.PersonalInformationActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.CustomerCenterActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.H5InviteActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MerchantOrderActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyCouponActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyWalletActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.SettingActivity;
import jalsarix.com.netexpressclient.v2.utils.CommonUtils;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import jalsarix.com.netexpressclient.v2.utils.StrUtils;
import jalsarix.com.netexpressclient.v2.utils.UI;
import jalsarix.com.netexpressclient.widget.DragFloatActionButton;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ApiConfig;
import utils.ContextUtil;
import utils.PathUtil;

import view.RedTipView;

/**
 * 类描述：APP首页
 *
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The four annotated fields are filled by the view binder and nulled again when it unbinds.
     */
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.iv_activity_one_chat)
    ImageView rightMenu;
    @BindView(R.id.tv_activity_one_address)
    TextView tvLocation;
    @BindView(R.id.btn_fragment_home_merchant_order)
    DragFloatActionButton rlMerchantOrder;
    /**
     * Time of the last unconfirmed back press; starting at 0 makes the first press always show the
     * exit hint.
     */
    public long exitTime = 0;
    /**
     * These header views are assigned only when the navigation view has a header; initUserInfo
     * dereferences them.
     */
    private CircleImageView circleImageView;
    private TextView tvUserNickName;
    private LinearLayout navHeader;
    private DrawerLayout drawer;
    /**
     * Registered in registerBroadCast and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    private String mVersionName;
    private String mDescription;
    private String mVersionUrl;
    /**
     * Badge on the chat icon, created the first time updateMsgCount runs.
     */
    private RedTipView mNumberBv;


    @Override
    public int initLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // tvLocation and navView, used by the steps below, must already be bound.
        JPushManager.setTag(MyApplication.instance);
        initLocation();
        registerBroadCast();
        initDrawer();
        getUserInfo();

        // A recreated activity gets its MainFragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.llContainer, new MainFragment()).commit();
        }

        String username = UserInfoSp.getCurrentUserId().toLowerCase();
        // An empty user id skips the chat login.
        if (!TextUtils.isEmpty(username)) {
            ChatManager.login(username);
        }
    }

    @Override
    protected void initView() {
        // Sends the installed version code and type 1 to the latest-version endpoint; the checker
        // library downloads to Conts.APK_PATH using the custom dialog activity and service, and
        // onDestroy cancels it.
        int versionCode = CommonUtils.getVersionCode(this);
        HttpParams params = new HttpParams();
        params.put("versioncode", versionCode);
        params.put("type", 1);

        VersionParams.Builder builder = new VersionParams.Builder()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl(ApiConfig.BASE_URL + "client/common/getLatestVersion.act")
                .setDownloadAPKPath(Conts.APK_PATH)
                .setCustomDownloadActivityClass(CustomDialogActivity.class)
                .setService(UpdateVersionService.class);
        AllenChecker.startVersionCheck(this, builder.build());
    }

    @OnClick({R.id.tv_activity_one_address, R.id.ll_activity_one_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_one_address: // 地址
                Intent addressIntent = new Intent(this, CityPickerActivity.class);
                startActivityForResult(addressIntent, 2);
                break;
            case R.id.ll_activity_one_chat: //  聊天
                Intent intent = new Intent(this, ConversationListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_fragment_home_merchant_order})
    public void clickService(View view) {
        switch (view.getId()) {
            case R.id.btn_fragment_home_merchant_order:// 商家助手
                UI.jump2Activity(this, MerchantOrderActivity.class);
                break;
        }
    }

    private void initLocation() {
        // The placeholder stays until a fix yields a non-empty city.
        tvLocation.setText("选择城市");
        LocationManager.startContinueLocation(new IMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null fix shows a failure toast and resets the label, but location keeps
                // running, so a later fix can still fill it in.
                if (location != null) {
                    String city = StrUtils.subCity(location.getCity());
                    if (!TextUtils.isEmpty(city)) {
                        tvLocation.setText(city);
                        MyApplication.locateCity = city;
                        // The located city becomes the switched and current city too; a city
                        // picked by hand first stops the location, so no later fix overwrites it.
                        MyApplication.switchCity = MyApplication.locateCity;
                        MyApplication.currentCity = city;
                        // Stopping after the first usable fix keeps the label from changing later.
                        LocationManager.stopContinueLocation();
                    }
                } else {
                    UI.showToast("定位失败！");
                    tvLocation.setText("选择城市");
                }
            }
        });
    }

    /**
     * Sets up the drawer toggle with its indicator hidden, so the custom menu icon opens the
     * drawer instead. Also sizes the drawer and wires the header click.
     */
    public void initDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // With the indicator off, the toolbar shows no hamburger icon; the ImageView below opens
        // the drawer.
        toggle.setDrawerIndicatorEnabled(false);

        ImageView left = (ImageView) findViewById(R.id.iv_activity_one_menu);

        ViewGroup.LayoutParams params = navView.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 2 / 3 = 720 px.
        params.width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        navView.setLayoutParams(params);

        navView.setNavigationItemSelectedListener(this);

        NavigationView mNavigationView = (NavigationView) findViewById(R.id.nav_view);
        // The header views are assigned only when a header exists; initUserInfo needs them set.
        if (mNavigationView.getHeaderCount() > 0) {
            View headerLayout = mNavigationView.getHeaderView(0);
            circleImageView = (CircleImageView) headerLayout.findViewById(R.id.circleImageView);
            tvUserNickName = (TextView) headerLayout.findViewById(R.id.tvUserNickName);
            navHeader = (LinearLayout) headerLayout.findViewById(R.id.ll_nav_header);
            navHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, PersonalInformationActivity.class);
                    // A profile edit comes back under REQUEST_CODE_3, and onActivityResult then
                    // refetches user info.
                    startActivityForResult(intent, Constants.REQUEST_CODE_3);
                }
            });
        }

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    /**
     * Fills the drawer header from preferences written by parseUserInfo. An empty avatar path
     * leaves the image unchanged, and an empty nickname falls back to the default label.
     */
    private void initUserInfo() {
        String image = ContextUtil.getAppInfoStringSp(UserInfoSp.getCurrentUserId().toLowerCase() + Constants.HUANXIN_LOGO);
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.loadLocal(this, circleImageView, image);
        }

        String nickName = ContextUtil.getAppInfoStringSp(UserInfoSp.getCurrentUserId().toLowerCase() + Constants.HUANXIN_NICKNAME);
        tvUserNickName.setText(TextUtils.isEmpty(nickName) ? "互联用户" : nickName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile screen reports through the "userInforChange" extra whether anything changed;
        // only a change triggers a refetch.
        if (requestCode == Constants.REQUEST_CODE_3 && resultCode == Constants.RESULT_CODE_3) {
            boolean userInforChange = data.getBooleanExtra("userInforChange", false);
            if (userInforChange) {
                getUserInfo();
            } else {
                UI.showToast("用户信息没有修改");
            }
        }

        // The city picker result under request code 2 sets switchCity only, leaving locateCity and
        // currentCity as they were.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String city = data.getStringExtra("picked_city");
            MyApplication.switchCity = city;
            tvLocation.setText(city);
            // A later fix would overwrite the picked city.
            LocationManager.stopContinueLocation();
        }
    }

    public void registerBroadCast() {
        receiver = new UpdateBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // The two actions are dispatched by UpdateBroadcastReceiver.onReceive.
        filter.addAction("jpushtoacitivty");
        filter.addAction("action_refresh_msgcount");
        registerReceiver(receiver, filter);
    }


    public class UpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A message-count refresh updates the chat badge; for the push action, the payload's
            // extra string is parsed as JSON, and a parse failure is only logged.
            if (action.equals("action_refresh_msgcount")) {
                updateMsgCount();
            } else if (action.equals("jpushtoacitivty")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    try {
                        new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Posts with no parameters; a successful response goes to parseUserInfo, and errors leave the
     * header as it was.
     */
    public void getUserInfo() {
        HttpHelper.getInstance().post(this, "client/user/center/getPersonData.act", null, new ResponseCallback<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                parseUserInfo(result);
            }

            @Override
            public void onError(RequestException e) {

            }
        });
    }

    /**
     * A null result is ignored. Otherwise it stores the phone number, the avatar URL (the server
     * path merged with the base URL) and the nickname in preferences, then refreshes the header.
     * initUserInfo runs right away, before the bitmap download below finishes.
     */
    private void parseUserInfo(UserInfoResponse result) {
        if (result != null) {
            // 电话
            SPHelper.getInstance().setData("user_phone", result.userMobileNo);

            if (!TextUtils.isEmpty(result.userPhoto)) {
                String photo = PathUtil.mergePath(ApiConfig.BASE_URL, result.userPhoto);
                // 用户头像
                ContextUtil.setAppInfoStringSp(UserInfoSp.getCurrentUserId().toLowerCase() + Constants.HUANXIN_LOGO, photo);

                // Glide's get() blocks until the image loads, so the 30 x 30 center-cropped load
                // runs on the io scheduler; the result reaches onNext on the main thread.
                Observable.fromArray(photo).map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull String path) throws Exception {
                        return Glide.with(MainActivity.this).load(photo).asBitmap().centerCrop().into(30, 30).get();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Bitmap bitmap) {
                                try {
                                    // The bitmap goes into the disk cache under "user_photo"; a
                                    // cache IO failure is only logged.
                                    DiskLruCacheHelper diskLruCacheHelper = new DiskLruCacheHelper(MainActivity.this);
                                    diskLruCacheHelper.put("user_photo", bitmap);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // 用户昵称
            ContextUtil.setAppInfoStringSp(UserInfoSp.getCurrentUserId().toLowerCase() + Constants.HUANXIN_NICKNAME, result.nickName);

            initUserInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    UI.showToast("再按一次退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    MyApplication.instance.finishAllActivity();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navOrder: // 我的订单
                Bundle bundle = new Bundle();
                // The order list opens with the ORDER_STATUS_MORE status.
                bundle.putInt("order_status_current", Conts.ORDER_STATUS_MORE);
                UI.jump2Activity(this, MyOrderListActivity.class, bundle);
                break;
            case R.id.navWallet: // 我的钱包
                UI.jump2Activity(this, MyWalletActivity.class);
                break;
            case R.id.navGuide:// 我的地址
                UI.jump2Activity(this, ManagerCommonAddressActivity.class);
                break;
            case R.id.navCoupon:// 我的优惠
                UI.jump2Activity(this, MyCouponActivity.class);
                break;
            case R.id.navCustomer: // 客服中心
                UI.jump2Activity(this, CustomerCenterActivity.class);
                break;
            case R.id.navSetting: // 设置
                UI.jump2Activity(this, SettingActivity.class);
                break;
            case R.id.navInviteHasGift: // 邀请有礼
                UI.jump2Activity(this, H5InviteActivity.class);
                break;
            default:
                break;
        }

        return true;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String tag = intent.getStringExtra("exit");
            if (!TextUtils.isEmpty(tag)) {
                if (tag.equals("exit")) {
                    exitUserBySelf();
                } else if (tag.equals("reLogin")) {
                    exitUser();
                }
            }
        }
    }

    /**
     * Logs out of chat and push, turns off auto-login and opens the login screen.
     */
    public void exitUser() {

        ChatManager.logout();
        JPushManager.exit(MyApplication.instance);
        SaveAutoLoginSp.setAutoLoginFalse();
        UI.jump2Activity(this, LoginActivity.class, true);
    }

    /**
     * Does the same as exitUser but also reports this device's id to the logout endpoint; the
     * response is ignored and the login screen opens without waiting for it.
     */
    public void exitUserBySelf() {
        JPushManager.exit(MyApplication.instance);
        ChatManager.logout();
        Map<String, Object> params = new HashMap<>();
        params.put("phoneFlag", CommonUtils.getDeviceId(this));
        HttpHelper.getInstance().post(this, "client/login/userExit.act", params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(RequestException e) {

            }
        });
        SaveAutoLoginSp.setAutoLoginFalse();
        UI.jump2Activity(this, LoginActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // Each step undoes one set up in initData or initView: the receiver, the continuous
        // location and the version check.
        super.onDestroy();
        unregisterReceiver(receiver);
        LocationManager.stopContinueLocation();
        AllenChecker.cancelMission();
    }

    @Override
    protected void onResume() {
        // The unread count can change while other screens are in front, so the badge is refreshed
        // each time this screen resumes.
        super.onResume();
        updateMsgCount();
    }

    /**
     * Creates the badge on the chat icon on first use. The dot is shown only when the unread count
     * is above 0, and it is toggled only when its state actually changes.
     */
    public void updateMsgCount() {
        if (mNumberBv == null) {
            mNumberBv = new RedTipView(this);
            mNumberBv.setTargetView(rightMenu);
        }

        int count = HuanXinConversationUtil.getUnreadMsgCount();
        if (count > 0) {
            if (!mNumberBv.isShowDot()) {
                mNumberBv.showRedDot();
            }
        } else {
            if (mNumberBv.isShowDot()) {
                mNumberBv.hideRedDot();
            }
        }
    }

}
