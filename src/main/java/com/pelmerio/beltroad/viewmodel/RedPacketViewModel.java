package com.pelmerio.beltroad.viewmodel;

import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.User;
import com.pelmerio.beltroad.utils.DbUtil;
import com.talratra.baselib.mvvm.BaseView;

/**
 * Lists the user's red packets. The server has no red packet list: what the app has is the
 * user's red packet amount from userIndex, shown as one row while there is any.
 */
public class RedPacketViewModel extends BaseViewModel {
    SingleTypeAdapter<String> adapter;

    public RedPacketViewModel(BaseView view) {
        super(view);
        adapter = new SingleTypeAdapter<>(view.getContext(), R.layout.item_red_packet);
    }

    @Override
    public void start() {
        User user = DbUtil.getUser();
        if (user != null && user.getRedpack() > 0) {
            adapter.add(user.getRedpackStr());
        }
    }

    public SingleTypeAdapter<String> getAdapter() {
        return adapter;
    }
}
