package jalsarix.com.netexpressclient.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.v2.common.OrderStatus;
import jalsarix.com.netexpressclient.v2.ui.activity.PayOrderSuccessActivity;
import jalsarix.com.netexpressclient.wxapi.WXTask;

import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest extends LoggedInTest {

    /**
     * Set by checkout and read by allPrice and the assertions; it is null until checkout runs, so
     * allPrice must only be called after it.
     */
    private Store.Order order;

    private PayOrderActivity checkout() {
        order = TestBackend.order(user, OrderStatus.status_arrive_deliver_site);
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class,
                new Intent().putExtra(Constants.INTENT_KEY, order.orderId)).setup().get();
        // The due amount appears only after the server answers, so this wait keeps later reads and
        // taps from running before the order's fees are on screen.
        waitUntil(() -> text(pay, R.id.tvWaitPay).startsWith("￥"));
        return pay;
    }

    private static void payWith(PayOrderActivity pay, int method) {
        click(pay.findViewById(method));
        click(pay.findViewById(R.id.btnSibmit));
        // The latest dialog is the confirmation opened by the submit tap; click has already run
        // the looper, so the dialog exists by this point.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
    }

    private double allPrice() {
        // fees holds plain Objects, so the value under allPrice must be a Double or this cast
        // throws.
        return (Double) order.fees.get("allPrice");
    }

    @Test
    public void aCouponLowersWhatIsDueAndTheBalancePaysIt() {
        // Added before checkout so that the screen's coupon list includes it; the later check
        // against allPrice minus 3 shows that it is worth 3.
        user.coupons.add(new Store.Coupon("C1", 3, 0, "2027-12-31", "满0减3", "2026-12-01 10:00:00"));
        user.balance = 100;
        PayOrderActivity pay = checkout();
        assertEquals("￥" + allPrice(), text(pay, R.id.tvWaitPay));
        ViewGroup start = (ViewGroup) pay.findViewById(R.id.llStartFee);
        assertEquals("起步价", ((TextView) start.getChildAt(0)).getText().toString());
        assertEquals("￥" + order.fees.get("startingPrice"), ((TextView) start.getChildAt(1)).getText().toString());
        assertEquals("选择优惠券", text(pay, R.id.spn_coupon));

        click(pay.findViewById(R.id.spn_coupon));
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog_coupon), 0);
        // The first check prints the raw double, while this one formats to two places; for
        // example, an allPrice of 15.0 must now show as ￥12.00.
        assertEquals("￥" + String.format("%.2f", allPrice() - 3), text(pay, R.id.tvWaitPay));

        payWith(pay, R.id.ll_ye_pay);
        waitUntil(pay::isFinishing);
        assertEquals(PayOrderSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The balance pays the discounted amount, so starting from 100 it must end at 100 -
        // (allPrice - 3), compared within 0.001 to allow for double rounding.
        assertEquals(100 - (allPrice() - 3), user.balance, 0.001);
        assertEquals(order.orderId, user.coupons.get(0).usedOrderId);
        assertEquals(OrderStatus.status_deliverer_confirm_get_goods, order.status);
    }

    @Test
    public void aBalanceBelowWhatIsDueLeavesTheOrderUnpaid() {
        // A balance of 1 is below the due amount, so the balance payment is refused and only the
        // toast shows.
        user.balance = 1;
        PayOrderActivity pay = checkout();
        payWith(pay, R.id.ll_ye_pay);

        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        // The screen stays open after a refused payment, unlike the paid case, which finishes.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatWithoutItsAppLeavesTheOrderUnpaid() {
        PayOrderActivity pay = checkout();
        payWith(pay, R.id.ll_wx_pay);

        // With no WeChat app present in the test runtime, the payment stops at WXTask's first
        // error message and the order stays unpaid.
        waitUntil(() -> ShadowToast.showedToast(WXTask.WX_PAY_ERRMSG_1));
        assertFalse(order.paid);
    }

    @Test
    public void aWeChatPaymentThatTheServerRefusesTellsWhy() {
        PayOrderActivity pay = checkout();
        // Marked paid after checkout, so the screen still shows an amount due while the server
        // refuses the WeChat request with its reason.
        order.paid = true;
        payWith(pay, R.id.ll_wx_pay);

        waitUntil(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void alipaysAnswerLeavesTheOrderUnpaid() {
        PayOrderActivity pay = checkout();
        payWith(pay, R.id.ll_zfb_pay);

        // The Alipay step ends in its failure toast under the test runner, and the order stays
        // unpaid.
        waitUntil(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
    }
}
