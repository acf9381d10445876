package jalsarix.com.netexpressclient.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import eventbus.EventBusManager;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.order.activity.WaitingActivity;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest extends LoggedInTest {



    /**
     * Builds OrderActivity with same-city, rider extras. Both tests that use it then wait for the
     * sender address text, which is filled only after the screen's own setup work ends.
     */
    private static OrderActivity orderScreen() {
        Bundle extras = new Bundle();
        extras.putInt("city_type", Conts.CITY_SAME);
        extras.putInt("driver_type", Conts.DRIVER_TYPE_RIDER);
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    @Test
    public void theMapCentreBecomesTheSenderWithTheCouriersNearIt() {
        // An earlier order gives the sender history a row to pick; its sender name and phone are
        // what the last assertion expects.
        TestBackend.order(user, OrderStatus.status_evaluation);
        OrderActivity order = orderScreen();
        waitUntil(() -> !text(order, R.id.tv_activity_order_sender_address).isEmpty());

        AMap map = ((MapView) order.findViewById(R.id.map)).getMap();
        // The wait asks for more than one marker so that courier markers have been added before
        // the count.
        waitUntil(() -> map.getMapScreenMarkers().size() > 1);
        List<Marker> markers = map.getMapScreenMarkers();
        int riders = 0;
        // Each courier of type 5 whose latitude equals a marker's latitude adds one. A total of 2
        // means two such pairs; a courier matching two markers would count twice.
        for (Store.Courier courier : store.couriers) {
            for (Marker marker : markers) {
                riders += courier.type == 5 && marker.getPosition().latitude == courier.lat ? 1 : 0;
            }
        }
        assertEquals(2, riders);

        // The history opens as a PopupWindow, so the test waits on the application's latest popup
        // before reading its list.
        click(order.findViewById(R.id.tv_activity_order_sender_history));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = (RecyclerView) history.getContentView().findViewById(R.id.rv_view_history);
        clickRow(rows, 0);
        assertEquals("老王 13911112222", text(order, R.id.tv_activity_order_sender_name_number));
    }

    @Test
    public void aReceiverIsRefusedBeforeTheSenderIsComplete() {
        OrderActivity order = orderScreen();
        waitUntil(() -> !text(order, R.id.tv_activity_order_sender_address).isEmpty());

        click(order.findViewById(R.id.ll_activity_order_receiver_address));

        // Read without a wait, since click has already run the looper and the refusal toast is
        // shown at once.
        assertEquals("请完善寄货人姓名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the form with flag_sender_receiver as given; both form tests here pass 1.
     */
    private static FillOrderInfoActivity form(int flag) {
        return Robolectric.buildActivity(FillOrderInfoActivity.class, new Intent().putExtra("flag_sender_receiver", flag)).setup().get();
    }

    /**
     * Fills the form in the order the screen needs. It opens the address search, types a keyword
     * and waits for tips. It picks the first tip and waits until it shows as the address. Only
     * then does it type the name, phone and details.
     */
    private static void fill(FillOrderInfoActivity form, String name, String phone) {
        click(form.findViewById(R.id.tv_activity_fill_order_info_address));
        ((EditText) form.findViewById(R.id.et_activity_fill_order_info_address)).setText("科技园");
        RecyclerView tips = (RecyclerView) form.findViewById(R.id.list_activity_fill_order_info_search_address);
        // The tips adapter may not be set until results arrive, so null is checked before reading
        // its data.
        waitUntil(() -> tips.getAdapter() != null && !((BaseQuickAdapter) tips.getAdapter()).getData().isEmpty());
        clickRow(tips, 0);
        waitUntil(() -> "科技园".equals(text(form, R.id.tv_activity_fill_order_info_address)));
        ((EditText) form.findViewById(R.id.et_activity_fill_order_info_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_activity_fill_order_info_number)).setText(phone);
        ((EditText) form.findViewById(R.id.et_activity_fill_order_info_address_details)).setText("2栋");
    }

    @Test
    public void aFilledFormIsKeptAsACommonAddressAndReturned() {
        FillOrderInfoActivity form = form(1);
        fill(form, "小李", "13900001111");
        click(form.findViewById(R.id.ll_activity_fill_order_info_add_common));
        click(form.findViewById(R.id.tv_activity_fill_order_info_ok));

        // The nearby list sits in the form's first fragment rather than in the activity's own
        // layout, so it is reached through the fragment manager.
        RecyclerView nearby = (RecyclerView) form.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_fragment_nearby);
        assertEquals(8, nearby.getAdapter().getItemCount());
        assertTrue(form.isFinishing());
        waitUntil(() -> store.usualAddresses.get(user) != null);
        assertEquals("小李", store.usualAddresses.get(user).get(0).fields.get("address.userName"));
    }

    @Test
    public void aPhoneOfTenDigitsIsRefused() {
        FillOrderInfoActivity form = form(1);
        // The phone has ten digits, one short of the eleven-digit numbers used elsewhere, so the
        // check refuses it and the form stays open.
        fill(form, "小李", "1390000111");
        click(form.findViewById(R.id.tv_activity_fill_order_info_ok));

        assertEquals("号码不合法", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void onlyTheTipsOfTheLastKeywordAreListed() {
        FillOrderInfoActivity form = form(1);
        click(form.findViewById(R.id.tv_activity_fill_order_info_address));
        EditText search = (EditText) form.findViewById(R.id.et_activity_fill_order_info_address);
        // Two keywords are typed back to back, so only the second keyword's single tip may be
        // listed and nothing from the first may be appended.
        search.setText("科技 园");
        search.setText("科技园");
        RecyclerView tips = (RecyclerView) form.findViewById(R.id.list_activity_fill_order_info_search_address);
        // Waits a fixed 200 ms on a condition that never holds, which gives any late results of
        // the first keyword time to land before the count.
        TestBackend.waitFor(() -> false, 200);
        assertEquals(1, rows(tips));
    }

    private static ConfirmActivity confirmScreen() {
        Bundle extras = new Bundle();
        // Sender and receiver are parties in the same city, built the way the address screens hand
        // them on.
        extras.putSerializable("flag_sender", TestBackend.party(AddressInfo.TYPE_SENDER, "老王", "深圳市", 22.5431, 114.0579));
        extras.putSerializable("flag_receiver", TestBackend.party(AddressInfo.TYPE_RECEIVER1, "小李", "深圳市", 22.5400, 113.9500));
        extras.putInt("city_type", Conts.CITY_SAME);
        extras.putInt("driver_type", Conts.DRIVER_TYPE_RIDER);
        return Robolectric.buildActivity(ConfirmActivity.class, new Intent().putExtras(extras)).setup().get();
    }

    /**
     * Returns the last QUOTED order of user in the store, or null if there is none. The wait on
     * the money text makes sure the screen's price request has made the quote first.
     */
    private Store.Order quoteOf(ConfirmActivity confirm) {
        waitUntil(() -> text(confirm, R.id.tv_activity_confirm_money).startsWith("¥"));
        Store.Order quote = null;
        for (Store.Order order : store.orders) {
            if (order.user == user && order.status == Store.Order.QUOTED) {
                quote = order;
            }
        }
        return quote;
    }

    @Test
    public void theQuoteFollowsTheGoodsAndTheOrderIsMadeFromIt() {
        ConfirmActivity confirm = confirmScreen();
        Store.Order quote = quoteOf(confirm);
        // The confirm screen writes ¥ followed by a space, whereas the pay screen writes ￥ with no
        // space.
        assertEquals("¥ " + quote.fees.get("allPrice"), text(confirm, R.id.tv_activity_confirm_money));
        double light = (Double) quote.fees.get("allPrice");

        click(confirm.findViewById(R.id.tv_activity_confirm_info1));
        // Picks weight option 3 in the goods dialog; afterwards the quote's itemWeight reads "3"
        // and the money text reads the light price plus 10.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_dialog_info_weight_3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_info_ok));
        // The double is appended as a string, so a light quote of 20.0 must become exactly "¥
        // 30.0".
        waitUntil(() -> text(confirm, R.id.tv_activity_confirm_money).equals("¥ " + (light + 10)));
        assertEquals("3", quote.get("order.itemWeight"));
        click(confirm.findViewById(R.id.tv_activity_confirm_money_details));
        Intent details = shadowOf(confirm).getNextStartedActivity();
        MoneyDetailsActivity money = Robolectric.buildActivity(MoneyDetailsActivity.class, details).setup().get();
        // Strips everything except digits and dots, so the total compares with String.valueOf of
        // the same double.
        assertEquals(String.valueOf(light + 10), text(money, R.id.tv_activity_money_details_total).replaceAll("[^0-9.]", ""));

        // Submitting turns the quote itself into the order, so the same Store.Order object is then
        // checked for its new status and receiver.
        click(confirm.findViewById(R.id.btn_activity_confirm_ok));
        waitUntil(confirm::isFinishing);
        assertEquals(OrderStatus.status_sender_order, quote.status);
        Intent waiting = shadowOf(confirm).getNextStartedActivity();
        assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals(quote.orderId, waiting.getStringExtra("orderId"));
        assertEquals("小李", quote.get("order.receiverName"));
    }

    @Test
    public void aNewSecondReceiverAfterARemovedOneAsksForItsGoods() {
        ConfirmActivity confirm = confirmScreen();
        quoteOf(confirm);
        click(confirm.findViewById(R.id.tv_activity_confirm_info1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_info_ok));
        // The second receiver arrives as an event, just as the address screen would post it.
        EventBusManager.post(TestBackend.party(AddressInfo.TYPE_RECEIVER2, "小赵", "深圳市", 22.5300, 113.9300));
        click(confirm.findViewById(R.id.tv_activity_confirm_info2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_info_ok));

        // Deleting receiver two and confirming the dialog resets its row to the add prompt; the
        // test waits for that before posting the replacement.
        click(confirm.findViewById(R.id.iv_activity_confirm_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        waitUntil(() -> "添加收货地址".equals(text(confirm, R.id.tv_activity_confirm_receiver_name_number2)));
        EventBusManager.post(TestBackend.party(AddressInfo.TYPE_RECEIVER2, "小钱", "深圳市", 22.5300, 113.9300));
        waitUntil(() -> text(confirm, R.id.tv_activity_confirm_money).startsWith("¥"));
        click(confirm.findViewById(R.id.btn_activity_confirm_ok));
        // The replacement receiver's goods dialog was never confirmed, so submission is refused
        // with the toast asking for the second order's goods.
        assertEquals("请添加第二单物品信息", ShadowToast.getTextOfLatestToast());
    }
}
