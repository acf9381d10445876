/*
 * Drives a merchant's platform shops through MerchantOrderActivity, whose list holds one row per
 * shop the store gives the user. The helpers wait for both rows, reach a row by index, open that
 * shop's platform order screen and take its waiting list from the first fragment. Binding and
 * unbinding go through H5BindActivity: throughThePage reads the HTML the web view was given,
 * dispatches the bridge call found in it as if the page had fired it, and then hands the page's
 * result back to the shop list, which Robolectric does not do on its own.
 */
package jalsarix.com.netexpressclient.v2.ui.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Store;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.ui.activity.CatchOrderActivity;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.row;
import static jalsarix.com.netexpressclient.TestBackend.scrollToEnd;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends LoggedInTest {


    /**
     * Each test gets the list here, and the list is used only after both shop rows are present.
     */
    private static ActivityController<MerchantOrderActivity> shops() {
        ActivityController<MerchantOrderActivity> shops = Robolectric.buildActivity(MerchantOrderActivity.class).setup();
        RecyclerView list = (RecyclerView) shops.get().findViewById(R.id.list_activity_record);
        waitUntil(() -> rows(list) == 2);
        return shops;
    }

    private static View shop(ActivityController<MerchantOrderActivity> shops, int platform) {
        return row((RecyclerView) shops.get().findViewById(R.id.list_activity_record), platform);
    }

    /** The platform's orders screen, opened from the shop's row. */
    private static CatchOrderActivity catchOrders(ActivityController<MerchantOrderActivity> shops, int platform) {
        click(shop(shops, platform).findViewById(R.id.button_crazy_order));
        return Robolectric.buildActivity(CatchOrderActivity.class, shadowOf(shops.get()).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView waiting(CatchOrderActivity catchOrders) {
        // The list comes from the view of the first fragment the order screen holds, so the screen
        // must already be set up.
        return (RecyclerView) catchOrders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fragment_order_wait_list);
    }

    /** The platform's page opened from the row's button, followed to the bridge call it makes; what it returns. */
    private static void throughThePage(ActivityController<MerchantOrderActivity> shops, int button) throws Exception {
        // Always the first shop; the button passed in decides whether the page binds or unbinds.
        click(shop(shops, 0).findViewById(button));
        Intent open = shadowOf(shops.get()).getNextStartedActivityForResult().intent;
        H5BindActivity page = Robolectric.buildActivity(H5BindActivity.class, open).setup().get();
        BridgeWebView web = (BridgeWebView) page.findViewById(R.id.fullWebView);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String html;
        // The \A delimiter makes the whole stream one token, so next() returns the full HTML.
        try (Scanner opened = new Scanner(new URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            html = opened.useDelimiter("\\A").next();
        }
        // The match runs up to the next double quote; the page must contain such a call or the
        // test fails.
        Matcher call = Pattern.compile("yy://handler/[^\"]*").matcher(html);
        assertTrue(call.find());
        web.dispatch(call.group());
        // Dispatching the call makes the page finish with a result, which is then delivered to the
        // shop list as if it had come back from the page.
        assertTrue(page.isFinishing());
        shadowOf(shops.get()).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void aShopIsBoundAndUnboundThroughItsPlatformsPage() throws Exception {
        ActivityController<MerchantOrderActivity> shops = shops();
        // An unbound shop offers binding and hides its order button.
        assertTrue(shop(shops, 0).findViewById(R.id.button_bind).isShown());
        assertTrue(!shop(shops, 0).findViewById(R.id.button_crazy_order).isShown());

        // left with back, the page changes nothing
        click(shop(shops, 0).findViewById(R.id.button_bind));
        // Backing out returns RESULT_CANCELED with no data, which must leave the row unbound.
        shadowOf(shops.get()).receiveResult(shadowOf(shops.get()).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(shop(shops, 0).findViewById(R.id.button_bind).isShown());

        throughThePage(shops, R.id.button_bind);
        // Binding reports success in a toast, reveals the order button and marks the store's shop
        // bound.
        waitUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> shop(shops, 0).findViewById(R.id.button_crazy_order).isShown());
        assertTrue(store.shopsOf(user)[0].bound);

        throughThePage(shops, R.id.button_unbind);
        // Unlike the bind toast, the unbind toast is checked straight away; the row then turns
        // back to its bind button.
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!store.shopsOf(user)[0].bound);
        waitUntil(() -> shop(shops, 0).findViewById(R.id.button_bind).isShown());
    }

    @Test
    public void aPlatformOrderIsQuotedAndACourierSentForIt() {
        Store.Shop eleme = store.shopsOf(user)[0];
        eleme.bound = true;
        // The order carries today's date; an order with another date is not listed, as the last
        // test shows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        Store.PlatformOrder meal = new Store.PlatformOrder(eleme, "E" + user.userId, "小陈", "13955556666", "深圳市福田区1号",
                22.55, 114.06, "午餐", today, "12:30");
        store.platformOrders.add(meal);
        ActivityController<MerchantOrderActivity> shops = shops();

        CatchOrderActivity catchOrders = catchOrders(shops, 0);
        RecyclerView waiting = waiting(catchOrders);
        waitUntil(() -> rows(waiting) == 1);
        // In a waiting row, button_bind opens the details screen only after background work, hence
        // the peek before the intent is taken.
        click(row(waiting, 0).findViewById(R.id.button_bind));
        waitUntil(() -> shadowOf(catchOrders).peekNextStartedActivity() != null);

        Intent details = shadowOf(catchOrders).getNextStartedActivity();
        MerchantOrderDetailsActivity fees = Robolectric.buildActivity(MerchantOrderDetailsActivity.class, details).setup().get();
        Fragment car = fees.getSupportFragmentManager().getFragments().get(0);
        // Confirming on the first fragment sets the platform order to "sended" and raises a
        // dialog, and its tvSumit button closes the details screen.
        click(car.getView().findViewById(R.id.btn_comfirm));
        waitUntil(() -> "sended".equals(meal.status) && ShadowDialog.getLatestDialog().findViewById(R.id.tvSumit) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSumit));
        assertTrue(fees.isFinishing());
        // The delivery created in the store has the sender-order status and takes the platform
        // order's consignee as its receiver.
        Store.Order delivery = store.ordersOf(user, "").get(0);
        assertEquals(OrderStatus.status_sender_order, delivery.status);
        assertEquals("小陈", delivery.get("order.receiverName"));
    }

    @Test
    public void theWaitingListLoadsTheShopsValidOrdersPageAfterPage() {
        Store.Shop eleme = store.shopsOf(user)[0];
        eleme.bound = true;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (int i = 0; i < 13; i++) {
            Store.PlatformOrder meal = new Store.PlatformOrder(eleme, "E" + user.userId + "-" + i, "小陈" + i, "13955556666",
                    "深圳市福田区" + i + "号", 22.55, 114.06, "午餐", today, "12:30");
            // Order 0 is already "sended", so only the 12 "valid" orders are listed: 10 on the
            // first page and 2 more after scrolling.
            meal.status = i == 0 ? "sended" : "valid";
            store.platformOrders.add(meal);
        }
        ActivityController<MerchantOrderActivity> shops = shops();
        CatchOrderActivity catchOrders = catchOrders(shops, 0);
        RecyclerView waiting = waiting(catchOrders);
        waitUntil(() -> rows(waiting) == 10);
        scrollToEnd(waiting);
        waitUntil(() -> rows(waiting) == 12);

        // Scrolling first lays out position 11, the last row, which holds order 12, so the list
        // keeps the orders in the order they were added.
        waiting.scrollToPosition(11);
        row(waiting, 0);
        click(waiting.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.button_bind));
        waitUntil(() -> shadowOf(catchOrders).peekNextStartedActivity() != null);
        assertEquals("小陈12", shadowOf(catchOrders).getNextStartedActivity().getStringExtra("consignee"));
    }

    @Test
    public void aDayWithoutOrdersShowsTheEmptyList() {
        // The second shop gets an order with a fixed date rather than today's, so its list has
        // nothing to show.
        Store.Shop meituan = store.shopsOf(user)[1];
        meituan.bound = true;
        store.platformOrders.add(new Store.PlatformOrder(meituan, "M" + user.userId, "小陈", "13955556666", "深圳市南山区1号",
                22.54, 113.95, "午餐", "2026-01-01", "12:30"));
        ActivityController<MerchantOrderActivity> shops = shops();
        CatchOrderActivity catchOrders = catchOrders(shops, 1);
        RecyclerView waiting = waiting(catchOrders);
        // The loading dialog closing marks the end of the request.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(0, rows(waiting));
        // rows reports no orders while position 0 holds the empty view with its message.
        assertTrue(row(waiting, 0).findViewById(R.id.tv_view_empty_msg) != null);
    }
}
