/*
 * Receives third-party authorization events for the presenter. On success it parses the profile
 * JSON by platform, saves it, builds an SnsUserInfo and syncs it with the server through
 * LoginResultCallback. Start, cancel and error events are posted to the presenter's main-thread
 * handler as small view tasks.
 */
package com.meldevel.d;

import com.google.gson.Gson;
import com.meldevel.SFApp;
import com.meldevel.beans.SnsUserInfo;
import com.meldevel.utils.open.OpenAuthListener;
import com.meldevel.utils.open.WechatHelper;
import com.meldevel.utils.open.beans.OpenUserInfo;
import com.meldevel.utils.open.beans.WechatUserInfo;

class LoginListener extends OpenAuthListener {

    final MainPresenter presenter;
    /**
     * MainPresenter.login sets this before the platform login starts. onSuccess uses it to pick
     * the parser and as the origin string, so platform 2 gives origin "2".
     */
    private int platform;

    LoginListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public void setPlatform(int platform){
        this.platform = platform;
    }

    @Override
    public void onSuccess(String openid,String result) {
        Gson gson = new Gson();
        OpenUserInfo openUserInfo = new OpenUserInfo();
        // Platform 2 parses the JSON as WechatUserInfo, which replaces the empty default object.
        switch (platform){
            case 2:
                openUserInfo = gson.fromJson(result,WechatUserInfo.class);
                break;
        }
        WechatHelper.saveUserInfo(SFApp.context,(WechatUserInfo) openUserInfo);
        SnsUserInfo snsUserInfo = presenter.loginApi.buildUserInfo(platform + "", openid, openUserInfo);
        handleUserInfo(snsUserInfo);
    }

    private void handleUserInfo(SnsUserInfo userInfo){
        presenter.view.showLoading();
        presenter.loginApi.syncUserInfo(userInfo, new LoginResultCallback(this));
    }

    @Override
    public void onCancel() {
        presenter.handler.post(new LoginCancelTask(this));
    }

    @Override
    public void onStart() {
        presenter.handler.post(new LoginStartTask(this));
    }

    @Override
    public void onError() {
        presenter.handler.post(new LoginErrorTask(this));
    }

}
