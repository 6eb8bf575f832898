/*
 * Drives the coupon and red-packet screens from the My tab of a started app with a signed-in user.
 * The first test claims the newbie coupon through the dialog that appears after start. It then
 * opens the coupon list while holding the server's lock, so the loading text can be seen before
 * any rows arrive, and checks the two rows and the gap below the first. The second test opens the
 * red packets and checks the tag of their single row.
 */
package com.pelmerio.beltroad.ui.user;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.ui.dialog.NewbieDialog;
import com.pelmerio.beltroad.ui.main.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponTest extends AppTest {

    @Test
    public void couponsLoadWithTheNewbieCouponClaimedFromHome() {
        loggedIn("13800000000");
        View my = page(startApp(), MyFragment.class);
        waitFor("the newbie dialog", () -> ShadowDialog.getLatestDialog() instanceof NewbieDialog);
        Dialog newbie = ShadowDialog.getLatestDialog();
        click(newbie.findViewById(R.id.iv_bg));
        waitFor("the claim", () -> "领取成功".equals(lastToast()));

        CouponActivity coupons;
        // Holding the server's lock holds its answer back while the screen opens.
        synchronized (server) {
            click(my.findViewById(R.id.bt_coupon));
            coupons = next(CouponActivity.class);
            // This is checked inside the lock, because once the lock is released the answer may
            // arrive and replace the loading text.
            assertTrue(texts(coupons.getWindow().getDecorView()).contains(coupons.getString(R.string.loading)));
        }
        CouponActivity screen = coupons;
        // The wait ends at exactly two rows, and the text checks below look across both of them.
        waitFor("the coupons", () -> screen.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildCount() == 2);
        RecyclerView rows = coupons.findViewById(R.id.recycler_view);
        assertTrue(texts(rows).contains("新人专享券"));
        assertTrue(texts(rows).contains("满50减5"));
        assertTrue(texts(rows).contains("10"));
        Rect gap = new Rect();
        rows.getDecoratedBoundsWithMargins(rows.getChildAt(0), gap);
        // The expected gap is 12 dp converted to pixels and rounded to nearest by adding 0.5 and
        // truncating. At density 1.5, 12 × 1.5 + 0.5 = 18.5 gives 18, so the decorated bottom must
        // lie 18 px below the row's own bottom.
        assertEquals(rows.getChildAt(0).getBottom() + (int) (12 * coupons.getResources().getDisplayMetrics().density + 0.5f), gap.bottom);
    }

    @Test
    public void redPacketsListTheUsersRedPackets() {
        loggedIn("13800000000");
        View my = page(startApp(), MyFragment.class);
        waitFor("the user", () -> texts(my).contains("老顾客"));
        click(my.findViewById(R.id.bt_red_packet));
        RedPacketActivity redPackets = next(RedPacketActivity.class);
        assertEquals("红包", text(redPackets.findViewById(R.id.tv_title)));
        RecyclerView rows = redPackets.findViewById(R.id.recycler_view);
        waitFor("the rows", () -> rows.getChildCount() == 1);
        // The amount is checked on the row's tag, not on its text.
        assertEquals("￥5", rows.getChildAt(0).getTag());
    }
}
