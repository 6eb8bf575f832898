/*
 * Signs in and out through the app's screens against the test server. loginFromMyTab starts the
 * app, keeps the main activity and the My-tab view in fields for later checks, and opens the login
 * screen from the user-info area. Each test starts from there or from a signed-in launch. The
 * tests cover the SMS-code path with its mobile check and countdown, a wrong code, Alipay and
 * WeChat sign-in that end without a login, and logout from settings emptying the My tab and the
 * cart.
 */
package com.pelmerio.beltroad.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.event.AliAuthEvent;
import com.pelmerio.beltroad.ui.main.CartFragment;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.main.MyFragment;
import com.pelmerio.beltroad.ui.other.SettingActivity;
import com.pelmerio.beltroad.utils.DbUtil;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.SPUtils;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {
    /**
     * These fields are set by loginFromMyTab or by the test itself, so later waits look at the My
     * tab of the same app run.
     */
    MainActivity main;
    View my;

    private LoginActivity loginFromMyTab() {
        main = startApp();
        my = page(main, MyFragment.class);
        click(my.findViewById(R.id.layout_user_info));
        return next(LoginActivity.class);
    }

    @Test
    public void smsLoginKeepsTheSignReloadsMyTabAndCloses() {
        // The stored last mobile is expected to prefill the mobile field.
        SPUtils.put("last_mobile", "13800000000");
        LoginActivity login = loginFromMyTab();
        EditText mobile = login.findViewById(R.id.et_mobile);
        assertEquals("13800000000", mobile.getText().toString());
        TextView code = login.findViewById(R.id.bt_code);

        // Seven digits fail the mobile check, so the code button must stay enabled.
        mobile.setText("1380000");
        click(code);
        assertEquals("请输入正确的手机号码", lastToast());
        assertTrue(code.isEnabled());

        mobile.setText("13800000000");
        click(code);
        // The button turning disabled marks the start of the countdown, and its label then ends in
        // "s" for seconds.
        waitFor("the SMS", () -> !code.isEnabled());
        assertEquals("验证码已发送,请注意查收。", lastToast());
        assertTrue(text(code).endsWith("s"));

        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode("13800000000"));
        click(login.findViewById(R.id.bt_next));
        waitFor("the login", login::isFinishing);
        assertTrue(DbUtil.isLogin());
        // The reloaded My tab is recognised by the name the server returns for this user.
        waitFor("the My tab", () -> texts(my).contains("老顾客"));
    }

    @Test
    public void aWrongCodeEndsInTheServersMessage() {
        LoginActivity login = loginFromMyTab();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13912345678");
        click(login.findViewById(R.id.bt_code));
        // Waits until the server has issued a code for this number, so the code typed below is
        // refused as wrong rather than as missing.
        waitFor("the SMS", () -> server.smsCode("13912345678") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText("00000x");
        click(login.findViewById(R.id.bt_next));
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        // A refused code leaves the login screen open and the user signed out.
        assertFalse(login.isFinishing());
        assertFalse(DbUtil.isLogin());
    }

    /** Catches what the Alipay stand-in answers. */
    public static class AuthCatcher {
        /**
         * Holds the last event posted on the bus. It stays null until the first event arrives, and
         * the test waits on that.
         */
        AliAuthEvent event;

        /**
         * Otto calls this for each AliAuthEvent posted while the catcher is registered.
         */
        @Subscribe
        public void aliAuthEvent(AliAuthEvent event) {
            this.event = event;
        }
    }

    @Test
    public void alipayLoginIsNotAuthorizedAndIgnored() {
        LoginActivity login = loginFromMyTab();
        AuthCatcher catcher = new AuthCatcher();
        // Registering before the click means the answer cannot be posted before the catcher
        // listens. Unregistering in finally keeps a failed assertion from leaving the catcher on
        // the shared bus.
        AppBus.getInstance().register(catcher);
        try {
            click(login.findViewById(R.id.bt_ali_login));
            waitFor("the auth answer", () -> catcher.event != null);
            assertFalse(catcher.event.isSucceed());
            assertFalse(login.isFinishing());
            assertFalse(DbUtil.isLogin());
        } finally {
            AppBus.getInstance().unregister(catcher);
        }
    }

    @Test
    public void wechatLoginSaysWechatIsMissing() {
        LoginActivity login = loginFromMyTab();
        click(login.findViewById(R.id.bt_wechat_login));
        // Checked straight after the click with no wait, so the toast must be shown synchronously.
        assertEquals("您没有安装微信", lastToast());
    }

    @Test
    public void logoutClearsTheSignTheMyTabAndTheCart() {
        loggedIn("13800000000");
        main = startApp();
        my = page(main, MyFragment.class);
        View cart = page(main, CartFragment.class);
        waitFor("the user", () -> texts(my).contains("老顾客"));
        click(my.findViewById(R.id.bt_setting));
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(R.id.bt_next));
        // Checked without waiting, so the sign-out must be done by the time the click returns.
        assertFalse(DbUtil.isLogin());
        assertEquals("已退出登录", lastToast());
        waitFor("the logged-out My tab", () -> !texts(my).contains("老顾客"));
        // The logged-out My tab shows a zero amount with two decimals.
        assertTrue(texts(my).contains("￥0.00"));
        // The cart view was fetched before logout and must now show its empty layout.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.layout_empty).getVisibility());
    }
}
