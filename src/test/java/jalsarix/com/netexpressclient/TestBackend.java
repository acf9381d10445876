package jalsarix.com.netexpressclient;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import jalsarix.com.netexpressclient.sharepreference.SaveAutoLoginSp;
import jalsarix.com.netexpressclient.utils.SPHelper;
import jalsarix.com.netexpressclient.v2.order.bean.AddressInfo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in, started once on the port of the app's server setting, and a way to
 * wait for the app's answers.
 */
public final class TestBackend {

    private static BackendServer server;
    private static int users;

    private TestBackend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            try {
                server = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        return server;
    }

    /** A new user of the stand-in, logged in on this device as the login screen leaves it. */
    public static Store.User loggedIn() {
        Store store = server().store;
        String phone = String.format("139%08d", ++users);
        store.sendCode(phone);
        String[] login;
        try {
            login = store.login(phone, store.codeOf(phone));
        } catch (BackendServer.Failure e) {
            throw new IllegalStateException(e);
        }
        SaveAutoLoginSp.setAutoLogin(phone, login[1]);
        SPHelper.getInstance().setData("user_token", login[0]);
        return store.userOfPhone(phone);
    }

    /**
     * A tap, then the main looper runs, as it does between a user's taps (ButterKnife takes one
     * tap at a time until the looper has run).
     */
    public static void click(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    /** A placed order of the user, from 市民中心 to 科技园, priced, in the given status. */
    public static Store.Order order(Store.User user, int status) {
        Store.Order order = server().store.addOrder(user, status);
        String[][] fields = {{"order.senderName", "老王"}, {"order.senderMobileNo", "13911112222"},
                {"order.senderAddress", "市民中心"}, {"order.sendDetailAddress", "A座"}, {"order.lat", "22.5431"},
                {"order.lng", "114.0579"}, {"order.receiverName", "小李"}, {"order.receiverMobileNo", "13933334444"},
                {"order.receiverAddress", "科技园"}, {"order.receiveDetailAddress", "2栋"}, {"order.endLat", "22.5400"},
                {"order.endLng", "113.9500"}, {"order.goodsDescription", "文件"}, {"order.driverType", "5"},
                {"order.orderType", "1"}, {"createTime", "2026-12-18 12:00:00"}};
        for (String[] field : fields) {
            order.fields.put(field[0], field[1]);
        }
        Store.price(order, 12);
        return order;
    }

    /** A party of an order, as the address screens hand it on. */
    public static AddressInfo party(int type, String name, String city, double lat, double lng) {
        AddressInfo info = new AddressInfo();
        info.type = type;
        info.name = name;
        info.number = "13912345678";
        info.address = name + "的地址";
        info.addressDetails = "1号";
        info.district = "广东省" + city + "福田区";
        info.lat = lat;
        info.lng = lng;
        info.city = city;
        return info;
    }

    /** The shown text of a screen's view. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A list's row, once the list has laid its rows out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        return list.getChildAt(position);
    }

    /** How many rows the list's adapter holds. */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The list scrolled to its last row, which asks the list's adapter for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        int last = list.getAdapter().getItemCount() - 1;
        list.getAdapter().notifyItemChanged(last);
        list.scrollToPosition(last);
        row(list, 0);
        waitUntil(() -> true);
    }

    /** This device's network, off or back on. */
    public static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most; its clock moves
     * with the time waited, so that frames and delayed work run as they would.
     */
    public static void waitUntil(BooleanSupplier condition) {
        if (!waitFor(condition, 10000)) {
            fail("timed out waiting for the app");
        }
    }

    /** As waitUntil, for at most the given time; whether the condition came to hold. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
