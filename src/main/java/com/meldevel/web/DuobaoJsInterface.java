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
        mPresenter.shareWechat();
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
    public void callQQChat(String qqChat){
        LogUtil.e(qqChat);
        mPresenter.showFirstMessage(qqChat);
    }
    @JavascriptInterface
    public void callQQGroup(String qqchat){
        LogUtil.e(qqchat);
        mPresenter.showSecondMessage(qqchat);
    }
}
