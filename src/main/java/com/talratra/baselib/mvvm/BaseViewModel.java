package com.talratra.baselib.mvvm;

import android.databinding.BaseObservable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A bindable model that holds its screen. Requests it starts are kept, and dropped with the view.
 */
public abstract class BaseViewModel<V extends BaseView> extends BaseObservable {
    protected V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseViewModel(V view) {
        this.view = view;
    }

    public abstract void start();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void detachView() {
        subscriptions.clear();
    }
}
