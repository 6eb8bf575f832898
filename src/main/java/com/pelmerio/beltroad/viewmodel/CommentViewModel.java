/*
 * Holds three picture slots for the comment screen, filled with new PicFile objects in start and
 * exposed as one bindable array.
 */
package com.pelmerio.beltroad.viewmodel;

import android.databinding.Bindable;

import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.bean.PicFile;
import com.talratra.baselib.mvvm.BaseView;

public class CommentViewModel extends BaseViewModel {
    /**
     * The array always has three slots; they stay null until start runs.
     */
    PicFile[] picFile = new PicFile[3];

    public CommentViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        picFile[0] = new PicFile();
        picFile[1] = new PicFile();
        picFile[2] = new PicFile();
    }

    @Bindable
    public PicFile[] getPicFile() {
        return picFile;
    }
}
