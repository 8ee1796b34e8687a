/*
 * A WebView subclass that applies one fixed set of settings from every constructor, so views built
 * in code and views inflated from XML behave alike. The settings turn JavaScript on and hide the
 * zoom controls. They also allow file access, skip the HTTP cache and append an app-specific
 * suffix to the default user agent.
 */
package com.meldevel.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meldevel.constants.AppUrls;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
        initSettings();

    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        //去掉放大与缩小按钮
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        getSettings().setJavaScriptEnabled(true);
        //自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSettings().setLoadsImagesAutomatically(true);
        } else {
            getSettings().setLoadsImagesAutomatically(false);
        }
        //支持文件存取
        getSettings().setAllowFileAccess(true);
        //不使用缓存
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The suffix is appended to the platform's own user agent string rather than replacing it,
        // so the default part stays intact.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + AppUrls.USER_AGENT_SUFFIX);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setLongClickable(true);
    }

}
