package com.pelmerio.beltroad.utils;

import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;

/**
 * The app's image and banner binding adapters.
 */
public class BindingAdapters {

    public static void loadImage(ImageView imageView, String url) {
        com.talratra.baselib.utlis.BindingAdapters.loadImage(imageView, url);
    }

    /**
     * A user's head: the default picture stays while there is no URL.
     */
    public static void loadHead(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) return;
        loadImage(imageView, url);
    }

    public static void setBannerData(ConvenientBanner banner, CBPageAdapter adapter) {
        if (adapter == null) return;
        banner.setPageAdapter(adapter);
    }
}
