/*
 * Bottom share sheet that sends one prepared set of share parameters to the platform whose button
 * is tapped, or copies the link to the clipboard. The constructor is private, so the static show
 * is the only way to build the dialog: it fills sp and then shows the dialog. onCreate then builds
 * the view and wires every child of the grid and the close button to onClick. Each click shares or
 * copies using sp and then dismisses the dialog.
 */
package com.pelmerio.beltroad.ui.dialog;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pelmerio.beltroad.R;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Built by createShareParams inside show before the dialog appears; every share button reads
     * it, so it must exist before any click.
     */
    Platform.ShareParams sp;
    ViewGroup viewGroup;
    View view;
    PlatformActionListener platformActionListener;
    int type;
    String title;

    private ShareDialog(Context context) {
        super(context, R.style.dialogOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        //获取填充后的布局
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        viewGroup = view.findViewById(R.id.grid_layout);
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置包含的布局
        setContentView(view);

        // Each direct child of the grid gets this listener, so a new button in the layout reaches
        // onClick and at least closes the dialog.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(this);
        }

        //设置取消按钮
        view.findViewById(R.id.bt_close).setOnClickListener(this);

        Window window = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // 设置窗口宽度为充满全屏
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // 将属性设置给窗口
        window.setWindowAnimations(R.style.dialog_bottom_anim);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        // Created on the first click and then reused for every platform.
        if (platformActionListener == null) {
            createPlatformActionListener();
        }

        Platform platform;
        switch (v.getId()) {
            case R.id.bt_share_wechat:
                // The two chat targets share a webpage card built from the title, text, image and
                // url in sp.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                platform.share(sp);
                break;
            case R.id.bt_share_wechatmoments:
                sp.setShareType(Platform.SHARE_WEBPAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                platform.share(sp);
                break;
            case R.id.bt_share_sina:
                // The link is appended to the text and the url is cleared, so this platform gets a
                // plain text post with the link inline; for example, text "Hi" and url u become
                // "Hi\nu".
                sp.setText(sp.getText() + "\n" + sp.getUrl());
                sp.setUrl(null);
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                platform.share(sp);
                break;
            case R.id.bt_share_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                platform.share(sp);
                break;
            case R.id.bt_share_qzone:
                platform = ShareSDK.getPlatform(QZone.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                platform.share(sp);
                break;
            case R.id.bt_copy_link:
                // Only the link is copied, using the clipboard service of the clicked view's
                // context.
                ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(sp.getUrl());
                TUtils.showToast("复制到剪贴板");
                break;
        }
        // Runs after every click, including the close button and ids with no matching case.
        dismiss();
    }


    /**
     * Sets the share parameters before show() so the clicks find sp ready; url also serves as the
     * title link and the site link.
     */
    public static void show(Context context, String imgUrl, String url, String title, String desc, int type) {
        ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.createShareParams(imgUrl, url, title, desc);
        shareDialog.type = type;
        shareDialog.title = title;
        shareDialog.show();
    }

    /**
     * The site name comes from the app_name string resource, and the comment is fixed text.
     */
    private void createShareParams(String imgUrl, String url, String title, String desc) {
        sp = new Platform.ShareParams();
        sp.setTitle(title);
        sp.setTitleUrl(url);
        sp.setText(desc);
        sp.setImageUrl(imgUrl);
        sp.setUrl(url);
        sp.setComment("不错呦！");
        sp.setSite(getContext().getResources().getString(R.string.app_name));//应用名
        sp.setSiteUrl(url);
    }

    private void createPlatformActionListener() {
        platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        };
    }
}
