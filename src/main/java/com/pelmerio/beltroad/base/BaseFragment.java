/*
 * Narrows the base library's fragment so that its view model must be this app's BaseViewModel.
 */
package com.pelmerio.beltroad.base;

import android.databinding.ViewDataBinding;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends com.talratra.baselib.base.BaseFragment<V, VM> {

}
