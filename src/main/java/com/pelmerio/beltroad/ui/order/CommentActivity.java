/*
 * Lets the user attach pictures to a review: each picture slot is a PicFile carried as the tag of
 * its button, and the view model and this activity, as click handler, are bound into the layout.
 * Tapping an empty slot records it in pendingPicFile and goes through the storage permission path
 * under request code PHOTO. The picked image then comes back in onActivityResult, which fills that
 * slot, and the delete button clears a slot's file.
 */
package com.pelmerio.beltroad.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.PicFile;
import com.pelmerio.beltroad.databinding.ActivityCommentBinding;
import com.pelmerio.beltroad.viewmodel.CommentViewModel;
import com.talratra.baselib.utlis.PermissionUtil;
import com.talratra.baselib.utlis.PicUtil;

import java.io.File;

/**
 * 类描述：评价
 */
public class CommentActivity extends BaseActivity<ActivityCommentBinding, CommentViewModel> implements View.OnClickListener {
    /**
     * Request code shared by the storage permission request and the image result handled in
     * onActivityResult.
     */
    public static final int PHOTO = 0x65;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    public CommentViewModel newViewModel() {
        return new CommentViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("评价");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    PicFile pendingPicFile;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_img:
                // The slot is remembered even when it already holds a file, but only an empty slot
                // starts a pick.
                pendingPicFile = (PicFile) v.getTag();
                if (pendingPicFile.getFile() == null) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PHOTO);
                    } else {
                        PermissionUtil.tryOperation(CommentActivity.this, PHOTO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            case R.id.iv_del:
                PicFile picFile = (PicFile) v.getTag();
                picFile.setFile(null);
                // Without notifyChange the bound views would keep showing the removed picture.
                picFile.notifyChange();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, so pendingPicFile keeps the last tapped slot until the next
        // tap replaces it.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PHOTO://选择图片
                if (pendingPicFile != null) {
                    Uri pUri = data.getData();
                    // PicUtil turns the content URI into a file path, which is stored on the slot
                    // that started the pick. Clearing pendingPicFile afterwards stops a later
                    // result from landing in the same slot.
                    pendingPicFile.setFile(new File(PicUtil.getPath(context, pUri)));
                    pendingPicFile.notifyChange();
                    pendingPicFile = null;
                }
                break;
        }
    }
}
