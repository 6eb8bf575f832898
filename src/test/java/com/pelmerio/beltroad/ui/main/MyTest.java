/*
 * Checks the My tab in both login states. Logged out, it shows zero values, and every id in
 * `GUARDED` leads to the login screen. Logged in, it shows the user's masked mobile, balance, red
 * packet amount and coupon count, and each entry opens its own screen. `opened` clicks and then
 * takes the next started intent, so each call consumes exactly one intent, and the clicks and
 * reads must stay paired in order.
 */
package com.pelmerio.beltroad.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.ui.location.ShippingAddressActivity;
import com.pelmerio.beltroad.ui.order.OrderListActivity;
import com.pelmerio.beltroad.ui.other.AboutActivity;
import com.pelmerio.beltroad.ui.other.HelpActivity;
import com.pelmerio.beltroad.ui.other.SettingActivity;
import com.pelmerio.beltroad.ui.user.CouponActivity;
import com.pelmerio.beltroad.ui.user.LoginActivity;
import com.pelmerio.beltroad.ui.user.RedPacketActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTest {
    /**
     * These are the entries that need a login. Help, about and setting are not listed; the
     * logged-in test covers them.
     */
    private static final int[] GUARDED = {R.id.layout_user_info, R.id.bt_order_all, R.id.bt_order_1, R.id.bt_order_2,
            R.id.bt_order_3, R.id.bt_order_4, R.id.bt_red_packet, R.id.bt_coupon, R.id.bt_location};

    private static Intent opened(View my, int id) {
        click(my.findViewById(id));
        // `getNextStartedActivity` removes the intent it returns and gives null when nothing
        // started, so a click that opens nothing makes the caller's `getComponent` throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void loggedOutEveryGuardedEntryOpensLogin() {
        View my = page(startApp(), MyFragment.class);
        List<String> shown = texts(my);
        assertTrue(shown.contains("￥0.00"));
        assertTrue(shown.contains("0"));
        for (int id : GUARDED) {
            assertEquals(LoginActivity.class.getName(), opened(my, id).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInItShowsTheUserAndEachEntryOpensItsScreen() {
        loggedIn("13800000000");
        View my = page(startApp(), MyFragment.class);
        waitFor("the user", () -> texts(my).contains("老顾客"));
        List<String> shown = texts(my);
        // The mobile is masked to its first three and last four digits: 13800000000 becomes
        // 138****0000.
        assertTrue(shown.contains("138****0000"));
        assertTrue(shown.contains("￥100.00"));
        assertTrue(shown.contains("￥5"));
        // the coupon count, not the red packets again
        assertEquals("1", text(((ViewGroup) my.findViewById(R.id.bt_coupon)).getChildAt(0)));

        Intent orders = opened(my, R.id.bt_order_2);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The pending-order entry passes type 2 and all orders pass 0; the default of -1 would
        // reveal a missing extra.
        assertEquals(2, orders.getIntExtra("activity_type", -1));
        assertEquals(0, opened(my, R.id.bt_order_all).getIntExtra("activity_type", -1));
        assertEquals(RedPacketActivity.class.getName(), opened(my, R.id.bt_red_packet).getComponent().getClassName());
        assertEquals(CouponActivity.class.getName(), opened(my, R.id.bt_coupon).getComponent().getClassName());
        assertEquals(ShippingAddressActivity.class.getName(), opened(my, R.id.bt_location).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), opened(my, R.id.bt_help).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), opened(my, R.id.bt_about).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(my, R.id.bt_setting).getComponent().getClassName());
    }
}
