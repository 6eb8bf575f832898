package com.talratra.baselib.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * What a view model may ask of its screen: its context, wait dialogs and the loading, empty and
 * error views.
 */
public interface BaseView<VM extends BaseViewModel> {
    VM newViewModel();

    Context getContext();

    Dialog showWaitDialog();

    Dialog showWaitDialog(int resid);

    Dialog showWaitDialog(String text);

    void hideWaitDialog();

    void hideVaryView();

    void showLoading();

    void showLoading(String msg);

    void showLoading(String msg, int layResId);

    void showEmpty(String msg, View.OnClickListener onClickListener);

    void showEmpty(String msg, View.OnClickListener onClickListener, int resId);

    void showError(String msg, View.OnClickListener onClickListener);

    void showNetworkError(View.OnClickListener onClickListener);
}
