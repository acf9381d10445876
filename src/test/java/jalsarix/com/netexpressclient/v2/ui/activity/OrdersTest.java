/*
 * Tests the order list and order detail screens against orders seeded in the test store. The list
 * tests check newest-first rows, the layout chosen for two-receiver orders, paging of 10 rows,
 * filtering by tab and a tab picked before the first load. The detail tests check reordering a
 * cancelled order, the photo viewer, the pay label, cancelling once with a reason, and rating and
 * complaining about a signed order. Each screen is built from an intent carrying the order id. The
 * tests wait until the screen or the store reflects each action.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.activity.PhotoViewActivity;
import jalsarix.com.netexpressclient.v2.bean.response.MyOrderListResponse;
import jalsarix.com.netexpressclient.v2.common.Conts;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.utils.ImageLoader;
import utils.ApiConfig;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends LoggedInTest {



    @Test
    public void theTabsListTheOrdersByStatusAPageAtATime() {
        // Seeds 11 waiting orders, then 1 on its way, then 1 cancelled, 13 in all: the first page
        // shows 10 rows and the next page brings the total to 13.
        for (int i = 0; i < 11; i++) {
            TestBackend.order(user, OrderStatus.status_sender_order);
        }
        Store.Order onTheWay = TestBackend.order(user, OrderStatus.status_going);
        // Order type 5 plus a second receiver's fields make this order's row use the two-receiver
        // layout with its own status and distance views.
        String[][] cargo = {{"order.orderType", "5"}, {"cargo.name", "小赵"}, {"cargo.mobileNo", "13955556666"},
                {"cargo.address", "南山"}, {"cargo.goodsDescription", "鲜花"}, {"cargo.lat", "22.5300"}, {"cargo.lng", "113.9300"}};
        for (String[] field : cargo) {
            onTheWay.fields.put(field[0], field[1]);
        }
        // Prices the order; the row's distance is the `cargoMileage` fee formatted with two
        // decimals.
        Store.price(onTheWay, 12);
        TestBackend.order(user, OrderStatus.status_canceled);
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class,
                new Intent().putExtra("order_status_current", Conts.ORDER_STATUS_MORE)).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_activity_my_order_list_list);
        waitUntil(() -> rows(rows) == 10);
        // Rows are newest first: the cancelled order, created last, is row 0 and shows the delete
        // button without the second-receiver name.
        View cancelled = TestBackend.row(rows, 0);
        assertEquals("删除订单", ((TextView) cancelled.findViewById(R.id.btn_item_my_order_list_one)).getText().toString());
        assertFalse(cancelled.findViewById(R.id.tv_item_my_order_list_name_two).isShown());
        View twoReceivers = TestBackend.row(rows, 1);
        assertEquals("运送中", ((TextView) twoReceivers.findViewById(R.id.tv_item_my_order_list_order_type_two)).getText().toString());
        assertEquals(String.format("共%.2f公里", onTheWay.fees.get("cargoMileage")),
                ((TextView) twoReceivers.findViewById(R.id.tv_item_my_order_list_distance_two)).getText().toString());

        // scrolled to its end, the list binds each row it shows and loads the next page
        for (int position = 0; position < 10; position++) {
            rows.scrollToPosition(position);
            TestBackend.row(rows, 0);
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            // Expected label at each position: the cancelled order at 0, the order on its way at 1
            // and a waiting order everywhere after.
            assertEquals(position == 0 ? "已取消" : position == 1 ? "运送中" : "已下单",
                    ((TextView) row.findViewById(R.id.tv_item_my_order_list_order_type)).getText().toString());
        }
        // Reaching the last of the 10 rows triggers the second page, which adds the remaining 3.
        waitUntil(() -> rows(rows) == 13);

        TabLayout tabs = (TabLayout) list.findViewById(R.id.tab_activity_my_order_list_tab);
        // Tab 2 keeps only the order on its way, so the list shrinks to 1 row with that order's
        // id, and tapping it opens its details.
        tabs.getTabAt(2).select();
        waitUntil(() -> rows(rows) == 1);
        assertEquals(onTheWay.orderId, ((MyOrderListResponse.OrderList) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0)).orderId);
        clickRow(rows, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(onTheWay.orderId, details.getStringExtra("orderId"));
    }

    private MyOrderDetailsActivity details(Store.Order order) {
        MyOrderDetailsActivity details = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                new Intent().putExtra("orderId", order.orderId)).setup().get();
        // Waits for the receiver name of the seeded order; the second-receiver view stays hidden
        // because these orders are not type 5.
        waitUntil(() -> text(details, R.id.tv_activity_my_order_details_order_receiver_name).contains("小李"));
        assertFalse(details.findViewById(R.id.tv_activity_my_order_details_order_receiver_two_name).isShown());
        return details;
    }

    @Test
    public void aCancelledOrderIsPlacedAgainAndItsPhotoOpens() {
        Store.Order cancelled = TestBackend.order(user, OrderStatus.status_canceled);
        cancelled.goodsPhoto = "upload/goods.jpg";
        MyOrderDetailsActivity details = details(cancelled);
        assertEquals("重新下单", text(details, R.id.tv_activity_my_order_details_two_btn));

        click(details.findViewById(R.id.iv_activity_my_order_details_order_receiver_image));
        Intent photo = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringArrayListExtra("IMAGE_URL_LIST_KEY").get(0).endsWith("upload/goods.jpg"));
        // A relative photo path is resolved against `ApiConfig.BASE_URL` for both the viewer and
        // the image loader.
        assertEquals(ApiConfig.BASE_URL + "upload/goods.jpg", ImageLoader.checkUrl(cancelled.goodsPhoto));

        // Reordering adds one new order to the user's full list, so it is found at index `before`.
        // It must start in the waiting status and copy the receiver name.
        int before = store.ordersOf(user, "").size();
        click(details.findViewById(R.id.tv_activity_my_order_details_two_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        waitUntil(() -> store.ordersOf(user, "").size() == before + 1);
        Store.Order again = store.ordersOf(user, "").get(before);
        assertEquals(OrderStatus.status_sender_order, again.status);
        assertEquals("小李", again.get("order.receiverName"));
    }

    @Test
    public void anOrderToConfirmWithoutAPayTypeIsPaidByItsSender() {
        MyOrderDetailsActivity details = details(TestBackend.order(user, OrderStatus.status_arrive_deliver_site));
        // An order at the delivery-confirm stage with no pay type shows the screen's pay label on
        // its button.
        assertEquals(MyOrderDetailsActivity.pay, text(details, R.id.tv_activity_my_order_details_two_btn));
    }

    @Test
    public void aTabPickedWhileTheListLoadsShowsOnlyItsOrders() {
        TestBackend.order(user, OrderStatus.status_sender_order);
        TestBackend.order(user, OrderStatus.status_sender_order);
        Store.Order onTheWay = TestBackend.order(user, OrderStatus.status_going);
        // Only `create` runs, so tab 2 is picked before the first load starts; start, resume and
        // visible then let the loads run.
        ActivityController<MyOrderListActivity> screen = Robolectric.buildActivity(MyOrderListActivity.class,
                new Intent().putExtra("order_status_current", Conts.ORDER_STATUS_MORE)).create();
        MyOrderListActivity list = screen.get();
        ((TabLayout) list.findViewById(R.id.tab_activity_my_order_list_tab)).getTabAt(2).select();
        screen.start().resume().visible();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_activity_my_order_list_list);
        // A fixed one-second wait with a condition that is never true lets every pending load
        // land. The list must still hold only the tab's single order, not the other 2 orders.
        TestBackend.waitFor(() -> false, 1000);
        assertEquals(1, rows(rows));
        assertEquals(onTheWay.orderId, ((MyOrderListResponse.OrderList) ((BaseQuickAdapter) rows.getAdapter()).getData().get(0)).orderId);
    }

    @Test
    public void aWaitingOrderIsCancelledWithItsReasonOnce() {
        Store.Order order = TestBackend.order(user, OrderStatus.status_sender_order);
        MyOrderDetailsActivity details = details(order);
        click(details.findViewById(R.id.tv_activity_my_order_details_two_btn));
        // The cancel button starts the reason screen with the order id under the shared intent
        // key.
        Intent cancel = shadowOf(details).getNextStartedActivity();
        assertEquals(order.orderId, cancel.getStringExtra(Constants.INTENT_KEY));

        CancelOrderActivity reason = Robolectric.buildActivity(CancelOrderActivity.class, cancel).setup().get();
        // Reason button 3 is sent as the cancel reason, and the store marks the order cancelled.
        click(reason.findViewById(R.id.RadioBtnCancleReson3));
        click(reason.findViewById(R.id.btnSibmit));
        waitUntil(reason::isFinishing);
        assertEquals(OrderStatus.status_canceled, order.status);
        assertEquals("等待时间太长", order.get("cancelReason"));

        // A second cancel from the same intent hits an already-cancelled order. It must show the
        // already-cancelled toast and leave the screen open.
        CancelOrderActivity again = Robolectric.buildActivity(CancelOrderActivity.class, cancel).setup().get();
        click(again.findViewById(R.id.btnSibmit));
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void aSignedOrderIsRatedWithItsCommentAndComplainedAbout() {
        Store.Order order = TestBackend.order(user, OrderStatus.status_sign);
        store.assign(order, store.couriers.get(1));
        // Set back to signed after assigning the courier, so the rating screen loads a signed
        // order with courier 1's name.
        order.status = OrderStatus.status_sign;
        EvaluateOrderActivity rate = Robolectric.buildActivity(EvaluateOrderActivity.class,
                new Intent().putExtra("order_id_key", order.orderId)).setup().get();
        waitUntil(() -> text(rate, R.id.tv_activity_evaluate_order_name).equals(store.couriers.get(1).name));

        // Submitting without stars is refused with a toast, and the screen stays open for the
        // complaint and rating steps below.
        click(rate.findViewById(R.id.tv_activity_evaluate_order_evaluate_ok));
        assertEquals("未对配送员进行星级评价！", ShadowToast.getTextOfLatestToast());

        click(rate.findViewById(R.id.toolbar_right_text));
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, shadowOf(rate).getNextStartedActivity()).setup().get();
        // An empty complaint is refused; after text is entered, the store records it in the
        // order's complaints.
        click(complain.findViewById(R.id.btnSubmitt));
        assertEquals("请描述你要投诉的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) complain.findViewById(R.id.etComplain)).setText("送晚了");
        click(complain.findViewById(R.id.btnSubmitt));
        waitUntil(() -> order.complaints.contains("送晚了"));

        ((RatingBar) rate.findViewById(R.id.rb_activity_evaluate_order_evaluate_good)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_activity_evaluate_order_evaluate_text)).setText("很快");
        // With 4 stars and a comment, the submit finishes the screen and the store saves the rated
        // status, the stars and the comment.
        click(rate.findViewById(R.id.tv_activity_evaluate_order_evaluate_ok));
        waitUntil(rate::isFinishing);
        assertEquals(OrderStatus.status_evaluation, order.status);
        assertEquals(4, order.stars);
        assertEquals("很快", order.comment);
    }
}
