/*
 * Callback for the server-side social login: on success it passes the returned user and cookie
 * list to the view, and on failure it passes the error code on.
 */
package com.meldevel.d;

import com.meldevel.beans.CookieEntity;
import com.meldevel.beans.UserEntity;
import com.meldevel.request.JsonInfo;
import com.meldevel.request.RequestCallback;

import java.util.List;

import retrofit.client.Response;

class LoginResultCallback extends RequestCallback<JsonInfo<UserEntity>> {

    final LoginListener listener;

    LoginResultCallback(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(JsonInfo<UserEntity> jsonInfo, Response response) {
        UserEntity entity = jsonInfo.getData();
        List<CookieEntity> cookies = jsonInfo.getCookies();
        // Unlike the start, cancel and error events, these view calls are made directly and are
        // not posted through the presenter's handler.
        listener.presenter.view.onLoginSuccess(entity,cookies);
    }

    @Override
    public void onFailure(int errorCode) {
        listener.presenter.view.onLoginFailed(errorCode);
    }

}
