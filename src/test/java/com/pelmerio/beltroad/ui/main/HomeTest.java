/*
 * Checks the home tab against the app's data: the index list and location label, the newbie coupon
 * dialog and its claim, and adding goods to the cart along with the tab badge. The first test
 * depends on the order of events. The index first loads for no location, which gives the shop
 * nearest to 0,0. The location then arrives, but only a pull reload swaps in the nearer shop's
 * goods. `pull` reaches the refresh listener by reflection and calls it the way the gesture would.
 */
package com.pelmerio.beltroad.ui.main;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.ui.dialog.NewbieDialog;
import com.pelmerio.beltroad.widget.BadgeImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheFixAndTheIndexAndRefreshes() throws Exception {
        MainActivity main = startApp();
        View home = page(main, HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the index", () -> list.getAdapter().getItemCount() > 0);
        // Waits for the location label to show the fixed street, not just for any text.
        waitFor("the location fix", () -> texts(home.findViewById(R.id.bt_location)).get(0).equals("配送到：东长安街"));
        // banner, category icons, activity, goods title, then the nearest shop's goods
        assertEquals(4 + 6, list.getAdapter().getItemCount());
        // the banner row draws its white band even without a background
        assertFalse(list.getChildAt(0).willNotDraw());
        // Child 1 is the category icon row, a nested list holding three icons.
        assertEquals(3, ((RecyclerView) list.getChildAt(1).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(texts(list).contains("为你推荐"));
        assertTrue(texts(list).contains("红富士苹果"));

        // the newbie coupon opened its dialog on the main screen
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewbieDialog);

        // The first index is for no point yet: the shop nearest to 0,0. A pull reloads it for the fix.
        assertTrue(texts(list).contains("香梨"));
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh);
        // Refreshing is set first so that the wait below ends only once the reload clears it; if
        // it were not set, `isRefreshing` would already be false and the wait would pass at once.
        refresh.setRefreshing(true);
        pull(refresh);
        waitFor("the reload", () -> !refresh.isRefreshing());
        assertTrue(texts(list).contains("雪花梨"));
        assertFalse(texts(list).contains("香梨"));
    }

    /** What a pull-to-refresh gesture ends in: the layout calls its refresh listener. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // Reads the layout's private field `mListener`. A missing field throws
        // `NoSuchFieldException`, and an unset listener gives a `NullPointerException` on the
        // call.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void newbieCouponIsClaimedFromItsDialog() {
        loggedIn("13912345678");
        MainActivity main = startApp();
        // The dialog appears only after the logged-in start has loaded, hence the wait.
        waitFor("the newbie dialog", () -> ShadowDialog.getLatestDialog() instanceof NewbieDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog's background image closes it at once; the success toast comes only
        // after the claim returns.
        click(dialog.findViewById(R.id.iv_bg));
        assertFalse(dialog.isShowing());
        waitFor("the claim", () -> "领取成功".equals(lastToast()));
    }

    @Test
    public void addingAGoodsRowFillsTheCartAndTheBadge() {
        loggedIn("13912345678");
        MainActivity main = startApp();
        RecyclerView list = page(main, HomeFragment.class).findViewById(R.id.recycler_view);
        waitFor("the index", () -> list.getAdapter().getItemCount() == 10);
        View row = list.getChildAt(4);
        // Position 4 is the first goods row, whose tag carries goods id 101.
        assertEquals(101, ((GoodsBean) row.findViewById(R.id.bt_add_cart).getTag()).getGoods_id());
        click(row.findViewById(R.id.bt_add_cart));
        RecyclerView cart = page(main, CartFragment.class).findViewById(R.id.recycler_view);
        waitFor("the cart", () -> cart.getAdapter().getItemCount() == 1);
        // The badge sits on the cart tab's icon and counts the one added unit.
        BadgeImageView badge = (BadgeImageView) main.findViewById(R.id.bt_item_2).findViewById(R.id.iv_item_2);
        assertEquals(1, badge.getMessageNumber());
        List<String> cartTexts = texts(cart);
        assertTrue(cartTexts.contains("红富士苹果"));
        assertTrue(cartTexts.contains("1"));
    }
}
