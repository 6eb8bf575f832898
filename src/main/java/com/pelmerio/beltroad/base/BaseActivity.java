/*
 * Narrows the library's base activity so screens use the app's own BaseViewModel type.
 */
package com.pelmerio.beltroad.base;

import android.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends com.talratra.baselib.base.BaseActivity<V, VM> {

}
