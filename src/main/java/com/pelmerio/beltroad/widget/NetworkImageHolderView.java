/*
 * Supplies each banner page's view. createView makes a full-size, centre-cropped ImageView showing
 * a placeholder, and UpdateUI loads the banner's image into that same view with Glide, using
 * placeholder and error images.
 */
package com.pelmerio.beltroad.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.bean.BannerBean;
import com.talratra.baselib.utlis.BindingAdapters;

public class NetworkImageHolderView implements Holder<BannerBean> {
    /**
     * Holds the view from the last createView call, so UpdateUI needs createView to have run
     * first.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.pic_place);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        // Glide is not started when BindingAdapters.isDestroyed reports the context as destroyed;
        // the view keeps what it already shows.
        if (BindingAdapters.isDestroyed(context)) return;
        Glide.with(context)
                .load(data.getImage())
                .placeholder(R.mipmap.pic_place)
                .error(R.mipmap.pic_error)
                .into(imageView);
    }
}
