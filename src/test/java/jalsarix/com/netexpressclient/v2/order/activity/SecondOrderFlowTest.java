package jalsarix.com.netexpressclient.v2.order.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zhy.view.flowlayout.TagFlowLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import eventbus.EventBusManager;
import jalsarix.com.netexpressclient.MyApplication;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;

import java.util.Arrays;
import java.util.List;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecondOrderFlowTest extends LoggedInTest {



    /**
     * Builds the map screen with same-city rider extras and returns only once the location text
     * has been filled from the first fix.
     */
    private static DeliverGoodsActivity mapScreen() {
        Bundle extras = new Bundle();
        extras.putInt("city_type", Conts.CITY_SAME);
        extras.putInt("driver_type", Conts.DRIVER_TYPE_RIDER);
        DeliverGoodsActivity map = Robolectric.buildActivity(DeliverGoodsActivity.class, new Intent().putExtras(extras)).setup().get();
        waitUntil(() -> !text(map, R.id.tv_activity_deliver_goods_current_location).isEmpty());
        return map;
    }

    @Test
    public void theFixAndEachPanFillTheSenderAndTheReceiversAreChecked() {
        DeliverGoodsActivity map = mapScreen();
        assertEquals("市民中心", text(map, R.id.tv_activity_deliver_goods_current_location).trim());
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Panning the camera makes the screen take the new centre as the sender, and its text then
        // contains the latitude 22.55.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(22.55, 114.06)));
        waitUntil(() -> text(map, R.id.tv_activity_deliver_goods_current_location).contains("22.55"));
        waitUntil(() -> aMap.getMapScreenMarkers().size() >= 3);

        click(map.findViewById(R.id.btn_activity_deliver_goods_ok));
        // With no receiver yet, OK is refused at once.
        assertEquals("请填写收货人地址！", ShadowToast.getTextOfLatestToast());
        // A receiver in 广州市 against a sender in 深圳市 is refused as a cross-city pair under
        // CITY_SAME.
        EventBusManager.post(TestBackend.party(Conts.TYPE_RECEIVER, "小李", "广州市", 23.13, 113.26));
        click(map.findViewById(R.id.btn_activity_deliver_goods_ok));
        assertEquals("寄货地址和收货地址不在同一个城市！", ShadowToast.getTextOfLatestToast());

        EventBusManager.post(TestBackend.party(Conts.TYPE_RECEIVER, "小李", "深圳市", 22.54, 113.95));
        click(map.findViewById(R.id.btn_activity_deliver_goods_ok));
        // The sender handed on is the panned centre, at latitude 22.55, with its city taken as
        // 深圳市.
        Intent submit = shadowOf(map).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        AddressInfo sender = (AddressInfo) submit.getSerializableExtra("type_deliverer");
        assertEquals(22.55, sender.lat, 1e-9);
        assertEquals("深圳市", sender.city);
    }

    @Test
    public void aHistoryAddressIsCompletedSavedAndReturned() {
        // An earlier order gives the history list its content, and the test waits for two rows
        // from it.
        TestBackend.order(user, OrderStatus.status_evaluation);
        // The search screen shows MyApplication.currentCity, so this must be set before the screen
        // is built.
        MyApplication.currentCity = "深圳市";
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, new Intent().putExtra("address_type", Conts.TYPE_RECEIVER)).setup().get();
        assertEquals("深圳市", text(search, R.id.tv_activity_search_address_city));
        RecyclerView history = (RecyclerView) search.findViewById(R.id.rv_activity_select_address_list_history);
        waitUntil(() -> rows(history) == 2);
        clickRow(history, 0);

        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_address_details)).setText("3栋");
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_name)).setText("");
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_number)).setText("13933334444");
        // Saving with an empty name and a valid phone is refused, and the screen stays open.
        click(add.findViewById(R.id.et_activity_add_receiver_save));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_activity_add_receiver_name)).setText("小张");
        ((CheckBox) add.findViewById(R.id.cb_activity_add_address_is_save)).setChecked(true);
        click(add.findViewById(R.id.et_activity_add_receiver_save));
        // A successful save finishes both the add screen and the search screen that opened it.
        assertTrue(add.isFinishing());
        assertTrue(search.isFinishing());
        waitUntil(() -> store.usualAddresses.get(user) != null);
        assertEquals("小张", store.usualAddresses.get(user).get(0).fields.get("address.userName"));

        CommonAddressListActivity common = Robolectric.buildActivity(CommonAddressListActivity.class, new Intent().putExtra("address_type", Conts.TYPE_RECEIVER)).setup().get();
        RecyclerView saved = (RecyclerView) common.findViewById(R.id.rv_activity_common_address_list);
        waitUntil(() -> rows(saved) == 1);
        // Picking a common address hands it back and closes the list.
        clickRow(saved, 0);
        assertTrue(common.isFinishing());
    }

    @Test
    public void aTipWithoutAPointIsLeftOutAndAPlaceWithoutSavedDetailsStartsEmpty() {
        // One tip has a name but no position and the other has a position; each search screen must
        // list only the positioned tip, giving one row.
        Tip keyword = new Tip();
        keyword.setName("科技");
        Tip place = new Tip();
        place.setName("科技园");
        place.setPostion(new LatLonPoint(22.54, 113.95));
        List<Tip> tips = Arrays.asList(keyword, place);
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, new Intent().putExtra("address_type", Conts.TYPE_RECEIVER)).setup().get();
        // Calls onGetInputtips directly with the success code, so no search request runs.
        search.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        SearchCommonAddressActivity common = Robolectric.buildActivity(SearchCommonAddressActivity.class).setup().get();
        common.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        for (Activity screen : new Activity[]{search, common}) {
            RecyclerView found = (RecyclerView) screen.findViewById(R.id.rv_activity_select_address_list);
            assertEquals(1, rows(found));
        }

        SearchAddressData history = new SearchAddressData();
        history.address = "科技园";
        // With no saved details for the place, the details field must start empty.
        history.addressDetailsHistory = null;
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("select_location", history).putExtra("address_type", Conts.TYPE_RECEIVER)).setup().get();
        assertEquals("", text(add, R.id.et_activity_add_receiver_address_details));
    }

    @Test
    public void theSubmittedQuoteBecomesAnOrder() {
        Bundle extras = new Bundle();
        extras.putSerializable("type_deliverer", TestBackend.party(Conts.TYPE_DELIVERER, "老王", "深圳市", 22.5431, 114.0579));
        extras.putSerializable("type_receiver", TestBackend.party(Conts.TYPE_RECEIVER, "小李", "深圳市", 22.5400, 113.9500));
        extras.putInt("city_type", Conts.CITY_SAME);
        extras.putInt("driver_type", Conts.DRIVER_TYPE_RIDER);
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, new Intent().putExtras(extras)).setup().get();
        waitUntil(() -> text(submit, R.id.tv_activity_submit_order_money).startsWith("¥"));
        Store.Order quote = null;
        // Keeps the last QUOTED order of user; assertNotNull fails if the screen's price call made
        // none.
        for (Store.Order order : store.orders) {
            quote = order.user == user && order.status == Store.Order.QUOTED ? order : quote;
        }
        assertNotNull(quote);
        // The shown price must be startingPrice plus mileageFee plus nightChanger. substring(2)
        // drops the first two characters, the ¥ and the one after it.
        double expected = (Double) quote.fees.get("startingPrice") + (Double) quote.fees.get("mileageFee") + (Double) quote.fees.get("nightChanger");
        assertEquals(expected, Double.parseDouble(text(submit, R.id.tv_activity_submit_order_money).substring(2)), 0.001);

        click(submit.findViewById(R.id.ll_activity_submit_order_goods_description));
        GoodsDescriptionActivity goods = Robolectric.buildActivity(GoodsDescriptionActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
        TagFlowLayout tags = (TagFlowLayout) goods.findViewById(R.id.tag_activity_goods_description_des);
        // The tag at index 3 is the one the later check expects to read 文件.
        click(tags.getChildAt(3));
        click(goods.findViewById(R.id.tv_activity_goods_description_ok));
        assertTrue(goods.isFinishing());
        assertEquals("文件", text(submit, R.id.tv_activity_submit_order_goods_description));

        click(submit.findViewById(R.id.ll_activity_submit_order_money));
        PriceDetailsActivity details = Robolectric.buildActivity(PriceDetailsActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
        // The close view is found by its text, since no id for it is used here.
        click(findClose(details));
        assertTrue(details.isFinishing());

        // Weight index 1 and volume index 2 together raise the price by 10 over the base, as the
        // next assertion checks.
        pick(submit, R.id.ll_activity_submit_order_goods_weight, 1);
        pick(submit, R.id.ll_activity_submit_order_goods_volume, 2);
        double shown = Double.parseDouble(text(submit, R.id.tv_activity_submit_order_money).substring(2));
        assertEquals(expected + 10, shown, 0.001);

        final Store.Order order = quote;
        click(submit.findViewById(R.id.tv_activity_submit_order_submit));
        waitUntil(submit::isFinishing);
        // The quote object itself becomes the order: its status moves to status_sender_order and
        // its allPrice matches the last price shown.
        assertEquals(OrderStatus.status_sender_order, order.status);
        assertEquals(shown, (Double) order.fees.get("allPrice"), 0.001);
        assertEquals("文件", order.get("order.goodsDescription"));
        Intent waiting = shadowOf(submit).getNextStartedActivity();
        assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
    }

    /** A row's picker, answered with the item at the index. */
    private static void pick(Activity activity, int row, int index) {
        click(activity.findViewById(row));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Passes the index as both position and id to select that item; the positive button then
        // confirms the choice.
        picker.getListView().performItemClick(null, index, index);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The layout's 关闭, which reaches the screen's close handler from the layout alone. */
    private static android.view.View findClose(Activity activity) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Searches the whole window by visible text and takes the first match; get(0) throws if no
        // view reads 关闭.
        activity.getWindow().getDecorView().findViewsWithText(found, "关闭", android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
