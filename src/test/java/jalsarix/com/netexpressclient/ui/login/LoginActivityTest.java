package jalsarix.com.netexpressclient.ui.login;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import jalsarix.com.netexpressclient.MainActivity;
import jalsarix.com.netexpressclient.R;
import jalsarix.com.netexpressclient.utils.SPHelper;

import static jalsarix.com.netexpressclient.TestBackend.waitUntil;
import static jalsarix.com.netexpressclient.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800138000";

    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = jalsarix.com.netexpressclient.TestBackend.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void sendCode() {
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        click(login.findViewById(R.id.tv_send_code));
        // The code can be read from the store only after this toast, so codeOf must not run before
        // sendCode.
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void typeCodeAndLogin(String code) {
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void theServersCodeLogsInAndOpensHome() {
        sendCode();
        typeCodeAndLogin(server.store.codeOf(PHONE));
        waitUntil(login::isFinishing);

        assertNotNull(server.store.userOfToken(SPHelper.getInstance().getData("user_token")));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.rb_fragment_main_tab_same_city).isShown());
        assertTrue(main.findViewById(R.id.ll_fragment_home_get).isShown());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        sendCode();
        String code = server.store.codeOf(PHONE);
        // Picks a code that is sure to differ from the real one: 000000, or 111111 if the real
        // code happens to be 000000.
        typeCodeAndLogin(code.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // After a refused login, the saved token must read as the empty string.
        assertEquals("", SPHelper.getInstance().getData("user_token"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        // No phone is typed, and the refusal toast is checked at once with no wait on the server.
        click(login.findViewById(R.id.tv_send_code));

        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
