/*
 * App-level view model base that hands its view straight to the base library's view model.
 */
package com.pelmerio.beltroad.base;

import com.talratra.baselib.mvvm.BaseView;

public abstract class BaseViewModel<V extends BaseView> extends com.talratra.baselib.mvvm.BaseViewModel<V> {
    public BaseViewModel(V view) {
        super(view);
    }
}
