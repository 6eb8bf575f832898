/*
 * Follows orders end to end: check-out from the cart into `SubmitOrderActivity`; payment by
 * balance, Alipay or WeChat; the success and detail screens; the order list tabs and their row
 * actions; WeChat's result screen; and the comment screen's picture slot. `checkOut` is the shared
 * setup and sets `main` and `cartRows`, which `orderList` and the cart waits read later. The two
 * mobiles give different accounts: 13800000000 has an address and a balance, while 13912345678
 * shows no balance row and has an empty address.
 */
package com.pelmerio.beltroad.ui.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.PicFile;
import com.pelmerio.beltroad.event.PaySuccessEvent;
import com.pelmerio.beltroad.ui.dialog.TipDialog;
import com.pelmerio.beltroad.ui.main.CartFragment;
import com.pelmerio.beltroad.ui.main.HomeFragment;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.main.MyFragment;
import com.pelmerio.beltroad.wxapi.WXPayEntryActivity;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {
    MainActivity main;
    RecyclerView cartRows;

    /** From the home page, one unit of the first goods (红富士苹果 at 9.90) into the cart, then check-out. */
    private SubmitOrderActivity checkOut(String mobile) {
        loggedIn(mobile);
        main = startApp();
        RecyclerView home = page(main, HomeFragment.class).findViewById(R.id.recycler_view);
        waitFor("the index", () -> home.getAdapter().getItemCount() == 10);
        // Waits until the My tab shows the masked mobile, e.g. 138****0000, so the user is loaded
        // before check-out.
        waitFor("the user", () -> texts(page(main, MyFragment.class)).contains(mobile.substring(0, 3) + "****" + mobile.substring(7)));
        // Position 4 is the first goods row.
        click(home.getChildAt(4).findViewById(R.id.bt_add_cart));
        View cart = page(main, CartFragment.class);
        cartRows = cart.findViewById(R.id.recycler_view);
        waitFor("the cart", () -> cartRows.getAdapter().getItemCount() == 1);
        click(cart.findViewById(R.id.bt_next));
        return next(SubmitOrderActivity.class);
    }

    private static String total(SubmitOrderActivity submit) {
        // The total label is the first child of the check-out button's parent.
        return text(((ViewGroup) submit.findViewById(R.id.bt_next).getParent()).getChildAt(0));
    }

    private static Intent started() {
        // Each call removes one intent from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anOrderTheBalancePaysSucceedsAndLeavesTheCart() {
        SubmitOrderActivity submit = checkOut("13800000000");
        assertEquals("顾先生", text(submit.findViewById(R.id.tv_user_name)));
        // The option `bt_item_0` starts selected.
        assertTrue(submit.findViewById(R.id.bt_item_0).isSelected());
        // 9.90 and 3.00 freight, which the balance of 100.00 covers
        assertEquals("合计: ￥0.00", total(submit));
        // Choosing `bt_item_1` deselects `bt_item_0`, so these options exclude one another.
        click(submit.findViewById(R.id.bt_item_1));
        assertTrue(submit.findViewById(R.id.bt_item_1).isSelected());
        assertFalse(submit.findViewById(R.id.bt_item_0).isSelected());
        // Toggling the balance off shows the full 14.90 to pay; the second toggle turns it back
        // on, so the balance pays.
        click(submit.findViewById(R.id.layout_balance));
        assertEquals("合计: ￥14.90", total(submit));
        click(submit.findViewById(R.id.layout_balance));
        click(submit.findViewById(R.id.bt_ali));
        assertTrue(((CheckBox) submit.findViewById(R.id.cb_ali)).isChecked());

        click(submit.findViewById(R.id.bt_next));
        // The submit screen finishes once the order is placed, and the success screen follows.
        waitFor("the order", submit::isFinishing);
        OrderSucceedActivity succeed = next(OrderSucceedActivity.class);
        // The ordered row leaves the cart after the order.
        waitFor("the cart to drop the row", () -> cartRows.getAdapter().getItemCount() == 0);

        click(succeed.findViewById(R.id.bt_order));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor("the last order", () -> texts(detail.getWindow().getDecorView()).contains("￥14.90"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已支付"));
        // The distance must look like "1.2km": digits, a point, one digit and "km".
        assertTrue(texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("\\d+\\.\\dkm")));
    }

    @Test
    public void anUnpaidOrderGoesToAlipayOrWechatAndAnEmptyAddressIsRefused() {
        SubmitOrderActivity submit = checkOut("13912345678");
        assertEquals(View.GONE, submit.findViewById(R.id.layout_balance).getVisibility());
        // With no address, check-out is refused with a toast and the cart keeps its row.
        click(submit.findViewById(R.id.bt_next));
        assertEquals("地址不能为空", lastToast());
        assertEquals(1, cartRows.getAdapter().getItemCount());

        // `deliveryMode` is static; setting it to 2, the pick-up mode the next test names, lets
        // this order go through without an address.
        MainActivity.deliveryMode = 2;
        click(submit.findViewById(R.id.bt_ali));
        click(submit.findViewById(R.id.bt_next));
        // Alipay reports the payment unfinished and the submit screen stays open, yet the order
        // exists and its row still leaves the cart.
        waitFor("Alipay's answer", () -> "支付未完成".equals(lastToast()));
        assertFalse(submit.isFinishing());
        waitFor("the cart to drop the row", () -> cartRows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPickUpOrderPaysNoFreightAndWechatPayGoesToTheRealSdkWhichFindsNoWechat() {
        // Set before `checkOut` so the submit screen opens in pick-up mode with `bt_item_7`
        // selected and no freight: the total is just 9.90.
        MainActivity.deliveryMode = 2;
        SubmitOrderActivity submit = checkOut("13912345678");
        assertTrue(submit.findViewById(R.id.bt_item_7).isSelected());
        assertEquals("合计: ￥9.90", total(submit));
        click(submit.findViewById(R.id.bt_wechat));
        click(submit.findViewById(R.id.bt_next));
        waitFor("WeChat's absence", () -> "您没有安装微信".equals(lastToast()));
    }

    /** Catches the paid event. */
    public static class PaidCatcher {
        /**
         * Counts the `PaySuccessEvent`s it receives from the bus.
         */
        int paid;

        @Subscribe
        public void paySuccessEvent(PaySuccessEvent event) {
            paid++;
        }
    }

    @Test
    public void wechatsPayResultScreenAnnouncesASuccessAndCloses() {
        PaidCatcher catcher = new PaidCatcher();
        // Registered before the screens and unregistered in `finally`, so that the catcher is
        // dropped even when an assertion fails.
        AppBus.getInstance().register(catcher);
        try {
            WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
            PayResp cancelled = new PayResp();
            cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
            // A cancelled payment closes the screen without posting the event; the successful one
            // below posts exactly one.
            entry.onResp(cancelled);
            assertTrue(entry.isFinishing());
            assertEquals(0, catcher.paid);
            entry = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
            PayResp paid = new PayResp();
            paid.errCode = PayResp.ErrCode.ERR_OK;
            entry.onResp(paid);
            assertTrue(entry.isFinishing());
            assertEquals(1, catcher.paid);
        } finally {
            AppBus.getInstance().unregister(catcher);
        }
    }

    private OrderListActivity orderList(int tab) {
        View my = page(main, MyFragment.class);
        // Only two tabs are reachable here: 1 opens the pending-payment entry, and any other value
        // opens `bt_order_4`. The pager must land on the tab asked for.
        click(my.findViewById(tab == 1 ? R.id.bt_order_1 : R.id.bt_order_4));
        OrderListActivity list = next(OrderListActivity.class);
        assertEquals(tab, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        return list;
    }

    private static RecyclerView tabList(OrderListActivity list, int tab) {
        // `recyclerViewList` holds one page per tab, indexed by tab number.
        return list.recyclerViewList.get(tab).findViewById(R.id.recycler_view);
    }

    /** An order submitted unpaid (no balance, Alipay), then the order list from the My tab on its unpaid tab. */
    private OrderListActivity unpaidOrderListed() {
        SubmitOrderActivity submit = checkOut("13800000000");
        // Turns the balance off so the order goes to Alipay and stays unpaid.
        click(submit.findViewById(R.id.layout_balance));
        click(submit.findViewById(R.id.bt_ali));
        click(submit.findViewById(R.id.bt_next));
        waitFor("Alipay's answer", () -> "支付未完成".equals(lastToast()));
        OrderListActivity list = orderList(1);
        waitFor("the orders", () -> tabList(list, 1).getChildCount() == 1);
        return list;
    }

    @Test
    public void theOrderListFillsItsTabsPaysCallsAndOpensTheDetail() {
        OrderListActivity list = unpaidOrderListed();
        RecyclerView unpaid = tabList(list, 1);
        // The all tab holds five orders and tab 4 holds one.
        assertEquals(5, tabList(list, 0).getAdapter().getItemCount());
        assertEquals(1, tabList(list, 4).getAdapter().getItemCount());
        // Tabs 2 and 3 load separately, so their rows are waited for.
        waitFor("the other tabs", () -> tabList(list, 2).getChildCount() == 1 && tabList(list, 3).getChildCount() == 1);
        assertEquals("确认收货", text(tabList(list, 2).getChildAt(0).findViewById(R.id.bt_next)));
        assertEquals("地图导航", text(tabList(list, 3).getChildAt(0).findViewById(R.id.bt_next)));
        waitFor("all orders", () -> tabList(list, 0).getChildCount() == 5);
        // The action button's label follows each order's state; the fourth order in the all tab
        // offers to reorder.
        assertEquals("重新下单", text(tabList(list, 0).getChildAt(3).findViewById(R.id.bt_next)));

        View row = unpaid.getChildAt(0);
        assertEquals("立即支付", text(row.findViewById(R.id.bt_next)));
        // The earlier Alipay toast has the same text, so the count is captured first; the wait
        // then needs a new toast rather than the old one.
        int toasts = ShadowToast.shownToastCount();
        click(row.findViewById(R.id.bt_next));
        waitFor("Alipay's answer", () -> ShadowToast.shownToastCount() > toasts && "支付未完成".equals(lastToast()));

        click(row.findViewById(R.id.bt_item_1));
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call instanceof TipDialog);
        // The dialog shows the number to call; confirming starts `ACTION_DIAL` with a tel URI,
        // which dials without placing the call.
        assertEquals("01065000001", texts(call.getWindow().getDecorView()).get(0));
        click(call.findViewById(R.id.bt_next));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065000001", dial.getData().toString());

        click(row);
        assertEquals(OrderDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theDetailCopiesItsNumberCallsPaysAndTakesItsNextStep() {
        OrderListActivity list = unpaidOrderListed();
        RecyclerView unpaid = tabList(list, 1);
        click(unpaid.getChildAt(0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor("the detail", () -> texts(detail.getWindow().getDecorView()).contains("待支付"));
        click(detail.findViewById(R.id.bt_copy));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the order number shown beside the copy button.
        assertEquals(text(((ViewGroup) detail.findViewById(R.id.bt_copy).getParent()).getChildAt(0)), clipboard.getText().toString());
        assertTrue(clipboard.getText().toString().length() > 14);
        assertEquals("订单编号复制成功", lastToast());

        click(detail.findViewById(R.id.bt_item_1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_next));
        assertEquals("tel:01065000001", started().getData().toString());

        int toasts = ShadowToast.shownToastCount();
        click(detail.findViewById(R.id.bt_next));
        waitFor("Alipay's answer", () -> ShadowToast.shownToastCount() > toasts && "支付未完成".equals(lastToast()));
    }

    @Test
    public void aCommentTakesPicturesIntoItsSlotsAndDropsThem() throws Exception {
        loggedIn("13800000000");
        main = startApp();
        // No order is placed here; the list opens on tab 4 using the `main` started just above.
        OrderListActivity list = orderList(4);
        RecyclerView done = tabList(list, 4);
        waitFor("the orders", () -> done.getChildCount() == 1);
        // no unpaid order: the empty tab leads home
        View empty = (View) tabList(list, 1).getParent();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_empty).getVisibility());
        click(empty.findViewById(R.id.bt_to_home));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("评价", text(done.getChildAt(0).findViewById(R.id.bt_next)));
        click(done.getChildAt(0).findViewById(R.id.bt_next));
        CommentActivity comment = next(CommentActivity.class);

        View slot = comment.findViewById(R.id.bt_img);
        View delete = comment.findViewById(R.id.iv_del);
        assertEquals(View.GONE, delete.getVisibility());
        click(slot);
        // The first tap asks for storage permission, which shows up as a started intent with the
        // permission request action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().getAction());
        shadowOf(comment).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once permission is granted, the same tap opens the picker.
        click(slot);
        Intent picker = started();
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        File picture = new File(comment.getFilesDir(), "picked.png");
        // Copies a bundled image into the files dir; `Files.copy` throws if the file already
        // exists.
        java.nio.file.Files.copy(comment.getResources().openRawResource(R.mipmap.pic_place), picture.toPath());
        // Delivers the picker's result with the file URI, and `idle` then lets the screen handle
        // it.
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        // The slot's tag `PicFile` holds the picked file, and the delete icon appears; deleting
        // clears the file and hides the icon again.
        assertEquals(picture, ((PicFile) slot.getTag()).getFile());
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(null, ((PicFile) slot.getTag()).getFile());
        assertEquals(View.GONE, delete.getVisibility());
    }
}
