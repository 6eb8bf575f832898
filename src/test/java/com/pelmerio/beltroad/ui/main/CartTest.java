/*
 * Drives the cart tab of the main screen through its UI. Logged out, the cart shows its empty
 * layout and a button back home. Logged in, `cartWithTwoGoods` fills the cart from the home list,
 * and the tests then add and subtract units, check rows one at a time or all at once, delete the
 * checked rows in manage mode and check out. The setup helper sets the fields `main`, `cart` and
 * `rows`, and `row` and `sum` read them, so the setup must run before either helper is called. Row
 * contents are read from the bean each row carries as a tag, not from its text.
 */
package com.pelmerio.beltroad.ui.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.ui.order.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {
    MainActivity main;
    View cart;
    /**
     * Holds the cart's list. `row` and `sum` walk only its laid-out children, so they see the rows
     * that are attached to it.
     */
    RecyclerView rows;

    /** Logged in, with two units of the first home goods and one of the second in the cart. */
    private void cartWithTwoGoods() {
        // Logs in first, because a logged-out cart stays on its empty layout, as the first test
        // shows.
        loggedIn("13912345678");
        main = startApp();
        RecyclerView home = page(main, HomeFragment.class).findViewById(R.id.recycler_view);
        // A full index has 10 items: four header rows and then six goods. Positions 4 and 5 are
        // therefore the first and second goods.
        waitFor("the index", () -> home.getAdapter().getItemCount() == 10);
        cart = page(main, CartFragment.class);
        rows = cart.findViewById(R.id.recycler_view);
        // one add at a time, so that the rows keep this order
        for (int position : new int[]{4, 4, 5}) {
            // `before` is taken again on each pass, so each wait is measured from its own click:
            // the sum goes 0→1, then 1→2, then 2→3.
            int before = sum();
            click(home.getChildAt(position).findViewById(R.id.bt_add_cart));
            waitFor("the add", () -> sum() == before + 1);
        }
    }

    private CartList.GoodsBean row(int i) {
        // The add button's tag is the row's `CartList.GoodsBean`, so counts and names come from
        // the data rather than from the text shown.
        return (CartList.GoodsBean) rows.getChildAt(i).findViewById(R.id.bt_add).getTag();
    }

    private int sum() {
        int sum = 0;
        // After the setup this is 2 + 1 = 3.
        for (int i = 0; i < rows.getChildCount(); i++) sum += row(i).getNum();
        return sum;
    }

    @Test
    public void loggedOutTheCartIsEmptyAndGoesHome() {
        main = startApp();
        cart = page(main, CartFragment.class);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.view_target).getVisibility());
        click(cart.findViewById(R.id.bt_to_home));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from an explicit 0.
        assertEquals(0, home.getIntExtra("activity_type", -1));
    }

    @Test
    public void unitsAreAddedAndRemovedAndARowAtZeroDrops() {
        cartWithTwoGoods();
        // 红富士苹果 on sale at 9.90 twice, 雪花梨 or 香梨 once: the totals follow the checked units
        assertEquals("结算(3)", text(cart.findViewById(R.id.bt_next)));
        // only the row on sale shows an old price; the other leaves no gap for one
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_old_money).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_old_money).getVisibility());
        // Row 1 is the single-unit row; one more unit brings the total to 4.
        click(rows.getChildAt(1).findViewById(R.id.bt_add));
        waitFor("the add", () -> sum() == 4);
        assertEquals("结算(4)", text(cart.findViewById(R.id.bt_next)));
        // Row 0 holds two units. The first sub leaves one (sum 3), and the second brings it to
        // zero, which removes the row.
        click(rows.getChildAt(0).findViewById(R.id.bt_sub));
        waitFor("a sub", () -> sum() == 3);
        click(rows.getChildAt(0).findViewById(R.id.bt_sub));
        waitFor("the row to drop", () -> rows.getAdapter().getItemCount() == 1);
        // The row that remains is the former row 1, which was raised from 1 to 2 units.
        assertEquals(2, row(0).getNum());
    }

    @Test
    public void checkingOneOrAllMovesTheTotalsAndManageDeletesTheChecked() {
        cartWithTwoGoods();
        // The total label is taken as the text that follows the select-all label in the order
        // `texts` returns them.
        String both = texts(cart).get(texts(cart).indexOf("全选") + 1);
        // Worked example: 2 × 9.90 = 19.80 plus the second row's price, read from its bean because
        // that goods changes. A price of 5.00 would give "24.80".
        assertEquals("合计：￥" + money(2 * 9.90 + price(row(1))), both);
        CheckBox all = cart.findViewById(R.id.checkbox);
        assertEquals(true, all.isChecked());
        // Unchecking row 1 leaves the two sale units: the count drops to 2, the total to 19.80,
        // and the select-all box clears.
        click(rows.getChildAt(1).findViewById(R.id.bt_checkbox));
        assertEquals("结算(2)", text(cart.findViewById(R.id.bt_next)));
        assertEquals("合计：￥19.80", texts(cart).get(texts(cart).indexOf("全选") + 1));
        assertEquals(false, all.isChecked());
        click(all);
        assertEquals("结算(3)", text(cart.findViewById(R.id.bt_next)));

        // This button switches to manage mode: the delete button appears and the label turns to
        // cancel.
        click(cart.findViewById(R.id.bt_right));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.bt_del).getVisibility());
        assertEquals("取消", text(cart.findViewById(R.id.bt_right)));
        // After select-all every row is checked; unchecking row 0 leaves only row 1 to delete, so
        // the name of row 0 is saved to compare after the delete.
        click(rows.getChildAt(0).findViewById(R.id.bt_checkbox));
        String kept = row(0).getName();
        click(cart.findViewById(R.id.bt_del));
        waitFor("the delete", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(kept, row(0).getName());
        // the kept row is unchecked: a delete now sends nothing and leaves no wait dialog up
        click(cart.findViewById(R.id.bt_del));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog);
        assertFalse(wait.isShowing());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void checkOutTakesTheCheckedRowsAndNothingWhenNoneIsChecked() {
        cartWithTwoGoods();
        // Leaves only row 0, the one with two units, checked for check-out.
        click(rows.getChildAt(1).findViewById(R.id.bt_checkbox));
        click(cart.findViewById(R.id.bt_next));
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        // The submit screen receives the checked beans as a serialized list.
        List<?> goods = (List<?>) submit.getSerializableExtra("goods_data");
        assertEquals(1, goods.size());
        assertEquals(2, ((CartList.GoodsBean) goods.get(0)).getNum());

        // With row 1 already unchecked, this leaves nothing checked, so check-out starts no
        // screen.
        click(rows.getChildAt(0).findViewById(R.id.bt_checkbox));
        click(cart.findViewById(R.id.bt_next));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static double price(CartList.GoodsBean goods) {
        // Prices arrive as strings; one that is not a number makes `parseDouble` throw
        // `NumberFormatException`.
        return Double.parseDouble(goods.getActualPrice());
    }

    private static String money(double value) {
        // `Locale.US` fixes '.' as the decimal mark, matching the label, and two places turn 19.8
        // into "19.80".
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
