/*
 * Drives the address screens for a user the server already knows: listing addresses and making one
 * the default, adding one through the region picker, form checks and the geocoder, picking an
 * address for an order, and the delivery mode screen with its shops, navigation and relocation.
 * addresses logs in, waits for the my page to show the user, then opens the address list; each
 * later screen is brought up with next. Many checks read the app's answers from toast text.
 */
package com.pelmerio.beltroad.ui.location;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.pelmerio.beltroad.AppTest;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.ReceivingLocation;
import com.pelmerio.beltroad.ui.dialog.LocationDialog;
import com.pelmerio.beltroad.ui.dialog.NavigationDialog;
import com.pelmerio.beltroad.ui.main.CartFragment;
import com.pelmerio.beltroad.ui.main.HomeFragment;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.main.MyFragment;
import com.pelmerio.beltroad.ui.order.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationTest extends AppTest {
    MainActivity main;

    /**
     * Takes the next started intent without opening its screen, for checks that only look at where
     * the app went.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private ShippingAddressActivity addresses() {
        loggedIn("13800000000");
        main = startApp();
        View my = page(main, MyFragment.class);
        // The name appears once the user data has arrived; opening the list before that would race
        // the load.
        waitFor("the user", () -> texts(my).contains("老顾客"));
        click(my.findViewById(R.id.bt_location));
        return next(ShippingAddressActivity.class);
    }

    /** Picks 北京市, 北京市, 东城区 in the region picker. */
    private static void pickRegion(NewLocationActivity screen) {
        click(screen.findViewById(R.id.bt_location));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LocationDialog);
        ListView regions = (ListView) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.layout_address_selector)).getChildAt(0)).getChildAt(1);
        for (int level = 0; level < 3; level++) {
            // Each click takes the first entry at the current level, and three levels give
            // province, city and district.
            regions.performItemClick(null, 0, 0);
            idle();
        }
    }

    private static void fill(NewLocationActivity screen, String name, String mobile, String address) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_address)).setText(address);
        // bt_next submits the form, so each fill is one attempt, and its result is read from the
        // toast or the screen.
        click(screen.findViewById(R.id.bt_next));
    }

    @Test
    public void addressesAreListedAndOneIsMadeDefault() {
        ShippingAddressActivity list = addresses();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The server holds one address for this user.
        waitFor("the addresses", () -> rows.getChildCount() == 1);
        assertTrue(texts(rows).contains("顾先生"));
        // The only address is the default, so its box is checked.
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        click(list.findViewById(R.id.bt_next));
        // The add button starts the new-address screen.
        assertEquals(NewLocationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aNewAddressIsPickedCheckedGeocodedAndSaved() {
        ShippingAddressActivity list = addresses();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor("the addresses", () -> rows.getChildCount() == 1);
        click(list.findViewById(R.id.bt_next));
        NewLocationActivity screen = next(NewLocationActivity.class);

        pickRegion(screen);
        // The three picked levels are joined with spaces.
        assertEquals("北京市 北京市 东城区", text(screen.findViewById(R.id.tv_city)));
        // Each failing fill leaves one field wrong, so its toast names that one check.
        fill(screen, "", "13912345678", "王府井大街8号");
        assertEquals("收货人姓名不能为空", lastToast());
        // A seven-digit mobile is refused.
        fill(screen, "李女士", "1391234", "王府井大街8号");
        assertEquals("请输入正确的收货人手机号", lastToast());
        fill(screen, "李女士", "13912345678", "");
        assertEquals("详细地址不能为空", lastToast());
        // This address passes the form checks but the geocoder cannot place it; that answer comes
        // back later, so the toast is waited for.
        fill(screen, "李女士", "13912345678", "无名小路");
        waitFor("the geocoder", () -> "无法识别地址，请重新填写正确的地址".equals(lastToast()));
        // A valid form is geocoded and saved, and the screen finishes.
        fill(screen, "李女士", "13912345678", "王府井大街8号");
        waitFor("the new address", screen::isFinishing);
        assertEquals("添加收货地址成功", lastToast());
        // The list reloads after the new screen finishes, giving two rows.
        waitFor("the list to reload", () -> rows.getChildCount() == 2);

        // the new one becomes the default
        View added = rows.getChildAt(1);
        // The new address is the second row, and its first text is the name.
        assertEquals("李女士", texts(added).get(0));
        click(added.findViewById(R.id.bt_default));
        waitFor("the default", () -> ((CheckBox) added.findViewById(R.id.checkbox)).isChecked());
        // Only one address can be the default, so the old one's box clears.
        assertFalse(((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        // The row's tag is its ReceivingLocation, which is updated in place to is_default 1.
        assertEquals(1, ((ReceivingLocation) added.findViewById(R.id.bt_default).getTag()).getIs_default());
    }

    @Test
    public void anAddressIsSelectedForAnOrderAndRelocates() {
        loggedIn("13800000000");
        main = startApp();
        waitFor("the user", () -> texts(page(main, MyFragment.class)).contains("老顾客"));
        View homePage = page(main, HomeFragment.class);
        RecyclerView home = homePage.findViewById(R.id.recycler_view);
        // The home page's first text shows the located street once the location fix arrives.
        waitFor("the fix", () -> texts(homePage).get(0).equals("配送到：东长安街"));
        waitFor("the index", () -> home.getAdapter().getItemCount() == 10);
        // Row 4's add button puts one goods in the cart, so the order can be submitted.
        click(home.getChildAt(4).findViewById(R.id.bt_add_cart));
        View cart = page(main, CartFragment.class);
        waitFor("the cart", () -> ((RecyclerView) cart.findViewById(R.id.recycler_view)).getChildCount() == 1);
        click(cart.findViewById(R.id.bt_next));
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);

        // The order screen's location button opens the address picker.
        click(submit.findViewById(R.id.bt_location));
        SelectLocationActivity select = next(SelectLocationActivity.class);
        RecyclerView rows = select.findViewById(R.id.recycler_view);
        waitFor("the addresses", () -> rows.getChildCount() == 1);
        // The located address is shown above the list.
        assertEquals("东长安街", text(select.findViewById(R.id.tv_address)));
        click(select.findViewById(R.id.bt_reposition));
        // Relocating shows its toast at once; the fix itself is not waited for.
        assertEquals("正在获取位置信息...", lastToast());
        click(select.findViewById(R.id.bt_right));
        assertEquals(NewLocationActivity.class.getName(), started().getComponent().getClassName());

        // cleared here, so that the choice is seen to come back
        ((android.widget.TextView) submit.findViewById(R.id.tv_user_name)).setText("");
        // Choosing a row finishes the picker and fills the order's receiver name.
        click(rows.getChildAt(0));
        assertTrue(select.isFinishing());
        assertEquals("顾先生", text(submit.findViewById(R.id.tv_user_name)));
    }

    @Test
    public void deliveryModeListsShopsAndAChosenShopReloadsTheHomePage() {
        loggedIn("13800000000");
        main = startApp();
        View homePage = page(main, HomeFragment.class);
        RecyclerView home = homePage.findViewById(R.id.recycler_view);
        waitFor("the fix", () -> texts(homePage).get(0).equals("配送到：东长安街"));
        waitFor("the index", () -> home.getAdapter().getItemCount() == 10);
        // The default shop's index lists this goods, which must be gone after the shop changes.
        assertTrue(texts(home).contains("香梨"));
        click(homePage.findViewById(R.id.bt_location));
        DeliveryModeActivity delivery = next(DeliveryModeActivity.class);

        ViewGroup pages = delivery.findViewById(R.id.view_pager);
        View express = pages.getChildAt(0);
        // Page 0 shows the located street and the user's addresses.
        assertEquals("东长安街", text(express.findViewById(R.id.tv_location)));
        waitFor("the addresses", () -> texts(express.findViewById(R.id.recycler_view)).contains("顾先生"));
        // bt_take switches to the second page, which lists the shops.
        click(delivery.findViewById(R.id.bt_take));
        View take = pages.getChildAt(1);
        RecyclerView shops = take.findViewById(R.id.recycler_view);
        waitFor("the shops", () -> shops.getChildCount() == 2);
        // The shop name is the row's second text.
        assertEquals("东单店", texts(shops.getChildAt(0)).get(1));

        click(shops.getChildAt(0).findViewById(R.id.bt_navigation));
        Dialog navigation = ShadowDialog.getLatestDialog();
        assertTrue(navigation instanceof NavigationDialog);
        // Item 1 opens a map through ACTION_VIEW with a URI that holds the shop's coordinates.
        click(navigation.findViewById(R.id.item_1));
        Intent map = started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getData().toString().contains("39.9087,116.4177"));
        // with Baidu Map installed, the route goes to the app by its own scheme
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(delivery.getPackageManager()).installPackage(baidu);
        click(shops.getChildAt(0).findViewById(R.id.bt_navigation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.item_1));
        assertEquals("baidumap", started().getData().getScheme());

        // deliveryMode is a static field on MainActivity, set to 1 before each test, so the 2
        // asserted next comes from this click.
        click(shops.getChildAt(0));
        assertEquals(2, MainActivity.deliveryMode);
        assertTrue(((CheckBox) shops.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        // The home page reloads for the chosen shop, whose index lists other goods.
        waitFor("the shop's home page", () -> texts(home).contains("雪花梨"));
        assertFalse(texts(home).contains("香梨"));

        // Retrying location ends in a success toast.
        click(take.findViewById(R.id.tv_retry_location));
        waitFor("the new fix", () -> "重新定位成功".equals(lastToast()));
    }
}
