/*
 * Base activity that inflates a data-bound layout, builds its view model, colours the status bar
 * and wires a shared title bar before handing control to the subclass. onCreate runs a fixed
 * sequence: binding, title-bar lookup, view model, bus registration, status-bar tint and padding,
 * back button, state-view controller, initView and finally viewModel.start(), so subclass views
 * exist before the view model starts. The loading, empty, error and network-error calls all
 * forward to one VaryViewHelperController, which exists only when getTargetView returns a view;
 * otherwise they do nothing. onDestroy unregisters from the bus, detaches the view model and drops
 * the binding.
 */
package com.talratra.baselib.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.parallaxbacklayout.ParallaxActivityBase;
import com.talratra.baselib.utlis.BindingAdapters;
import com.talratra.baselib.utlis.DialogHelp;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;

/**
 * V is the binding generated for getLayoutResID's layout and VM is whatever newViewModel returns;
 * both fields are nulled in onDestroy, so they must not be used after it.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends ParallaxActivityBase implements BaseView<VM> {
    protected V dataBinding;
    protected VM viewModel;
    protected VaryViewHelperController mVaryViewHelperController;
    protected Context context;
    protected Dialog mWaitDialog;
    protected BackOnClick backOnClick;

    protected View barLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the wait dialog and other helpers build views from this field.
        context = this;
        // Inflates the layout and installs it as the content view; every findViewById on the root
        // below depends on this having run.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        // Stays null when the layout has no view with id layout_title_bar, which decides where the
        // status-bar padding goes below.
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        // newViewModel may return null, which is why start and detachView are both guarded.
        viewModel = newViewModel();
        // Paired with the unregister call in onDestroy.
        AppBus.getInstance().register(this);
        // onCreate always passes true, so the on == false branch of initSystemBarTint is reached
        // only when a subclass calls it itself.
        initSystemBarTint(true, getSystemBarColor());
        // The fullscreen layout flags let content draw under the status bar, so the status-bar
        // height is added to the existing top padding of the title bar, or of the whole root when
        // there is no title bar. For example, 0px padding with a 72px status bar becomes 72px.
        if (isPaddingStatusBar()) {
            if (barLayout != null) {
                barLayout.setPadding(barLayout.getPaddingLeft(), barLayout.getPaddingTop() + ScreenUtils.getStatusBarHeight(this),
                        barLayout.getPaddingRight(), barLayout.getPaddingBottom());
            } else {
                dataBinding.getRoot().setPadding(dataBinding.getRoot().getPaddingLeft(), dataBinding.getRoot().getPaddingTop() + ScreenUtils.getStatusBarHeight(this),
                        dataBinding.getRoot().getPaddingRight(), dataBinding.getRoot().getPaddingBottom());
            }
        }
        // Any view with id bt_left gets the shared finish-on-click listener.
        initBack();
        // Built before initView so that a subclass can call showLoading or showEmpty from inside
        // initView.
        initVaryViewHelperController();
        initView();
        // Started last, after every view is bound and initialised.
        if (viewModel != null)
            viewModel.start();
    }

    /**
     * Subclasses override this to change the colour passed to initSystemBarTint.
     */
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    /**
     * 返回按钮
     */
    protected void initBack() {
        TextView backTv = dataBinding.getRoot().findViewById(R.id.bt_left);
        if (backTv != null)
            setBackOnClick(backTv);
    }

    /**
     * Override to return false for layouts that should stay under the status bar.
     */
    protected boolean isPaddingStatusBar() {
        return true;
    }

    protected void initVaryViewHelperController() {
        // Created at most once; when getTargetView returns null, all the state-view methods
        // silently return.
        if (getTargetView() != null && mVaryViewHelperController == null)
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
    }

    /**
     * Subclasses return the view that the loading, empty and error states should replace.
     */
    protected View getTargetView() {
        return null;
    }


    @Override
    public Dialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return showWaitDialog(BaseApp.getInstance().getResources().getString(
                resid));
    }

    @Override
    public Dialog showWaitDialog(String text) {
        // The dialog is built once and reused, so later calls with other text only change its
        // message.
        if (mWaitDialog == null) {
            mWaitDialog = DialogHelp.getWaitDialog(context, text);
        }
        if (mWaitDialog != null && !mWaitDialog.isShowing()) {
            ((ProgressDialog) mWaitDialog).setMessage(text);
            mWaitDialog.show();
        }

        return mWaitDialog;
    }

    @Override
    public void hideWaitDialog() {
        if (mWaitDialog != null) {
            // Any exception from dismiss is printed and swallowed, so a failed hide does not reach
            // the caller.
            try {
                mWaitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideVaryView() {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.restore();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.showLoading(msg);
    }

    @Override
    public void showLoading(String msg, int layResId) {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.showLoading(msg, layResId);
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.showEmpty(msg, onClickListener);
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener, int resId) {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.showEmpty(msg, onClickListener, resId);
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.showError(msg, onClickListener);
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) return;
        // The message depends on connectivity: the no-network text when offline, otherwise the
        // click-to-refresh load-error text.
        if (!NetUtils.isNetworkConnected())
            mVaryViewHelperController.showNetworkError(getString(R.string.common_no_network_msg), onClickListener);
        else
            mVaryViewHelperController.showNetworkError(getString(R.string.error_view_load_error_click_to_refresh), onClickListener);
    }


    public void hideKey() {
        // peekDecorView returns null when the window's decor has not been created yet; in that
        // case there is no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    protected abstract int getLayoutResID();

    protected abstract void initView();

    /**
     * With on true, Lollipop and later clear translucency, lay content out under the status bar
     * and paint the bar with bottomColor, while KitKat only makes it translucent. With on false,
     * only KitKat acts, tinting the bar with colorPrimaryDark through SystemBarTintManager; later
     * versions do nothing.
     */
    protected void initSystemBarTint(boolean on, int bottomColor) {
        if (on) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(bottomColor);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                //enable status bar tint
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(getDarkColorPrimary());
            }
        }
    }


    public int getColorPrimary() {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a colour attribute yields its ARGB value in data.
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public int getDarkColorPrimary() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        return typedValue.data;
    }

    /**
     * 初始化绑定toolbar
     */
    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUpEnabled);
    }

    /**
     * 初始化绑定toolbar
     */
    public void initToolBar(Toolbar toolbar, boolean homeAsUpEnabled, int title) {
        initToolBar(toolbar, homeAsUpEnabled, getString(title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow enabled by initToolBar by closing the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets icon, text and click handler of a title-bar TextView. The icon goes on the right for
     * bt_right and on the left for any other id, and leftImageId 0 removes it. The 8dp gap is used
     * only when there is text to separate from the icon.
     */
    protected void setBarButton(int id, int leftImageId, String text, View.OnClickListener onClickListener) {
        TextView v = dataBinding.getRoot().findViewById(id);
        if (v == null) return;
        Drawable drawable = null;
        if (leftImageId != 0) {
            drawable = getResources().getDrawable(leftImageId);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set here;
            // without them the icon has zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        if (id == R.id.bt_right) {
            v.setCompoundDrawables(null, null, drawable, null);
        } else {
            v.setCompoundDrawables(drawable, null, null, null);
        }
        if (TextUtils.isEmpty(text))
            v.setCompoundDrawablePadding(0);
        else
            v.setCompoundDrawablePadding(ScreenUtils.dpToPxInt(8));
        v.setText(text);
        v.setOnClickListener(onClickListener);
        // setOnClickListener makes the view clickable even when given null, so clickability is
        // switched off explicitly.
        if (onClickListener == null)
            v.setClickable(false);
    }


    protected void setTitleTv(String title) {
        TextView titleTv = dataBinding.getRoot().findViewById(R.id.tv_title);
        if (titleTv != null) {
            // Made visible because the title view may be hidden in the layout until a title is
            // set.
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
    }

    protected void setTitleTv(int title) {
        TextView titleTv = dataBinding.getRoot().findViewById(R.id.tv_title);
        if (titleTv != null) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
    }

    /**
     * 返回监听
     */
    protected void setBackOnClick(View view) {
        // One listener is created lazily and shared by every back view of this activity.
        if (backOnClick == null)
            backOnClick = new BackOnClick(this);
        view.setOnClickListener(backOnClick);
    }

    /**
     * Static, so it holds only the activity it is given and closes that activity on any click.
     */
    public static class BackOnClick implements View.OnClickListener {
        Activity activity;

        public BackOnClick(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        if (viewModel != null)
            viewModel.detachView();
        viewModel = null;
        dataBinding = null;
        // Glide.with rejects a destroyed activity, so requests are paused only on the main thread,
        // only when the activity is not finishing and only when BindingAdapters reports it is not
        // destroyed.
        if (Util.isOnMainThread() && !isFinishing()) {
            if (!BindingAdapters.isDestroyed(this))
                Glide.with(this).pauseRequests();
        }
    }

    /**
     * Returns this as a BaseActivity, which anonymous listeners and inner classes can use in place
     * of a qualified this.
     */
    public BaseActivity getActivity() {
        return this;
    }

}
