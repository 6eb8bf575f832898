/*
 * Switches a content view among a loading screen and message screens for network error, error and
 * empty states, using an IVaryViewHelper that inflates layouts and shows them. All the message
 * states share one lazily inflated layout, and each call rewrites its text, icon and click
 * listener. The loading layout is inflated on demand and dropped whenever a message is shown.
 * restore() hands control back to the helper's restoreView.
 */
package com.talratra.baselib.widget.loading;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talratra.baselib.R;
import com.talratra.baselib.utlis.ScreenUtils;

public class VaryViewHelperController {
    private IVaryViewHelper helper;
    /**
     * Shared by showNetworkError, showError and both showEmpty methods; once inflated it is kept,
     * so text, icon and listener from an earlier call stay until they are overwritten.
     */
    private View mLayoutMessage;
    private View mLayoutLoading;

    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * Clearing the cached loading layout before the message is shown means the next showLoading
     * inflates a fresh one, which drops any message text or top margin applied earlier.
     */
    private void showLayout() {
        setLayoutLoading(null);
        helper.showLayout(mLayoutMessage);
    }

    public void showNetworkError(String retryTips, final View.OnClickListener onClickListener) {
        if (null == mLayoutMessage) {
            mLayoutMessage = helper.inflate(R.layout.layout_empty_error);
        }
        TextView textView = mLayoutMessage.findViewById(R.id.message_info);
        String noNetwork = helper.getContext().getResources().getString(R.string.common_no_network_msg);
        // A null or empty retryTips falls back to the default no-network string.
        textView.setText(TextUtils.isEmpty(retryTips) ? noNetwork : retryTips);

        ImageView imageView = mLayoutMessage.findViewById(R.id.message_icon);
        imageView.setImageResource(R.mipmap.ic_network_error);

        // A null listener leaves any listener from an earlier call on the shared layout in place,
        // so a tap still runs that earlier handler.
        if (onClickListener != null) {
            mLayoutMessage.setOnClickListener(onClickListener);
        }
        showLayout();
    }

    public void showError(String retryTips, final View.OnClickListener onClickListener) {
        if (null == mLayoutMessage) {
            mLayoutMessage = helper.inflate(R.layout.layout_empty_error);
        }
        TextView textView = mLayoutMessage.findViewById(R.id.message_info);
        if(!TextUtils.isEmpty(retryTips)){
            textView.setText(retryTips);
        }else{
            textView.setText(helper.getContext().getResources().getString(R.string.common_error_msg));
        }
        ImageView imageView = mLayoutMessage.findViewById(R.id.message_icon);
        imageView.setImageResource(R.mipmap.ic_no_data);

        if (onClickListener != null) {
            mLayoutMessage.setOnClickListener(onClickListener);
        }
        showLayout();
    }

    public void showEmpty(String retryTips, final View.OnClickListener onClickListener) {
        if (null == mLayoutMessage) {
            mLayoutMessage = helper.inflate(R.layout.layout_empty_error);
        }
        TextView textView = mLayoutMessage.findViewById(R.id.message_info);
        if(!TextUtils.isEmpty(retryTips)){
            textView.setText(retryTips);
        }else{
            textView.setText(helper.getContext().getResources().getString(R.string.common_empty_msg));
        }
        ImageView imageView = mLayoutMessage.findViewById(R.id.message_icon);
        imageView.setImageResource(R.mipmap.ic_no_data);

        if (onClickListener != null) {
            mLayoutMessage.setOnClickListener(onClickListener);
        }
        showLayout();
    }

    /**
     * Same as the other showEmpty, except the icon comes from the given drawable resource id
     * instead of the default no-data image.
     */
    public void showEmpty(String retryTips, final View.OnClickListener onClickListener, int id) {
        if (null == mLayoutMessage) {
            mLayoutMessage = helper.inflate(R.layout.layout_empty_error);
        }
        TextView textView = mLayoutMessage.findViewById(R.id.message_info);
        if(!TextUtils.isEmpty(retryTips)){
            textView.setText(retryTips);
        }else{
            textView.setText(helper.getContext().getResources().getString(R.string.common_empty_msg));
        }
        ImageView imageView = mLayoutMessage.findViewById(R.id.message_icon);
        imageView.setImageResource(id);

        if (onClickListener != null) {
            mLayoutMessage.setOnClickListener(onClickListener);
        }
        showLayout();
    }

    public void showLoading(String message) {
        if (null == mLayoutLoading) {
            mLayoutLoading = helper.inflate(R.layout.layout_loading);
        }
        // An empty message keeps whatever text the loading layout already has: either its inflated
        // default or the last message set on this cached layout.
        if(!TextUtils.isEmpty(message)){
            TextView textView = mLayoutLoading.findViewById(R.id.loading_msg);
            textView.setText(message);
        }
        helper.showLayout(mLayoutLoading);
        // After the layout is shown, the back_bar view is resized to the status bar height; its
        // layout params must be RelativeLayout params or the cast throws.
        View view = mLayoutLoading.findViewById(R.id.back_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(helper.getContext());
        view.requestLayout();

        ImageView progress = mLayoutLoading.findViewById(R.id.iv_progress);
        // The background is set again on each call and its AnimationDrawable is started to run the
        // frame animation; the cast needs loading_pageturning to be a frame-animation drawable.
        progress.setBackgroundResource(R.drawable.loading_pageturning);
        AnimationDrawable ad = (AnimationDrawable) progress.getBackground();
        ad.start();
    }

    public void showLoading(String message, int top) {
        if (null == mLayoutLoading) {
            mLayoutLoading = helper.inflate(R.layout.layout_loading);
        }
        ImageView progress = mLayoutLoading.findViewById(R.id.iv_progress);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
        // Pushes the progress image down by top pixels. The margin stays on the cached layout and
        // showLoading(String) does not reset it, so it lasts until a message screen or
        // setLayoutLoading replaces the layout.
        layoutParams.setMargins(0,top,0,0);
        progress.setLayoutParams(layoutParams);

        if(!TextUtils.isEmpty(message)){
            TextView textView = mLayoutLoading.findViewById(R.id.loading_msg);
            textView.setText(message);
        }
        helper.showLayout(mLayoutLoading);
        progress.setBackgroundResource(R.drawable.loading_pageturning);
        AnimationDrawable ad = (AnimationDrawable) progress.getBackground();
        ad.start();
    }

    public void restore() {
        helper.restoreView();
    }
    public ViewGroup getParentView(){
        return helper.getParentView();
    }

    /**
     * set loading layout.
     * <p>
     * lazy load.
     */
    public VaryViewHelperController setLayoutLoading(View view) {
        // Whatever is set here is used by the next showLoading; a null makes that call inflate
        // layout_loading again.
        this.mLayoutLoading = view;
        return this;
    }
}
