/*
 * Shows one product's detail screen: the goods id taken from the launching intent is handed to the
 * view model, and a share button, an add-to-cart button and a cart badge are wired to this
 * activity. A WebView is created in code and placed inside layoutWeb. The public methods
 * setGoodsTagView and setWebUrl fill the tag row and load that WebView's page. Clicks either open
 * the main cart, post an AddCartEvent on the shared AppBus, or open a share sheet. The badge count
 * starts from MainActivity.cartNum and is then replaced by each CartChangeEvent this activity
 * receives. onDestroy tears the WebView down, after which setWebUrl does nothing.
 */
package com.pelmerio.beltroad.ui.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.bean.GoodsDetail;
import com.pelmerio.beltroad.databinding.ActivityGoodsBinding;
import com.pelmerio.beltroad.databinding.ItemGoodsTagBinding;
import com.pelmerio.beltroad.event.AddCartEvent;
import com.pelmerio.beltroad.event.CartChangeEvent;
import com.pelmerio.beltroad.ui.main.MainActivity;
import com.pelmerio.beltroad.utils.AppUtils;
import com.pelmerio.beltroad.viewmodel.GoodsViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;

import java.util.List;

public class GoodsActivity extends BaseActivity<ActivityGoodsBinding, GoodsViewModel> implements View.OnClickListener {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_goods;
    }

    @Override
    public GoodsViewModel newViewModel() {
        return new GoodsViewModel(this);
    }

    @Override
    protected View getTargetView() {
        // Looks up the view with id view_target inside the inflated layout on each call.
        return dataBinding.getRoot().findViewById(R.id.view_target);
    }

    @Override
    protected void initView() {
        setTitleTv("商品详情");
        setBarButton(R.id.bt_right, R.mipmap.share, null, this);

        // The intent must carry an extras bundle with "goods_id"; getExtras() returns null when
        // there are none, and this line would then throw a NullPointerException.
        viewModel.setGoodsId(getIntent().getExtras().getString("goods_id"));
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        // Seeds the badge from the static count held by MainActivity; later values come from
        // cartChangeEvent.
        dataBinding.ivCart.setMessageNumber(MainActivity.cartNum);

        // The WebView is built on the application context rather than the activity, and it lives
        // only in the webView field until breakWebView releases it.
        webView = new WebView(getContext().getApplicationContext());
        // Full width, height following the page content.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dataBinding.layoutWeb.addView(webView);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are both switched on for whatever page setWebUrl loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            //覆写shouldOverrideUrlLoading实现内部显示网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http: or https:, for example a "tel:" link, is handed to
                // an ACTION_VIEW intent. Returning true stops the WebView from trying to load it
                // itself. If no app can take the intent, the exception is caught and only printed.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // 以下固定写法
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Plain web links fall back to the default handling, so they open inside this
                    // WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_card://购物车
                AppUtils.gotoMainActivityCart(context);
                break;
            case R.id.bt_add_cart://加入购物车
                // Adds exactly one unit of the goods id currently held by the view model.
                AppBus.getInstance().post(new AddCartEvent()
                        .addCart(new AddCartEvent.Cart(viewModel.getGoodsId(), 1)));
                break;
            case R.id.bt_right://分享
                // The detail stays null until the view model has loaded it, so tapping share
                // before then does nothing.
                GoodsDetail detail = viewModel.getGoodsDetail();
                if (detail != null)
                    AppUtils.showShare(context, detail.getImage(), detail.getAbout(), detail.getName(), detail.getBrief());
                break;
        }
    }

    /**
     * Rebuilds the tag row from scratch, adding one inflated item_goods_tag per string in list
     * order. An empty list leaves the row empty, while a null list would throw.
     */
    public void setGoodsTagView(List<String> list) {
        if (dataBinding.layoutTag == null) {
            return;
        }

        dataBinding.layoutTag.removeAllViews();
        for (String tag : list) {
            ItemGoodsTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                            (context), R.layout.item_goods_tag,
                    null, false);
            binding.setItem(tag);
            dataBinding.layoutTag.addView(binding.getRoot());
        }
    }

    public void setWebUrl(String url) {
        // After breakWebView has set the field to null, any URL arriving later is dropped.
        if (webView == null) {
            return;
        }

        webView.loadUrl(url);
    }

    WebView webView;

    @Override
    protected void onDestroy() {
        breakWebView();
        super.onDestroy();
    }

    /**
     * The WebView is stopped and destroyed before its container is emptied. The field is then
     * nulled so that setWebUrl and a second call here both skip the WebView.
     */
    private void breakWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        if (dataBinding.layoutWeb != null) {
            dataBinding.layoutWeb.removeAllViews();
        }
        webView = null;
    }

    @Subscribe
    public void cartChangeEvent(CartChangeEvent event) {
        // Replaces the badge with the total carried by the event rather than adding to it.
        dataBinding.ivCart.setMessageNumber(event.getTotal());
    }
}
