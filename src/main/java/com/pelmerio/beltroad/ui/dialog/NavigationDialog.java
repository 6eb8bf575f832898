/*
 * Bottom sheet offering two map apps for route guidance from the user's position (myLatLng) to a
 * named destination (location, latLng). onCreate calls init to build and wire the view, and
 * onClick launches the matching map intent and then dismisses the dialog on every click. When a
 * map app's package is not installed, a toast is shown and a web route page is opened with
 * ACTION_VIEW instead. The static show builds and shows the dialog in one call.
 */
package com.pelmerio.beltroad.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.pelmerio.beltroad.R;
import com.talratra.baselib.utlis.TUtils;

public class NavigationDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * latLng is the destination and myLatLng the start point; both are read only when a route URI
     * is built.
     */
    LatLng latLng, myLatLng;
    String location;

    public NavigationDialog(Context context, String location, LatLng myLatLng, LatLng latLng) {
        super(context, R.style.dialogOptions);
        this.context = context;
        this.latLng = latLng;
        this.myLatLng = myLatLng;
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * requestWindowFeature runs before setContentView because Android requires window features to
     * be requested before content is added.
     */
    public void init() {
        //获取填充后的布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_navigation, null);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置包含的布局
        setContentView(view);
        TextView item1 = view.findViewById(R.id.item_1);
        TextView item2 = view.findViewById(R.id.item_2);

        item1.setOnClickListener(this);
        item2.setOnClickListener(this);

        // item_1 leads to toBaidu and item_2 to toAutonavi in onClick, so these labels must stay
        // in that order.
        item1.setText("百度地图");
        item2.setText("高德地图");

        //设置取消按钮
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        Window window = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // 将属性设置给窗口
        window.setWindowAnimations(R.style.dialog_bottom_anim);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_1:
                toBaidu();
                break;
            case R.id.item_2:
                toAutonavi();
                break;
        }
        // Runs for every click, so the cancel button only closes the dialog and the map items
        // close it after launching.
        dismiss();
    }

    public static void show(Context context, String location, LatLng myLatLng, LatLng latLng) {
        new NavigationDialog(context, location, myLatLng, latLng).show();
    }

    /**
     * Both branches put the start and the destination into the URI as name and latlng pairs in
     * walking mode; only the destination name is URI-encoded.
     */
    public void toBaidu() {
        if (isInstalled("com.baidu.BaiduMap"))  //传入指定应用包名
        {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置|latlng:" + myLatLng.latitude + "," + myLatLng.longitude +
                    "&destination=name:" + Uri.encode(location) + "|latlng:" + latLng.latitude + "," + latLng.longitude + "&mode=walking&sy=3&index=0&target=1"));

            context.startActivity(intent);
        } else {  //未安装
            // The web fallback opens the route page in whatever app handles VIEW for http, passing
            // the app name as src.
            TUtils.showToast("如果您没有安装百度地图APP，可能无法正常使用导航，建议选择其他地图");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("http://api.map.baidu.com/direction?" +
                    "origin=name:我的位置|latlng:" + myLatLng.latitude + "," + myLatLng.longitude + "&destination=name:" + Uri.encode(location) + "|latlng:" + latLng.latitude + "," + latLng.longitude + "&mode=walking&output=html&src=" + context.getResources().getString(R.string.app_name)));
            context.startActivity(intent);
        }
    }

    /**
     * Only the destination goes into the in-app URI, so myLatLng may be null on this path;
     * setPackage makes that app handle the intent.
     */
    public void toAutonavi() {
        if (isInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getResources().getString(R.string.app_name) +
                    "&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=" + Uri.encode(location) + "&dev=0&m=0&obj=1"));

            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } else {
            TUtils.showToast("如果您没有安装高德地图APP，可能无法正常使用导航，建议选择其他地图");

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            // The web fallback needs a start point, so without myLatLng nothing is opened even
            // though the toast has already been shown.
            if (myLatLng == null) {
                return;
            }
            intent.setData(android.net.Uri.parse("http://m.amap.com/?from=" + myLatLng.latitude + "," + myLatLng.longitude + "(我的位置)&to=" +
                    latLng.latitude + "," + latLng.longitude + "(" + Uri.encode(location) + ")&content_type=0&opt=0&dev=0"));

            context.startActivity(intent);
        }
    }

    /**
     * Treats an app as installed when the package manager knows its package.
     */
    private boolean isInstalled(String packageName) {
        // getPackageInfo with flags 0 throws NameNotFoundException for an unknown package, and
        // that exception is the only signal that the app is not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
