/*
 * Drives a logged-in user's home screen and checks what it shows and which screen each control
 * starts. Each test builds a new MainActivity through home, which drops the activities started
 * during setup, so started reads only what the test's own clicks launch. Tests change the store
 * from LoggedInTest before the screen loads to steer its answers, and tests that change shared
 * store fields put them back in a finally block. Follow-on screens are built from the intents the
 * home screen started, and their results come back through receiveResult.
 */
package jalsarix.com.netexpressclient;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Store;
import com.allenliu.versionchecklib.core.VersionDialogActivity;
import cn.jpush.android.api.JPushInterface;
import jalsarix.com.netexpressclient.activity.CustomDialogActivity;
import jalsarix.com.netexpressclient.activity.UpdateVersionService;
import jalsarix.com.netexpressclient.order.OrderActivity;
import jalsarix.com.netexpressclient.sharepreference.SaveAutoLoginSp;
import jalsarix.com.netexpressclient.ui.login.LoginActivity;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.h5.H5AboutActivity;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.h5.H5AdActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.CheckExpressActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.CityPickerActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.MyOrderListActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.PersonalInformationActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.ScanQRCodeActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.CustomerCenterActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.H5InviteActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MerchantOrderActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyCouponActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyWalletActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.SettingActivity;
import jalsarix.com.netexpressclient.v2.order.activity.ManagerCommonAddressActivity;
import jalsarix.com.netexpressclient.v2.ui.MainFragment;

