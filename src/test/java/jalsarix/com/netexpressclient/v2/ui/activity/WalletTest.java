/*
 * Drives the wallet screens of a logged-in user under Robolectric against TestBackend, and checks
 * each step through the inherited user and store records. Robolectric never launches a started
 * activity by itself, so each test builds the next screen by hand from the intent the previous
 * screen started, and the order of clicks and builds follows the user's path. Background work is
 * awaited with waitUntil, while toasts and dialogs that a click raises synchronously are asserted
 * at once. confirm presses submit on the latest dialog, so it must follow a click that opened one.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.TestBackend;
import jalsarix.com.netexpressclient.v2.bean.response.FlowRecorderResponse;
import jalsarix.com.netexpressclient.v2.ui.activity.bindpay.BindAlipayActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.bindpay.BindWXPayActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyWalletActivity;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.network;
import static jalsarix.com.netexpressclient.TestBackend.scrollToEnd;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends LoggedInTest {

    /**
     * Presses submit on whichever dialog Robolectric saw open last, so if the preceding click
     * opened no new dialog, an earlier one would be pressed.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
    }


    @Test
    public void theBalanceIsWithdrawnToTheBoundAccountAndShownInItsHistory() {
        // Seeds a balance of 100 and an Alipay account, so the wallet shows "100.00" and the
        // withdrawal screen names that account in tvName1.
        user.balance = 100;
        user.alipayAccount = "wang@example.com";
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitUntil(() -> "100.00".equals(text(wallet, R.id.tv_my_wallet_money)));
        click(wallet.findViewById(R.id.ll_my_wallet_withdraw));
        WithDrawMoneyActivity withdraw = Robolectric.buildActivity(WithDrawMoneyActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        waitUntil(() -> "wang@example.com".equals(text(withdraw, R.id.tvName1)));

        ((EditText) withdraw.findViewById(R.id.etMoney)).setText("500");
        // Asking for 500 against a balance of 100 gets through the confirmation and is then
        // refused with the insufficient-balance toast; the later 60.00 shows the balance was left
        // at 100.
        click(withdraw.findViewById(R.id.btnSubmit));
        confirm();
        waitUntil(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) withdraw.findViewById(R.id.etMoney)).setText("40");
        click(withdraw.findViewById(R.id.btnSubmit));
        // For 40 the confirmation text gives the amount and a fee of 1.0; the test fixes that text
        // but not how the fee is computed.
        assertEquals("支付宝提现40元\n手续费1.0元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remind)).getText().toString());
        confirm();
        // 100 minus 40 leaves "60.00元"; also waiting for the dialog to close keeps the next
        // confirm from pressing this one again.
        waitUntil(() -> "60.00元".equals(text(withdraw, R.id.tvLeftMoney)) && !ShadowDialog.getLatestDialog().isShowing());

        // With the option in ll1 chosen instead, the confirmed submit opens BindPayActivity rather
        // than withdrawing.
        click(withdraw.findViewById(R.id.ll1));
        click(withdraw.findViewById(R.id.btnSubmit));
        confirm();
        assertEquals(BindPayActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());

        // The history is opened from the wallet, which is still live, and must end with exactly
        // one row.
        click(wallet.findViewById(R.id.ll_my_wallet_details));
        LeftMoneyDetailsActivity history = Robolectric.buildActivity(LeftMoneyDetailsActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) history.findViewById(R.id.list);
        waitUntil(() -> rows(rows) == 1);
    }

    @Test
    public void aTopUpThroughAlipayLeavesTheBalanceAsItWas() {
        RechargeMoneyActivity topUp = Robolectric.buildActivity(RechargeMoneyActivity.class).setup().get();
        EditText other = (EditText) topUp.findViewById(R.id.etOtherPrice);
        // Input is held to two decimals: "12.345" reads back as "12.34", so the third digit is
        // dropped, not rounded up.
        other.setText("12.345");
        assertEquals("12.34", other.getText().toString());

        // The preset 20 amount and Alipay are chosen; once a toast containing "失败" appears, the
        // balance must still be 0.
        click(topUp.findViewById(R.id.rdoBtn20yuan));
        click(topUp.findViewById(R.id.rdoBtnZhifubaoPay));
        click(topUp.findViewById(R.id.btnSibmit));
        confirm();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("失败"));
        assertEquals(0, user.balance, 0);
    }

    @Test
    public void payoutAccountsAreBoundAndUnbound() {
        BindPayActivity accounts = Robolectric.buildActivity(BindPayActivity.class).setup().get();
        // Starts with no WeChat account bound, as the placeholder text shows.
        waitUntil(() -> "你还未绑定微信账号".equals(text(accounts, R.id.tvWeixinId)));
        click(accounts.findViewById(R.id.btnBindAlipay));
        BindAlipayActivity alipay = Robolectric.buildActivity(BindAlipayActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        ((EditText) alipay.findViewById(R.id.etID)).setText("li@example.com");
        // Submitting with only the account filled is rejected at once with the empty-name toast.
        click(alipay.findViewById(R.id.btnSubmit));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) alipay.findViewById(R.id.etRealName)).setText("李四");
        click(alipay.findViewById(R.id.btnSubmit));
        // Once the name is given, the screen finishes and the backend's user record holds the new
        // account.
        waitUntil(alipay::isFinishing);
        assertEquals("li@example.com", user.alipayAccount);

        // A fresh BindPayActivity shows the bound account, which it can only have read back from
        // the backend.
        BindPayActivity again = Robolectric.buildActivity(BindPayActivity.class).setup().get();
        waitUntil(() -> "li@example.com".equals(text(again, R.id.tvZhifubaoId)));
        // Unbinding needs the dialog confirmed, and afterwards the account field is null in the
        // backend.
        click(again.findViewById(R.id.btn_unbind_zhifubao));
        confirm();
        waitUntil(() -> user.alipayAccount == null);

        click(again.findViewById(R.id.btnBindWeixin));
        Intent wx = shadowOf(again).getNextStartedActivity();
        // The WeChat binding screen receives its title in the intent under Constants.TITLE_KEY.
        assertEquals("绑定微信", wx.getStringExtra(Constants.TITLE_KEY));
        BindWXPayActivity weChat = Robolectric.buildActivity(BindWXPayActivity.class, wx).setup().get();
        ImageView code = (ImageView) weChat.findViewById(R.id.ImageQRweixin);
        // The QR image arrives asynchronously, so the wait checks that a drawable is set and also
        // its intrinsic width.
        waitUntil(() -> code.getDrawable() != null && code.getDrawable().getIntrinsicWidth() == 450);
        click(weChat.findViewById(R.id.btnSave));
        // Saving the code reports the saved path in tvPath.
        waitUntil(() -> text(weChat, R.id.tvPath).startsWith("图片已经保存至"));
        ((CheckBox) weChat.findViewById(R.id.cb_check_nickname)).setChecked(true);
        ((EditText) weChat.findViewById(R.id.etReviseInfo)).setText("李四");
        // With the nickname box checked and a real name typed, submit stores that name as the
        // user's wxpayRealName.
        click(weChat.findViewById(R.id.btnSubmit));
        waitUntil(() -> "李四".equals(user.wxpayRealName));
    }

    @Test
    public void theValueCardIsRechargedFromAnOfferAndBilled() {
        StoreCardActivity card = Robolectric.buildActivity(StoreCardActivity.class).setup().get();
        // The value card screen loads the card number, which the test expects to contain "8800".
        waitUntil(() -> text(card, R.id.tv_card_num).contains("8800"));
        click(card.findViewById(R.id.tvAddMoney));
        ReChargeCheckActivity offers = Robolectric.buildActivity(ReChargeCheckActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView rules = (RecyclerView) offers.findViewById(R.id.rv_store_recorder);
        // There is one row per recharge rule in the store; row 1 picks the second rule, whose
        // description reaches the payment screen as the "description" extra.
        waitUntil(() -> rows(rules) == store.rules.size());
        clickRow(rules, 1);
        click(offers.findViewById(R.id.bt_next));
        // The next screen starts only after background work, and peek waits for it without
        // consuming the intent that the following line takes.
        waitUntil(() -> shadowOf(offers).peekNextStartedActivity() != null);
        Intent recharge = shadowOf(offers).getNextStartedActivity();
        assertEquals("充200元送30元", recharge.getStringExtra("description"));

        RechargeStoreCardActivity pay = Robolectric.buildActivity(RechargeStoreCardActivity.class, recharge).setup().get();
        click(pay.findViewById(R.id.rb_activity_pay_alipay));
        click(pay.findViewById(R.id.bt_pay_now));
        // Paying before the agreement box is ticked is refused synchronously with a toast.
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        click(pay.findViewById(R.id.cb_agreement));
        click(pay.findViewById(R.id.bt_pay_now));
        confirm();
        // The Alipay payment fails, but a charge is still recorded for the user, with payStatus
        // "0".
        waitUntil(() -> "支付宝充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", user.charges.get(0).payStatus);

        // The bill list, reached from the card's toolbar, shows that single charge, and tapping it
        // reopens RechargeStoreCardActivity.
        click(card.findViewById(R.id.toolbar_right_text));
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) bills.findViewById(R.id.rv_store_recorder);
        waitUntil(() -> rows(rows) == 1);
        clickRow(rows, 0);
        assertEquals(RechargeStoreCardActivity.class.getName(), shadowOf(bills).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOfferWithoutAGiftIsPaidForItsWholeAmount() {
        // Built straight from an intent whose description has no gift part, so the dialog asks for
        // the whole 100.
        RechargeStoreCardActivity pay = Robolectric.buildActivity(RechargeStoreCardActivity.class,
                new Intent().putExtra("description", "充100元").putExtra("orderId", "V1")).setup().get();
        click(pay.findViewById(R.id.cb_agreement));
        click(pay.findViewById(R.id.bt_pay_now));
        assertEquals("是否要充值100元?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remind)).getText().toString());
    }

    @Test
    public void aHistoryPageThatFailedToLoadIsAskedForAgain() {
        // Fifteen money records and fifteen charges give each list a second page: the first load
        // stops at 10.
        for (int i = 0; i < 15; i++) {
            store.record(user, "充值", 1);
            store.charge(user, store.rules.get(0));
        }
        LeftMoneyDetailsActivity history = Robolectric.buildActivity(LeftMoneyDetailsActivity.class).setup().get();
        RecyclerView money = (RecyclerView) history.findViewById(R.id.list);
        ActivityController<BillListActivity> billScreen = Robolectric.buildActivity(BillListActivity.class).setup();
        RecyclerView bills = (RecyclerView) billScreen.get().findViewById(R.id.rv_store_recorder);
        waitUntil(() -> rows(money) == 10 && rows(bills) == 10);

        // With the network off, the page requests triggered by scrolling fail; turned back on, the
        // lists must request those pages again and reach all 15.
        network(false);
        scrollToEnd(money);
        scrollToEnd(bills);
        network(true);
        scrollToEnd(money);
        scrollToEnd(bills);
        waitUntil(() -> rows(money) == 15 && rows(bills) == 15);

        // back on the bills, each shows once
        billScreen.pause().stop().restart();
        // The condition is never true, so this waits out the whole bound of 1000, giving any
        // reload caused by the restart time to finish before the rows are counted.
        TestBackend.waitFor(() -> false, 1000);
        java.util.Set<String> shown = new java.util.HashSet<>();
        // Rows are collected by order id, so a set smaller than the row count would mean a bill
        // was appended twice.
        for (Object bill : ((BaseQuickAdapter) bills.getAdapter()).getData()) {
            shown.add(((FlowRecorderResponse.ChargeListBean) bill).getOrderId());
        }
        assertEquals(rows(bills), shown.size());
    }
}
