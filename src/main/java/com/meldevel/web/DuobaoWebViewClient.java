/*
 * Intercepts every link navigation in the WebView and routes it through the MainPresenter. Each
 * URL is sorted into a page type, and detail pages also yield a buy id. The presenter stores the
 * URL and performs the load itself. On a load error the failing URL is kept on the presenter and a
 * fixed network-error page is shown instead.
 */
package com.meldevel.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldevel.constants.AppUrls;
import com.meldevel.d.MainPresenter;
import com.meldevel.utils.LogUtil;
import com.meldevel.utils.ToastUtils;

/**
 * 控制页面的跳转
 */
public abstract class DuobaoWebViewClient extends WebViewClient {
    private Context context;
    private MainPresenter presenter;

    public DuobaoWebViewClient(Context context, MainPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //按地址设置页面类型，详情页取地址最后一段作为id
        if (url.contains("yunbuy/detail")) {
            presenter.setType("2");
            String buyId = ToastUtils.afterLastSeparator(url, "/");
            presenter.setBuyId(buyId);
            LogUtil.e(buyId);
        } else if (url.contains("member/invitee")) {
            presenter.setType("3");
            presenter.setBuyId("0");
        } else {
            presenter.setType("1");
            presenter.setBuyId("0");
        }
       presenter.setUrl(url);
        presenter.loadUrl();
        // Returning true stops the WebView from loading the URL itself, so a load happens only
        // through presenter.loadUrl after type, id and URL are set.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // the error page's reload retries failingUrl
        presenter.setUrl(failingUrl);
        // This loads straight into the view without going through the presenter, so type and buy
        // id keep their previous values.
        view.loadUrl(AppUrls.NETWORK_ERROR_URL);
    }
}
