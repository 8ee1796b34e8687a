/*
 * Screen that WeChat opens with its results: every intent goes to the WeChat API with this screen
 * as handler, whether it is the first one or is redelivered to a reused instance. Intents the API
 * cannot handle, and incoming requests, close the screen at once.
 */
package com.meldevel.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.meldevel.BaseActivity;
import com.meldevel.utils.open.WxApiManager;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * WeChat delivers its replies here. An auth code goes on to the token request, which finishes
 * this page when it ends; anything else ends the sign-in as cancelled.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current for the new delivery.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Registration is repeated on every intent, before the API handles it.
        WxApiManager.getInstance().registerApp(this);
        if (!WxApiManager.getInstance().getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // An OK share reply fails the instanceof check, so it too takes the else branch.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            WxApiManager.getInstance().requestAccessToken(this, ((SendAuth.Resp) resp).code);
        } else {
            WxApiManager.getInstance().notifyUnregistered();
            finish();
        }
    }
}