import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends LoggedInTest {


    /**
     * Pops the next started activity, so each call consumes one; if nothing was started, the
     * chained calls throw on null.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup may itself start activities; clearing them keeps the later checks aligned with the
        // test's own clicks.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller;
    }

    @Test
    public void theDrawerShowsTheUserAndOpensEachScreen() {
        // The name is set on the store's user before the screen is built, so the header can show
        // it only from the user's loaded data.
        user.nickName = "小明";
        MainActivity main = home().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        TextView nickname = (TextView) nav.getHeaderView(0).findViewById(R.id.tvUserNickName);
        waitUntil(() -> "小明".equals(nickname.getText().toString()));

        click(main.findViewById(R.id.iv_activity_one_menu));
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // computeScroll moves the drawer's opening on each poll, so isDrawerOpen can become true
        // without a real frame loop.
        waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        // items and screens pair by index: each menu item must start the screen at the same
        // position in screens.
        int[] items = {R.id.navOrder, R.id.navWallet, R.id.navGuide, R.id.navCoupon, R.id.navCustomer, R.id.navSetting, R.id.navInviteHasGift};
        Class<?>[] screens = {MyOrderListActivity.class, MyWalletActivity.class, ManagerCommonAddressActivity.class, MyCouponActivity.class,
                CustomerCenterActivity.class, SettingActivity.class, H5InviteActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the menu item as if tapped, with no flags; each started
            // call then consumes that item's activity.
            nav.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), started(main));
        }
        click(nav.getHeaderView(0).findViewById(R.id.ll_nav_header));
        assertEquals(PersonalInformationActivity.class.getName(), started(main));
        click(main.findViewById(R.id.btn_fragment_home_merchant_order));
        assertEquals(MerchantOrderActivity.class.getName(), started(main));
    }

    @Test
    public void theTitleShowsTheLocatedCityUntilAnotherIsPicked() {
        MainActivity main = home().get();
        TextView title = (TextView) main.findViewById(R.id.tv_activity_one_address);
        // 深圳 is the city the title must show before any pick.
        waitUntil(() -> "深圳".equals(title.getText().toString()));

        click(title);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        ListView cities = (ListView) picker.findViewById(R.id.lv_city_picker);
        // Clicks the row at position 5, the sixth entry; the asserts below expect it to be 成都市.
        cities.performItemClick(cities, 5, 5);
        // The picker's result code and intent go back to the home screen as if the picker had
        // finished, which is what changes the title.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("成都市", title.getText().toString());
        assertEquals("成都市", MyApplication.switchCity);

        // the order screen puts the sender at the picked city's centre, in that city
        click(main.findViewById(R.id.iv_fragment_home_rider));
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView sender = (TextView) order.findViewById(R.id.tv_activity_order_sender_address);
        // The sender address must come to contain the coordinates 30.5728,104.0668, and the
        // current city must then be the picked one.
        waitUntil(() -> sender.getText().toString().contains("30.5728,104.0668"));
        assertEquals("成都市", MyApplication.currentCity);
    }

    @Test
    public void theHomeTabsCountOrdersAndOpenTheirScreens() {
        // Four orders with the values 1, 2, 6 and 8; the pickup tab's badge must then read 2.
        store.addOrder(user, 1);
        store.addOrder(user, 2);
        store.addOrder(user, 6);
        store.addOrder(user, 8);
        MainActivity main = home().get();
        ViewGroup getFrame = (ViewGroup) main.findViewById(R.id.iv_fragment_home_get).getParent();
        // BadgeView wraps a target whose parent is not a frame, so a parent with two children, the
        // second reading 2, shows the badge is attached with its count.
        waitUntil(() -> getFrame.getChildCount() == 2 && "2".equals(((TextView) getFrame.getChildAt(1)).getText().toString()));
        ViewGroup timeOutFrame = (ViewGroup) main.findViewById(R.id.iv_fragment_home_time_out).getParent();
        // The time-out badge exists but stays GONE, which is how BadgeView starts and how it stays
        // for a zero count while hideOnNull holds.
        assertEquals(View.GONE, timeOutFrame.getChildAt(1).getVisibility());

        click(main.findViewById(R.id.ll_fragment_home_sign));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), list.getComponent().getClassName());
        // The sign tab opens the order list with order_status_current 2; the default -1 makes a
        // missing extra fail the check.
        assertEquals(2, list.getIntExtra("order_status_current", -1));
        click(main.findViewById(R.id.iv_fragment_home_car));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The car button opens the order screen with driver_type 2.
        assertEquals(2, order.getIntExtra("driver_type", -1));
        click(main.findViewById(R.id.tv_fragment_home_price_rule));
        assertEquals("计价规则", shadowOf(main).getNextStartedActivity().getStringExtra(Constants.TITLE_KEY));

        // The first fragment is taken as the tab host; mFragments index 1 is the cross-city tab's
        // page.
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        click(main.findViewById(R.id.rb_fragment_main_tab_cross_city));
        click(tabs.mFragments.get(1).getView().findViewById(R.id.iv_fragment_home_rider));
        // On the cross-city tab, the rider button answers with the toast 此地区暂未开放.
        assertEquals("此地区暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theExpressTabQueriesAScannedNumberOfTheCheckedCompany() {
        MainActivity main = home().get();
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        click(main.findViewById(R.id.rb_fragment_main_tab_express_delivery));
        // The express tab's view exists only after its fragment is created, so the test waits for
        // it before clicking into it.
        waitUntil(() -> tabs.mFragments.get(2).getView() != null);
        click(tabs.mFragments.get(2).getView().findViewById(R.id.iv_fragment_express_delivery));
        CheckExpressActivity query = Robolectric.buildActivity(CheckExpressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView companies = (ListView) query.findViewById(R.id.lv_check_express);
        ListView route = (ListView) query.findViewById(R.id.lv_check_express_route);
        // performItemClick with a null view picks company 0 by position alone.
        companies.performItemClick(null, 0, 0);
        click(query.findViewById(R.id.btn_check_express_query));
        // Querying before any number is entered gives the 请输入运单号 toast.
        assertEquals("请输入运单号", ShadowToast.getTextOfLatestToast());

        click(query.findViewById(R.id.btn_check_express_scan));
        Intent scanning = shadowOf(query).getNextStartedActivityForResult().intent;
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, scanning).setup().get();
        // The scanner's success callback is called directly with SF1001, and its result goes back
        // to the query screen to fill the number field.
        scan.onScanQRCodeSuccess("SF1001");
        shadowOf(query).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SF1001", ((TextView) query.findViewById(R.id.et_check_express_number)).getText().toString());
        click(query.findViewById(R.id.btn_check_express_query));
        // A known number fills the route with three entries; the last one holds the time, the
        // place and the signed status joined by a line break.
        waitUntil(() -> route.getAdapter().getCount() == 3);
        assertEquals("2026-12-17 10:05:00\n广州市天河区 已签收", route.getAdapter().getItem(2));

        // Company 1 with the same number SF1001 gets 查无此单号, and the route list is emptied.
        companies.performItemClick(null, 1, 1);
        click(query.findViewById(R.id.btn_check_express_query));
        waitUntil(() -> "查无此单号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, route.getAdapter().getCount());
    }

    @Test
    public void aRecreatedHomeKeepsOneHomeScreenAndABannerWithoutAdsOpensNothing() {
        // The ads are copied before clearing and restored in finally, so later tests see them
        // again.
        java.util.List<Store.Ad> ads = new java.util.ArrayList<>(store.ads);
        store.ads.clear();
        try {
            ActivityController<MainActivity> home = home();
            // A condition that never holds makes this wait run its full limit of 1000, giving the
            // empty ad answer time to arrive.
            TestBackend.waitFor(() -> false, 1000);
            click(home.get().findViewById(R.id.vf_fragment_main_ad));
            // With no ads, clicking the banner must start nothing.
            assertNull(shadowOf(home.get()).getNextStartedActivity());

            // recreate rebuilds the activity as on a configuration change; the count then proves
            // the fragment manager holds exactly one MainFragment.
            home.recreate();
            int homeScreens = 0;
            for (android.support.v4.app.Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
                homeScreens += fragment instanceof MainFragment ? 1 : 0;
            }
            assertEquals(1, homeScreens);
        } finally {
            store.ads.addAll(ads);
        }
    }

    @Test
    public void theAdBannerOpensItsPageWhoseShareEndsWithoutAShareApp() {
        MainActivity main = home().get();
        ViewFlipper banner = (ViewFlipper) main.findViewById(R.id.vf_fragment_main_ad);
        waitUntil(() -> banner.getChildCount() > 0);
        // The banner's first child must be a TextView showing the first ad's title, 新用户首单立减.
        assertEquals("新用户首单立减", ((TextView) banner.getChildAt(0)).getText().toString());

        click(banner);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(H5AdActivity.class.getName(), page.getComponent().getClassName());
        // The ad page is opened with a URL ending in express/ad/newUser.html.
        assertTrue(page.getStringExtra(Constants.URL_KEY).endsWith("express/ad/newUser.html"));
        H5AdActivity ad = Robolectric.buildActivity(H5AdActivity.class, page).setup().get();
        click(ad.findViewById(R.id.toolbar_right_text));
        // With no sharing client installed, the share choice ends with the toast 分享失败,您没有安装客户端。
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx));
        assertEquals("分享失败,您没有安装客户端。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenTheirPagesAndLogOut() {
        ActivityController<MainActivity> home = home();
        // The token is read before logging out, so that later the store can be checked to have
        // dropped it.
        String token = SPHelper.getInstance().getData("user_token");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_setting_about));
        assertEquals(H5AboutActivity.class.getName(), started(settings));
        click(settings.findViewById(R.id.tv_setting_law));
        Intent law = shadowOf(settings).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), law.getComponent().getClassName());
        assertEquals("法律法规", law.getStringExtra(Constants.TITLE_KEY));

        // Push must be running before the exit, so that the later check shows logging out stopped
        // it.
        assertFalse(JPushInterface.isPushStopped(settings));
        click(settings.findViewById(R.id.btn_setting_exit));
        Intent exit = shadowOf(settings).getNextStartedActivity();
        assertEquals("exit", exit.getStringExtra("exit"));
        // The exit intent is delivered to the existing home screen as a new intent, and the home
        // screen must then start the login screen.
        home.newIntent(exit);

        assertEquals(LoginActivity.class.getName(), started(home.get()));
        assertFalse(SaveAutoLoginSp.shouldAutoLogin());
        assertTrue(JPushInterface.isPushStopped(settings));
        // The store may drop the token after the screen change, so the test waits until the token
        // maps to no user.
        waitUntil(() -> store.userOfToken(token) == null);
    }

    @Test
    public void anUnknownTokenEndsOnTheLoginScreen() {
        // expired is a token the store does not know, so the home screen must be sent back to log
        // in.
        SPHelper.getInstance().setData("user_token", "expired");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent relogin = null;
        // Polls for up to ten seconds and consumes started activities until one carries exit extra
        // reLogin; any other started activity is discarded.
        for (long end = System.currentTimeMillis() + 10000; relogin == null && System.currentTimeMillis() < end; ) {
            waitUntil(() -> true);
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            relogin = next != null && "reLogin".equals(next.getStringExtra("exit")) ? next : null;
        }
        home.newIntent(relogin);

        assertEquals(LoginActivity.class.getName(), started(home.get()));
        // After the re-login, the saved token must be the empty string.
        assertEquals("", SPHelper.getInstance().getData("user_token"));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheLatestIsNot() {
        Application app = RuntimeEnvironment.getApplication();
        home();
        // Opening home starts the update service; its intent is reused for both runs below.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), check.getComponent().getClassName());

        // At the store's version before it is raised to 2, the service stops itself and starts no
        // activity.
        ServiceController<UpdateVersionService> latest = Robolectric.buildService(UpdateVersionService.class, check).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(latest.get()).isStoppedBySelf());
        assertNull(shadowOf(app).peekNextStartedActivity());

        store.latestVersionCode = 2;
        try {
            // startId 2 marks this as a second start for the same service intent.
            ServiceController<UpdateVersionService> older = Robolectric.buildService(UpdateVersionService.class, check).create().startCommand(0, 2);
            waitUntil(() -> shadowOf(older.get()).isStoppedBySelf());
            Intent offer = shadowOf(app).getNextStartedActivity();
            assertEquals(CustomDialogActivity.class.getName(), offer.getComponent().getClassName());
            Robolectric.buildActivity(CustomDialogActivity.class, offer).setup();
            // Accepting the offer downloads the package into the APK_PATH folder as update.apk.
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            File apk = new File(offer.getStringExtra(VersionDialogActivity.APK_PATH), "update.apk");
            waitUntil(apk::exists);
            // The file's length must equal that of "netexpress " followed by the latest version
            // name, the body the store is expected to serve.
            waitUntil(() -> apk.length() == ("netexpress " + store.latestVersionName).length());
        } finally {
            // Restoring the code to 1 keeps later tests seeing no newer version.
            store.latestVersionCode = 1;
        }
    }
}
