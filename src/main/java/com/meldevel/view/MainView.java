/*
 * Screen side of the main page, driven by MainPresenter; the posted tasks NetworkErrorTask,
 * QqChatTask and QqGroupChatTask call showNetworkError, openQqChat and openQqGroupChat when they
 * run.
 */
package com.meldevel.view;

import com.meldevel.beans.CookieEntity;
import com.meldevel.beans.ShareInfo;
import com.meldevel.beans.UserEntity;

import java.util.List;

/**
 * What MainPresenter asks of the main screen.
 */
public interface MainView {

    void loadUrl(String url);

    void showNetworkError();

    void showShareDialog();

    void share(ShareInfo shareInfo);

    void fetchShareInfo();

    void onSignInFailed();

    void onSignInCancelled();

    void hideLayer();

    void onLoginFailed(int errorCode);

    void onLoginSuccess(UserEntity user, List<CookieEntity> cookies);

    void onCacheCleared();

    void openQqChat(String qqNumber);

    void openQqGroupChat(String qqGroupNumber);

    /**
     * Matches BaseActivity's showLoading and hideLoading, so a screen that extends it already has
     * these two.
     */
    void showLoading();

    void hideLoading();
}
