/*
 * Exercises the account screens: profile editing, coupon lists and their paging retry, the
 * customer center, the invite page's share handler and saved addresses. Robolectric never switches
 * activities by itself, so each step takes the next started intent from the current screen's
 * shadow and builds the target activity from it. Results are fed back by hand with
 * `receiveResult`. Assertions check both the views and the shared test store's `user`, `files` and
 * address data, which the screens change through the test backend. Store writes arrive
 * asynchronously, so checks on the store go through `waitUntil`.
 */
package jalsarix.com.netexpressclient.v2.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import eventbus.EventBusManager;
import jalsarix.com.netexpressclient.Constants;
import jalsarix.com.netexpressclient.LoggedInTest;
import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.v2.h5.H5Activity;
import jalsarix.com.netexpressclient.v2.order.activity.AddCommonAddressActivity;
import jalsarix.com.netexpressclient.v2.order.activity.EditCommonAddressActivity;
import jalsarix.com.netexpressclient.v2.order.activity.ManagerCommonAddressActivity;
import jalsarix.com.netexpressclient.v2.order.bean.SearchAddressData;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.CustomerCenterActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.H5InviteActivity;
import jalsarix.com.netexpressclient.v2.ui.activity.menu.MyCouponActivity;

import static jalsarix.com.netexpressclient.TestBackend.rows;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static jalsarix.com.netexpressclient.TestBackend.clickRow;
import static jalsarix.com.netexpressclient.TestBackend.network;
import static jalsarix.com.netexpressclient.TestBackend.row;
import static jalsarix.com.netexpressclient.TestBackend.scrollToEnd;
import static jalsarix.com.netexpressclient.TestBackend.text;
import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends LoggedInTest {


    /** Opens the profile field's editor, types the text and hands its result back. */
    private static void edit(PersonalInformationActivity profile, int row, String text) {
        click(profile.findViewById(row));
        // Takes the intent that was started for a result, because `receiveResult` below looks up
        // the request code recorded for that intent.
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        ModifyNicknameActivity editor = Robolectric.buildActivity(ModifyNicknameActivity.class, request).setup().get();
        ((EditText) editor.findViewById(R.id.etReviseInfo)).setText(text);
        click(editor.findViewById(R.id.btnSubmit));
        // Waits for the editor to finish, so its result code and result intent are set before they
        // are copied back to the profile.
        waitUntil(editor::isFinishing);
        // Returns the editor's reply to the profile as if the editor had closed, which is how the
        // profile's field gets the new text.
        shadowOf(profile).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void theProfileIsEditedFieldByFieldAndHomeShowsTheNewNickname() {
        // Seeded as "1" so the sex label can be checked when the profile opens; choosing the
        // dialog's second item later must store "0".
        user.sex = "1";
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get().findViewById(R.id.nav_view).findViewById(R.id.ll_nav_header));
        // Home starts the profile for a result; `open` is kept so the profile's reply can be
        // routed back to home at the end.
        Intent open = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        PersonalInformationActivity profile = Robolectric.buildActivity(PersonalInformationActivity.class, open).setup().get();
        waitUntil(() -> "男".equals(text(profile, R.id.tvSex)));

        click(profile.findViewById(R.id.llNickName));
        ModifyNicknameActivity empty = Robolectric.buildActivity(ModifyNicknameActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        // Submitting the editor with no text must only raise the empty-field toast; this editor is
        // discarded and never returns a result.
        click(empty.findViewById(R.id.btnSubmit));
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());

        edit(profile, R.id.llNickName, "小明");
        edit(profile, R.id.llAlipayAccount, "ming@example.com");
        assertEquals("小明", text(profile, R.id.tvUserNickName));
        assertEquals("ming@example.com", text(profile, R.id.tvAlipayAccount));
        // The view updates as soon as the result arrives, but the store's copy is written
        // asynchronously, so it is polled.
        waitUntil(() -> "ming@example.com".equals(user.alipayAccount));

        click(profile.findViewById(R.id.llChooseSex));
        AlertDialog sex = ShadowAlertDialog.getLatestAlertDialog();
        // Selects position 1 of the single-choice list; the positive button then commits it, and
        // the store ends with sex "0".
        sex.getListView().performItemClick(null, 1, 1);
        click(sex.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "0".equals(user.sex));

        // Granted before the avatar click, so the dialog's first option leads to the camera intent
        // captured below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(profile.findViewById(R.id.circleImageView));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Replies with a 40x40 bitmap under the `data` extra, the thumbnail form a camera result
        // carries. The test then waits for `user.photo` to be set and for the store's files map to
        // hold an entry under that key.
        shadowOf(profile).receiveResult(camera, RESULT_OK, new Intent().putExtra("data", photo));
        waitUntil(() -> user.photo != null);
        assertNotNull(store.files.get(user.photo));

        // Passes the profile's result back to home through the original request intent; home must
        // then show the edited nickname.
        shadowOf(home.get()).receiveResult(open, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitUntil(() -> "小明".equals(text(home.get(), R.id.tvUserNickName)));
    }

    /**
     * Same value as `Activity.RESULT_OK`, -1.
     */
    private static final int RESULT_OK = -1;

    @Test
    public void theCouponsAreListedReceivedAndUsed() {
        // One coupon with no used-order id and one marked used by order 42; the first list must
        // show only the unused one, which is 1 row.
        user.coupons.add(new Store.Coupon("C1", 5, 0, "2027-12-31", "新人券", "2026-12-01 10:00:00"));
        Store.Coupon used = new Store.Coupon("C2", 3, 0, "2027-12-31", "满减券", "2026-12-02 10:00:00");
        used.usedOrderId = "42";
        used.useTime = "2026-12-03 10:00:00";
        user.coupons.add(used);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView unused = (RecyclerView) coupons.findViewById(R.id.list);
        waitUntil(() -> rows(unused) == 1);

        click(coupons.findViewById(R.id.tv_coupon_use_rule));
        assertEquals("优惠券使用规则", shadowOf(coupons).getNextStartedActivity().getStringExtra(Constants.TITLE_KEY));
        click(coupons.findViewById(R.id.tv_coupon_detail));
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        // Fragment 0 lists received coupons and fragment 1 lists used ones; all 2 coupons count as
        // received, while only the 1 used coupon appears in fragment 1.
        RecyclerView received = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        RecyclerView usedList = (RecyclerView) detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list);
        waitUntil(() -> rows(received) == 2 && rows(usedList) == 1);
    }

    @Test
    public void aCouponPageThatFailedToLoadIsAskedForAgain() {
        for (int i = 0; i < 15; i++) {
            // Seeds 15 unused and 15 used coupons, 30 in all. The expected totals after two pages
            // are 15 for the unused list, 20 (two pages of 10 out of 30) for the received list and
            // 15 for the used list.
            user.coupons.add(new Store.Coupon("N" + i, 5, 0, "2027-12-31", "新人券", "2026-12-01 10:00:00"));
            Store.Coupon used = new Store.Coupon("U" + i, 3, 0, "2027-12-31", "满减券", "2026-12-02 10:00:00");
            used.usedOrderId = "42";
            user.coupons.add(used);
        }
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class).setup().get();
        loadsTheFailedPageAgain((RecyclerView) coupons.findViewById(R.id.list), 15);
        loadsTheFailedPageAgain((RecyclerView) detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list), 20);
        loadsTheFailedPageAgain((RecyclerView) detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list), 15);
    }

    /** The list's second page, asked for without a network and then again with it. */
    private static void loadsTheFailedPageAgain(RecyclerView list, int rowsOfTwoPages) {
        // Pages hold 10 rows, so the first page is full whenever at least 10 coupons match.
        waitUntil(() -> rows(list) == 10);
        // The first scroll to the end asks for page two while offline, and that request fails. The
        // second scroll, with the network back, must request the same page again rather than skip
        // it.
        network(false);
        scrollToEnd(list);
        network(true);
        scrollToEnd(list);
        // Lists with fewer than 20 matches end at their match count, which here is 15.
        waitUntil(() -> rows(list) == rowsOfTwoPages);
    }

    @Test
    public void theCustomerCenterOpensEachQuestionAndCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerCenterActivity center = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        RecyclerView questions = (RecyclerView) center.findViewById(R.id.list);
        // One row for each question type in the store; row 2 must open the web page with its own
        // title.
        waitUntil(() -> rows(questions) == store.questionTypes.size());
        clickRow(questions, 2);
        Intent page = shadowOf(center).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("发票问题", page.getStringExtra(Constants.TITLE_KEY));

        click(center.findViewById(R.id.tv_activity_customer_center_call));
        // Confirming the dialog places the call; this works without a permission prompt because
        // `CALL_PHONE` was granted first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        Intent call = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000123456", call.getDataString());
    }

    @Test
    public void theInvitePagesHandlersShareThroughUMShare() {
        H5InviteActivity invite = Robolectric.buildActivity(H5InviteActivity.class).setup().get();
        BridgeWebView page = (BridgeWebView) invite.findViewById(R.id.fullWebView);

        page.dispatch("yy://handler/friend?data=" + android.net.Uri.encode("{\"titleInfo\":\"邀请\",\"detailInfo\":\"送券\",\"imgURL\":\"\"}"));

        // No share client is installed under Robolectric, so the handler must report failure with
        // this toast.
        assertEquals("分享失败,您没有安装客户端。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedAddressesAreAddedEditedAndDeleted() {
        ManagerCommonAddressActivity manager = Robolectric.buildActivity(ManagerCommonAddressActivity.class).setup().get();
        click(manager.findViewById(R.id.tv_activity_manager_address_add_address));
        AddCommonAddressActivity add = Robolectric.buildActivity(AddCommonAddressActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_address_details)).setText("2栋");
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_name)).setText("小王");
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_number)).setText("13900001111");
        click(add.findViewById(R.id.et_activity_add_receiver_save));
        // Name, details and number are set, but no place has been chosen yet, so saving fails with
        // the required-field toast.
        assertEquals("有必填选项为空", ShadowToast.getTextOfLatestToast());
        SearchAddressData place = new SearchAddressData();
        place.address = "科技园";
        place.addressDetails = "";
        place.lat = 22.54;
        place.lng = 113.95;
        place.city = "深圳市";
        // Posting the place on the event bus is how the add screen receives a picked location; it
        // fills the address, coordinates and city.
        EventBusManager.post(place);
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_number)).setText("1390000111");
        click(add.findViewById(R.id.et_activity_add_receiver_save));
        assertEquals("号码不合法", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_activity_add_receiver_number)).setText("13900001111");
        click(add.findViewById(R.id.et_activity_add_receiver_save));
        waitUntil(add::isFinishing);
        // Keeps the store's own address object, so the later edit is checked on this same
        // reference.
        Store.Address saved = store.usualAddresses.get(user).get(0);
        assertEquals("小王", saved.fields.get("address.userName"));

        // Opened as a new activity so the list is loaded from the store and includes the saved
        // address.
        ManagerCommonAddressActivity list = Robolectric.buildActivity(ManagerCommonAddressActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_activity_manager_address_list);
        waitUntil(() -> rows(rows) == 1);
        clickRow(rows, 0);
        EditCommonAddressActivity edit = Robolectric.buildActivity(EditCommonAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_activity_add_receiver_name)).setText("小赵");
        click(edit.findViewById(R.id.et_activity_add_receiver_save));
        waitUntil(edit::isFinishing);
        assertEquals("小赵", saved.fields.get("address.userName"));

        // The row's action button asks for confirmation. The positive button deletes the address
        // from the store, and the list then refreshes to 0 rows.
        click(row(rows, 0).findViewById(R.id.ib_item_manager_address_do));
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> store.usualAddresses.get(user).isEmpty());
        waitUntil(() -> rows(rows) == 0);
    }
}
