/*
 * Fragment counterpart of the base activity. onCreateView inflates the bound layout, builds and
 * starts the view model, pads for the status bar, builds the state-view controller, calls initView
 * and returns the root. Unlike the activity, the view model starts before initView runs.
 * Wait-dialog calls are passed to the host activity when it implements BaseView; otherwise
 * showWaitDialog returns null and hideWaitDialog does nothing. The loading, empty and error calls
 * use a VaryViewHelperController that exists only when getTargetView returns a view.
 */
package com.talratra.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment implements BaseView<VM> {
    protected V dataBinding;
    protected VM viewModel;
    protected VaryViewHelperController mVaryViewHelperController;
    protected Context context;
    protected View barLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        // getContext is overridden to return this field, so it is null until onCreateView has run.
        context = getActivity();
        viewModel = newViewModel();
        AppBus.getInstance().register(this);
        // Starts before the padding, the controller and initView, so view-model work begins before
        // subclass views are set up.
        if (viewModel != null)
            viewModel.start();
        if (isPaddingStatusBar()) {
            // Same rule as the activity: the status-bar height is added to the title bar's top
            // padding, or to the root's when the layout has no title bar.
            if (barLayout != null) {
                barLayout.setPadding(barLayout.getPaddingLeft(), barLayout.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                        barLayout.getPaddingRight(), barLayout.getPaddingBottom());
            } else {
                dataBinding.getRoot().setPadding(dataBinding.getRoot().getPaddingLeft(), dataBinding.getRoot().getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                        dataBinding.getRoot().getPaddingRight(), dataBinding.getRoot().getPaddingBottom());
            }
        }
        initVaryViewHelperController();
        // Runs after the controller is built, so initView can already show loading or empty
        // states.
        initView();
        return dataBinding.getRoot();
    }

    protected boolean isPaddingStatusBar() {
        return true;
    }

    protected void initVaryViewHelperController() {
        // Built again for each created view, so a view recreated from the back stack gets its own.
        if (getTargetView() != null)
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
    }

    protected View getTargetView() {
        return null;
    }

    public abstract int getLayoutResID();

    protected abstract void initView();


    /**
     * 方便使用，直接调用activity的方法
     */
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
        // False both when the host does not implement BaseView and when the fragment has no
        // activity, and in either case null is returned.
        if (getActivity() instanceof BaseView) {
            BaseView baseView = (BaseView) getActivity();
            return baseView.showWaitDialog(text);
        } else {
            return null;
        }
    }

    @Override
    public void hideWaitDialog() {
        if (getActivity() instanceof BaseView) {
            BaseView baseView = (BaseView) getActivity();
            baseView.hideWaitDialog();
        }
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
    public void hideVaryView() {
        if (mVaryViewHelperController == null) return;
        mVaryViewHelperController.restore();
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
        // Picks the no-network text when offline and the click-to-refresh text otherwise.
        if (!NetUtils.isNetworkConnected())
            mVaryViewHelperController.showNetworkError(getString(R.string.common_no_network_msg), onClickListener);
        else
            mVaryViewHelperController.showNetworkError(getString(R.string.error_view_load_error_click_to_refresh), onClickListener);
    }

    /**
     * Same behaviour as the activity version: the icon goes on the right only for bt_right, the
     * gap is 0 without text, and a null listener leaves the view non-clickable.
     */
    protected void setBarButton(int id, int leftImageId, String text, View.OnClickListener onClickListener) {
        TextView v = dataBinding.getRoot().findViewById(id);
        if (v == null) return;
        Drawable drawable = null;
        if (leftImageId != 0) {
            drawable = getResources().getDrawable(leftImageId);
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
        // setOnClickListener makes the view clickable even for null, hence the explicit reset.
        if (onClickListener == null)
            v.setClickable(false);
    }


    protected void setTitleTv(String title) {
        TextView titleTv = dataBinding.getRoot().findViewById(R.id.tv_title);
        if (titleTv != null) {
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

    @Override
    public void onDestroy() {
        // The bus registration made in onCreateView is removed here and the view model is
        // detached; dataBinding is left as it is.
        super.onDestroy();
        AppBus.getInstance().unregister(this);
        if (viewModel != null)
            viewModel.detachView();
        viewModel = null;
    }

    /**
     * Returns the activity captured in onCreateView rather than the host context that Fragment
     * would normally return.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
