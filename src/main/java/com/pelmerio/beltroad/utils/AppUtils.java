/*
 * Starts each of the app's screens from any context and puts in the intent the extras that screen
 * reads, such as goods_id, order_id or the activity_type tab index. Every launch passes through
 * the private start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. The
 * class also opens the dialler, checks whether one package is installed and shows the share
 * dialog. It keeps no state.
 */
package com.pelmerio.beltroad.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.pelmerio.beltroad.bean.CartList;
import com.pelmerio.beltroad.bean.CatesBean;
import com.pelmerio.beltroad.ui.dialog.ShareDialog;
import com.pelmerio.beltroad.ui.goods.GoodsActivity;
import com.pelmerio.beltroad.ui.goods.SearchActivity;
import com.pelmerio.beltroad.ui.goods.SubjectActivity;
import com.pelmerio.beltroad.ui.location.DeliveryModeActivity;
import com.pelmerio.beltroad.ui.location.NewLocationActivity;
import com.pelmerio.beltroad.ui.location.SelectLocationActivity;
import com.pelmerio.beltroad.ui.location.ShippingAddressActivity;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.ui.order.CommentActivity;
import com.pelmerio.beltroad.ui.order.OrderDetailActivity;
import com.pelmerio.beltroad.ui.order.OrderListActivity;
import com.pelmerio.beltroad.ui.order.OrderSucceedActivity;
import com.pelmerio.beltroad.ui.order.SubmitOrderActivity;
import com.pelmerio.beltroad.ui.other.AboutActivity;
import com.pelmerio.beltroad.ui.other.HelpActivity;
import com.pelmerio.beltroad.ui.other.SettingActivity;
import com.pelmerio.beltroad.ui.user.CouponActivity;
import com.pelmerio.beltroad.ui.user.LoginActivity;
import com.pelmerio.beltroad.ui.user.RedPacketActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's screens with the extras each one reads, and a few system actions.
 */
public class AppUtils {

    /**
     * Both overloads end here, so the new-task rule holds for every launch in this class.
     */
    private static void start(Context context, Intent intent) {
        // A context that is no activity (the application's) needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> clazz) {
        // Used for screens that read no extras.
        start(context, new Intent(context, clazz));
    }

    public static void gotoMainActivity(Context context) {
        // activity_type is 0 here and 2 in gotoMainActivityCart; MainActivity picks its tab from
        // this key.
        start(context, new Intent(context, MainActivity.class).putExtra("activity_type", 0));
    }

    /**
     * The main screen on its cart tab.
     */
    public static void gotoMainActivityCart(Context context) {
        start(context, new Intent(context, MainActivity.class).putExtra("activity_type", 2));
    }

    public static void gotoLoginActivity(Context context) {
        start(context, LoginActivity.class);
    }

    public static void gotoSearchActivity(Context context) {
        start(context, SearchActivity.class);
    }

    public static void gotoGoodsActivity(Context context, String goodsId) {
        start(context, new Intent(context, GoodsActivity.class).putExtra("goods_id", goodsId));
    }

    public static void gotoSubjectActivity(Context context, CatesBean catesBean) {
        // The CatesBean goes under the activity_type key, which carries an int for the main screen
        // and the order list, so SubjectActivity must read it back as this bean. For this putExtra
        // to compile, CatesBean has to be Serializable or Parcelable.
        start(context, new Intent(context, SubjectActivity.class).putExtra("activity_type", catesBean));
    }

    public static void gotoDeliveryModeActivity(Context context, double lat, double lng, String addressStr) {
        // Latitude and longitude travel as doubles and the street as text, under lat, lng and
        // address_str.
        start(context, new Intent(context, DeliveryModeActivity.class).putExtra("lat", lat).putExtra("lng", lng)
                .putExtra("address_str", addressStr));
    }

    public static void gotoSubmitOrderActivity(Context context, List<CartList.GoodsBean> list) {
        // The list is first copied into an ArrayList, because the List that is passed in need not
        // be Serializable; the cast only selects the Serializable overload. Each GoodsBean must
        // also be serializable, or writing the extras fails.
        start(context, new Intent(context, SubmitOrderActivity.class).putExtra("goods_data", (Serializable) new ArrayList<>(list)));
    }

    public static void gotoOrderSucceedActivity(Context context) {
        start(context, OrderSucceedActivity.class);
    }

    /**
     * type is the tab the list opens on: 0 all, 1 to 4 the status tabs.
     */
    public static void gotoOrderListActivity(Context context, int type) {
        // Values outside 0 to 4 are passed on as they are; nothing here checks them.
        start(context, new Intent(context, OrderListActivity.class).putExtra("activity_type", type));
    }

    /**
     * An empty id opens the last order.
     */
    public static void gotoOrderDetailActivity(Context context, String orderId) {
        start(context, new Intent(context, OrderDetailActivity.class).putExtra("order_id", orderId));
    }

    public static void gotoCommentActivity(Context context) {
        start(context, CommentActivity.class);
    }

    public static void gotoShippingAddressActivity(Context context) {
        start(context, ShippingAddressActivity.class);
    }

    public static void gotoNewLocationActivity(Context context) {
        start(context, NewLocationActivity.class);
    }

    public static void gotoSelectLocationActivity(Context context) {
        start(context, SelectLocationActivity.class);
    }

    public static void gotoCouponActivity(Context context) {
        start(context, CouponActivity.class);
    }

    public static void gotoRedPacketActivity(Context context) {
        start(context, RedPacketActivity.class);
    }

    public static void gotoHelpActivity(Context context) {
        start(context, HelpActivity.class);
    }

    public static void gotoAboutActivity(Context context) {
        start(context, AboutActivity.class);
    }

    public static void gotoSettingActivity(Context context) {
        start(context, SettingActivity.class);
    }

    /**
     * Opens the dialler on the number; the user places the call.
     */
    public static void callMobile(Context context, String mobile) {
        // mobile is appended to tel: without escaping; ACTION_DIAL only fills in the dialler and
        // needs no call permission.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    public static boolean isWeixinAvailable(Context context) {
        // Walks every installed package looking for an exact name match; it returns true on the
        // first hit and false when none matches.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void showShare(Context context, String imgUrl, String url, String title, String desc) {
        // Forwards the four share fields to ShareDialog.show, with a fixed final argument of 0.
        ShareDialog.show(context, imgUrl, url, title, desc, 0);
    }
}
