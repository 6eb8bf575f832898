/*
 * Data Binding adapters that map layout attributes onto ImageView and RecyclerView. Image URLs
 * load through Glide, skipped when isDestroyed reports the view's context gone. List attributes
 * only feed the adapter the RecyclerView already holds, so that adapter must be set before binding
 * delivers the list.
 */
package com.talratra.baselib.utlis;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.markzhai.recyclerview.MultiTypeAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.R;

import java.util.List;

public class BindingAdapters {

    /**
     * A null context counts as destroyed, so callers skip work. Non-Activity contexts, such as the
     * Application, are always treated as alive.
     */
    public static boolean isDestroyed(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed();
        } else
            return false;
    }

    /**
     * Android Data Binding 图片控件设置src
     *
     * @param imageView
     * @param bitmap
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Android Data Binding 图片控件设置src
     *
     * @param imageView
     * @param resId
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Android Data Binding 图片控件设置src
     *
     * @param imageView
     */
    @BindingAdapter(value = {"imageUrl", "placeHolder", "error"})
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder, Drawable error) {
        // Skipping here keeps Glide.with from being called on a destroyed Activity, which Glide
        // rejects with an exception.
        if (isDestroyed(imageView.getContext())) return;
        // dontAnimate turns off the crossfade. The bound placeholder shows while loading, and
        // error shows if the load fails.
        Glide.with(imageView.getContext()).load(url).dontAnimate().placeholder(placeHolder).error(error).into(imageView);
    }

    /**
     * Used when only imageUrl is bound; supplies the library's own mipmaps as placeholder and
     * error.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (isDestroyed(imageView.getContext())) return;
        Glide.with(imageView.getContext()).load(url).dontAnimate().placeholder(R.mipmap.pic_place).error(R.mipmap.pic_error).into(imageView);
    }

    @BindingAdapter("list")
    public static void setSingleTypeAdapterData(RecyclerView recycleView, List data) {
        // A null list leaves the current content. The list is forwarded only to a
        // SingleTypeAdapter; any other adapter is left untouched.
        if (data == null) return;
        RecyclerView.Adapter adapter = recycleView.getAdapter();
        if (adapter instanceof SingleTypeAdapter) {
            ((SingleTypeAdapter) adapter).set(data);
        }
    }

    @BindingAdapter(value = {"list", "multiViewTyper"})
    public static void multiTypeAdapterData(RecyclerView recycleView, List data, MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        if (data == null) return;
        RecyclerView.Adapter adapter = recycleView.getAdapter();
        // A SingleTypeAdapter gets the list and the typer is dropped. A MultiTypeAdapter gets
        // both.
        if (adapter instanceof SingleTypeAdapter) {
            ((SingleTypeAdapter) adapter).set(data);
        } else if (adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).set(data, multiViewTyper);
        }
    }

}
