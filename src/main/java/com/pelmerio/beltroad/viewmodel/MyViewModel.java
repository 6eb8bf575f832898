/*
 * Holds the signed-in user for a profile screen and exposes it to data binding. start calls
 * userIndex, which either clears the user when DbUtil reports no login or fetches it from
 * ApiService. A fetched user is cached with DbUtil.setUser, and then notifyUser makes the bound
 * getters re-read. Each string getter falls back to a zero amount while user is null, so the
 * layout can bind before any data arrives.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.User;
import com.pelmerio.beltroad.http.ApiService;
import com.pelmerio.beltroad.http.AppSubscriber;
import com.pelmerio.beltroad.utils.DbUtil;
import com.talratra.baselib.mvvm.BaseView;

public class MyViewModel extends BaseViewModel {
    public MyViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        userIndex();
    }

    User user;

    public void userIndex() {
        // When logged out, no network call is made but the properties are still notified, so a
        // view that showed an earlier user resets to the defaults.
        if (!DbUtil.isLogin()) {
            user = null;
            notifyUser();
        } else {
            addSubscription(ApiService.getInstance().userIndex(new AppSubscriber<User>() {
                @Override
                public void onNext(User o) {
                    user = o;
                    DbUtil.setUser(user);
                    notifyUser();
                }
            }));
        }
    }

    // Generated data binding ids of the bindable user properties
    private void notifyUser() {
        notifyPropertyChanged(21);
        notifyPropertyChanged(8);
        notifyPropertyChanged(17);
        notifyPropertyChanged(3);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    @Bindable
    public String getMoneyStr() {
        if (user == null)
            return "￥0.00";
        return user.getMoneyStr();
    }

    @Bindable
    public String getRedpackStr() {
        if (user == null)
            return "￥0.00";
        return user.getRedpackStr();
    }

    @Bindable
    public String getCouponStr() {
        if (user == null)
            return "0";
        return user.getCouponStr();
    }
}
