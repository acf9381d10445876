/*
 * Drives the order-waiting screen with Robolectric against the in-process test store. Each test
 * seeds an order, opens the screen for it and then changes the order's status or courier directly
 * in the store. The screen only shows those changes after it refetches, so `poll` pauses and
 * resumes it until a condition holds. The first test takes one order from waiting, through courier
 * assignment and delivery confirmation, to cancellation. The second checks that a signed order of
 * type 5 keeps the screen open and that rating it closes the screen.
 */
package jalsarix.com.netexpressclient.v2.order.activity;

import android.content.Intent;

import org.junit.Test;

import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Store;
import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.v2.chat.ChatActivity;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.ui.activity.OrderCanceledActivity;

import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitingActivityTest extends LoggedInTest {


    /**
     * Runs the screen through `setup`, so `create`, `start` and `resume` have all happened when
     * this returns; the intent carries the order id and the details flag as 1.
     */
    private static ActivityController<WaitingActivity> follow(Store.Order order) {
        Intent intent = new Intent().putExtra("orderId", order.orderId).putExtra("isShowDetails", 1);
        return Robolectric.buildActivity(WaitingActivity.class, intent).setup();
    }

    /**
     * The screen polls again each time it comes back to the front, until it shows what the
     * server holds.
     */
    private static void poll(ActivityController<WaitingActivity> screen, BooleanSupplier shown) {
        // Runs at most 20 pause/resume rounds of up to 500 ms each, so the condition has about ten
        // seconds; the loop stops as soon as the condition holds.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            screen.pause().resume();
            TestBackend.waitFor(shown, 500);
        }
        // Checked once more after the loop, so a condition that never became true fails the test
        // instead of letting the loop end quietly.
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void eachStatusTheServerHoldsIsShownAndActedOn() {
        Store.Order order = TestBackend.order(user, OrderStatus.status_sender_order);
        ActivityController<WaitingActivity> screen = follow(order);
        WaitingActivity waiting = screen.get();
        waitUntil(() -> "待接单".equals(text(waiting, R.id.toolbar_center_text)));
        assertEquals("取消订单", text(waiting, R.id.btn_activity_waiting_ok));

        // The assignment happens only in the store; the screen shows the courier's name only after
        // a later poll refetches it.
        Store.Courier car = store.couriers.get(2);
        store.assign(order, car);
        poll(screen, () -> text(waiting, R.id.tv_activity_waiting_name).equals(car.name));
        assertTrue(text(waiting, R.id.tv_activity_waiting_tips).startsWith("配送员距离"));
        assertEquals("白色五菱  粤BD3", text(waiting, R.id.tv_activity_waiting_car_name));
        click(waiting.findViewById(R.id.iv_activity_waiting_chat));
        Intent chat = shadowOf(waiting).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry the assigned courier's id under the shared intent key.
        assertEquals(car.id, chat.getStringExtra(Constants.INTENT_KEY));

        // Moves the order to the delivery-confirm stage with pay type 1. Once the main button
        // switches to its confirm label, clicking it must push the stored status to 5.
        order.status = OrderStatus.status_arrive_deliver_site;
        order.fields.put("order.payType", "1");
        poll(screen, () -> "确认发货".equals(text(waiting, R.id.btn_activity_waiting_ok)));
        click(waiting.findViewById(R.id.btn_activity_waiting_ok));
        waitUntil(() -> order.status == 5);

        order.status = OrderStatus.status_canceled;
        // On cancellation the screen finishes itself and starts the cancelled-order screen; that
        // screen is then built from the same intent and checked for its message.
        poll(screen, waiting::isFinishing);
        Intent cancelled = shadowOf(waiting).getNextStartedActivity();
        assertEquals(OrderCanceledActivity.class.getName(), cancelled.getComponent().getClassName());
        assertTrue(shows(Robolectric.buildActivity(OrderCanceledActivity.class, cancelled).setup().get(), "订单已取消"));
    }

    /**
     * Returns true only when some view in the window's tree carries the text and the toolbar is
     * shown.
     */
    private static boolean shows(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && activity.findViewById(R.id.toolbar).isShown();
    }

    @Test
    public void aTwoReceiverOrderStaysOpenWhenSignedAndClosesOnceRated() {
        Store.Order order = TestBackend.order(user, OrderStatus.status_sign);
        order.fields.put("order.orderType", "5");
        store.assign(order, store.couriers.get(0));
        // Set back to signed after assigning a courier, so the screen opens on a signed order that
        // has a courier.
        order.status = OrderStatus.status_sign;
        ActivityController<WaitingActivity> screen = follow(order);
        WaitingActivity waiting = screen.get();
        waitUntil(() -> text(waiting, R.id.tv_activity_waiting_name).equals(store.couriers.get(0).name));
        assertEquals("  ", text(waiting, R.id.tv_activity_waiting_car_name));
        // A signed order of type 5 leaves the screen open; only moving it to the rated status lets
        // the next poll finish it.
        assertFalse(waiting.isFinishing());

        order.status = OrderStatus.status_evaluation;
        poll(screen, waiting::isFinishing);
    }
}
