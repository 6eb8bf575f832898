/*
 * Drives the goods screens from the home page: a category page with its tabs, banner and paged
 * lists, the goods detail with its cart, share and copy-link buttons, an unknown goods id, and
 * search. homePage starts the app and waits for the index list to hold ten rows; openGoodsRow
 * clicks a row's goods button and brings up the screen that the click started. The category and
 * detail tests log in first, so their cart calls are signed.
 */
package com.pelmerio.beltroad.ui.goods;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.GoodsBean;
import com.pelmerio.beltroad.ui.dialog.ShareDialog;
import com.pelmerio.beltroad.ui.main.HomeFragment;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.widget.AutoLineFeedLayoutManager;
import com.pelmerio.beltroad.widget.BadgeImageView;
import com.pelmerio.beltroad.widget.PullRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTest {
    MainActivity main;
    /**
     * Rows are looked up by position, which works because the tall test screen lays out every row.
     */
    RecyclerView home;

    private void homePage() {
        main = startApp();
        home = page(main, HomeFragment.class).findViewById(R.id.recycler_view);
        // Ten rows means the index has loaded and been bound, so rows can be clicked.
        waitFor("the index", () -> home.getAdapter().getItemCount() == 10);
    }

    private GoodsActivity openGoodsRow(int position) {
        click(home.getChildAt(position).findViewById(R.id.bt_goods));
        return next(GoodsActivity.class);
    }

    @Test
    public void categoryPageTabsLoadPageByPageToTheEnd() {
        loggedIn("13912345678");
        homePage();
        // The home list's row 1 holds the category icons; clicking icon 0 opens the first
        // category.
        RecyclerView icons = home.getChildAt(1).findViewById(R.id.recycler_view);
        click(icons.getChildAt(0));
        SubjectActivity subject = next(SubjectActivity.class);
        assertEquals("水果", text(subject.findViewById(R.id.tv_title)));
        ViewPager pager = subject.findViewById(R.id.view_pager);
        // The tab count and titles follow the categories that the server sends.
        waitFor("the tabs", () -> pager.getAdapter().getCount() == 3);
        assertEquals(java.util.Arrays.asList("全部", "苹果梨", "柑橘"), texts(subject.findViewById(R.id.tabs)));

        ViewPager banner = (ViewPager) ((ConvenientBanner) subject.findViewById(R.id.banner_view)).getChildAt(0);
        waitFor("the banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // Moving the clock on by five seconds lets the banner turn by itself; the test expects it
        // to be at page 1 afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, banner.getCurrentItem());

        // 苹果梨 has five goods: a page of four, a pull for the fifth, a pull that finds no more
        click(((ViewGroup) ((ViewGroup) subject.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        // Clicking the second tab title moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // A plain numeric id, not a resource, so it must match the id the screen sets on that
        // tab's list.
        PullRecyclerView tab = subject.findViewById(11);
        waitFor("the first page", () -> tab.getPullAdapter().getPullItemCount() == 4);
        // onLoad asks for the next page, as a pull to the bottom would.
        tab.getPullAdapter().onLoad();
        waitFor("the second page", () -> tab.getPullAdapter().getPullItemCount() == 5);
        tab.getPullAdapter().onLoad();
        // The second pull finds nothing more: the end footer text appears and the count stays at
        // five.
        waitFor("the end", () -> texts(tab).contains("没有更多了"));
        assertEquals(5, tab.getPullAdapter().getPullItemCount());
        // the layout manager counts the footer too
        assertEquals(6, tab.getLayoutManager().getItemCount());
        // a footer hidden and shown again while the old one is still leaving: the new one takes the end view
        tab.hideBottomView();
        tab.showEndView();
        waitFor("the new footer", () -> texts(tab).contains("没有更多了"));

        View row = tab.getChildAt(0);
        // Adding from a tab row updates the main screen's cart page, which reloads to one row.
        click(row.findViewById(R.id.bt_add_cart));
        RecyclerView cart = page(main, com.pelmerio.beltroad.ui.main.CartFragment.class).findViewById(R.id.recycler_view);
        waitFor("the cart", () -> cart.getAdapter().getItemCount() == 1);
        // The row carries its GoodsBean as its tag; clicking the row starts the detail screen with
        // that goods id as a string extra.
        click(row);
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(((GoodsBean) row.getTag()).getGoods_id() + "", goods.getStringExtra("goods_id"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAddsToTheCartAndShares() {
        loggedIn("13912345678");
        homePage();
        GoodsActivity goods;
        // Holding the server's lock holds its answer back while the screen opens.
        synchronized (server) {
            goods = openGoodsRow(4);
            // While the answer is held back, the screen shows its loading text.
            assertTrue(texts(goods.getWindow().getDecorView()).contains(goods.getString(R.string.loading)));
        }
        // tv_name can be missing until the detail layout has replaced the loading view, hence the
        // null check.
        waitFor("the detail", () -> goods.findViewById(R.id.tv_name) != null && text(goods.findViewById(R.id.tv_name)).equals("红富士苹果"));
        // Prices show two decimals after the currency sign.
        assertEquals("￥9.90", text(goods.findViewById(R.id.tv_new_money)));
        assertEquals("￥12.80", text(goods.findViewById(R.id.tv_old_money)));
        assertEquals(java.util.Arrays.asList("新鲜", "产地直供"), texts(goods.findViewById(R.id.layout_tag)));
        WebView web = (WebView) ((ViewGroup) goods.findViewById(R.id.layout_web)).getChildAt(0);
        // The description web view loads the about page for goods 101 from the server's base URL.
        assertEquals(server.baseUrl() + "about/101", shadowOf(web).getLastLoadedUrl());

        click(goods.findViewById(R.id.bt_add_cart));
        BadgeImageView badge = goods.findViewById(R.id.iv_cart);
        // The cart badge counts the goods just added.
        waitFor("the badge", () -> badge.getMessageNumber() == 1);

        click(goods.findViewById(R.id.bt_right));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // Choosing a share target closes the dialog.
        click(share.findViewById(R.id.bt_share_wechat));
        assertFalse(share.isShowing());
        click(goods.findViewById(R.id.bt_right));
        // The dialog is opened again: copy-link puts the same URL on the clipboard and confirms it
        // with a toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_copy_link));
        ClipboardManager clipboard = (ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "about/101", clipboard.getText().toString());
        assertEquals("复制到剪贴板", lastToast());

        // The cart button starts MainActivity with activity_type 2.
        click(goods.findViewById(R.id.bt_card));
        Intent cartTab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cartTab.getComponent().getClassName());
        assertEquals(2, cartTab.getIntExtra("activity_type", -1));
    }

    @Test
    public void anUnknownGoodsEndsInTheServersMessage() {
        // Opened directly with an id the server does not have; the name field stays empty and the
        // server's message shows as a toast.
        GoodsActivity goods = open(GoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goods_id", "999"));
        waitFor("the answer", () -> "商品不存在".equals(lastToast()));
        assertEquals("", text(goods.findViewById(R.id.tv_name)));
    }

    @Test
    public void searchHasItsListsAndCancels() {
        homePage();
        click(page(main, HomeFragment.class).findViewById(R.id.bt_search));
        SearchActivity search = next(SearchActivity.class);
        assertTrue(((RecyclerView) search.findViewById(R.id.recycler_view_1)).getLayoutManager() instanceof AutoLineFeedLayoutManager);
        assertTrue(((RecyclerView) search.findViewById(R.id.recycler_view_2)).getLayoutManager() instanceof AutoLineFeedLayoutManager);
        EditText key = search.findViewById(R.id.search_msg_edt);
        key.setText("苹果");
        // Sending the search action from the keyboard shows a dialog straight away.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancel finishes the search screen.
        click(search.findViewById(R.id.search_cancel_txt));
        assertTrue(search.isFinishing());
    }
}
