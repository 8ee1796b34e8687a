/*
 * Exposes page-callable methods to JavaScript in a WebView. Each method is a one-line relay to the
 * MainPresenter given at construction: reload, WeChat login, logout by resetting cookies, clearing
 * the cache, and opening a QQ chat or group. Only methods marked @JavascriptInterface are visible
 * to scripts.
 */
package com.meldevel.web;

import android.webkit.JavascriptInterface;

import com.meldevel.d.MainPresenter;
import com.meldevel.utils.LogUtil;

public class DuobaoJsInterface {
    private MainPresenter mPresenter;

    public DuobaoJsInterface(MainPresenter presenter) {
        this.mPresenter = presenter;
    }

    @JavascriptInterface
    public void reload(){
        mPresenter.loadUrl();
    }

    @JavascriptInterface
    public void wxLogin(){
        mPresenter.wechatLogin();
    }

    @JavascriptInterface
    public void exitLogin(){
        mPresenter.resetCookies();
    }
    @JavascriptInterface
    public void clearCache(){
        mPresenter.clearCache();
    }
    @JavascriptInterface
    public void callQQChat(String qqNumber){
        // The number from the page is logged and passed on unchanged, with no format check here.
        LogUtil.e(qqNumber);
        mPresenter.openQqChat(qqNumber);
    }
    @JavascriptInterface
    public void callQQGroup(String qqGroupNumber){
        LogUtil.e(qqGroupNumber);
        mPresenter.openQqGroupChat(qqGroupNumber);
    }
}
