/*
 * Lazily created singleton that owns the WeChat IWXAPI and drives WeChat login. login stores the
 * listener, checks WeChat support, registers the app and sends a SendAuth request.
 * requestAccessToken takes an authorization code, shows a LoadingDialog and starts the token
 * request. AccessTokenCallback then calls requestUserInfo, and UserInfoCallback reports the result
 * to the stored listener. The listener field is shared state: each login or unregisterWx call
 * replaces it, and the callbacks and notify methods report to whichever one was set last.
 */
package com.meldevel.utils.open;

import android.app.Activity;
import android.content.Context;

import com.meldevel.utils.OkHttpUtil;
import com.meldevel.utils.ToastUtils;
import com.meldevel.widgets.LoadingDialog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxApiManager {
	
	private volatile static  WxApiManager instance;
	
	OpenAuthListener listener;
	
	public static WxApiManager getInstance(){
		if(instance == null){
			synchronized (WxApiManager.class) {
				if(instance == null){
					instance = new WxApiManager();
				}
			}
		}
		return instance;
	}


	/**
	 * Creates a new IWXAPI on every call, replacing the field, and returns whether the installed
	 * app reports a supported API level at or above a fixed minimum.
	 */
	public boolean isWxInstalled(Context ctx) {
		api = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID");
		return api.getWXAppSupportAPI() >= 0x21020001;
	}

	public void registerApp(Context ctx) {
		// After isWxInstalled has run the api already exists, so this only creates one when
		// registerApp is called on its own first.
		if(api == null){
			api = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID");
		}
		api.registerApp("YOUR_WX_APP_ID");
	}

	/**
	 * Stays null until isWxInstalled or registerApp has run, so getApi callers must call one of
	 * them first.
	 */
	private IWXAPI api;

	public IWXAPI getApi() {
		
		return api;
	}

	public void login(final Context ctx,final OpenAuthListener listener) {
		this.listener = listener;
		if (isWxInstalled(ctx)) {
			registerApp(ctx);
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "com.meldevel";
			api.sendReq(req);
		
		} else {
			showToast(ctx, "亲，安装微信后即可使用微信登录");
			listener.onError();
		}
	}

	public void unregisterWx(Context ctx,final OpenAuthListener listener) {
		this.listener = listener;
		if (isWxInstalled(ctx)) {
			registerApp(ctx);
			api.unregisterApp();
			listener.onFinish();
		}else {
			String msg = "亲，没有安装微信";
			showToast(ctx, msg);
		}
	}

	// The setting meldevel.wx.host points the OAuth requests at another server
	private static String oauthHost() {
		return System.getProperty("meldevel.wx.host", "https://api.weixin.qq.com");
	}

	private void showToast(Context ctx, String msg) {
		ToastUtils.show(ctx, msg);
	}

	public void requestAccessToken(final Activity activity, String code) {
		final LoadingDialog dialog = new LoadingDialog(activity);
		String url = oauthHost() + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="+ code + "&grant_type=authorization_code";
		// The dialog is shown before the request starts; AccessTokenCallback dismisses it on
		// either outcome.
		dialog.show();
		OkHttpUtil.get(url, new AccessTokenCallback(this, dialog, activity));
	}
	
	final void requestUserInfo(final Activity activity,String accessToken,final String openId,final LoadingDialog dialog){
		String url = oauthHost() + "/sns/userinfo?access_token="+ accessToken+ "&openid="+ openId;
		
		// The same dialog and the open id go into UserInfoCallback, which dismisses the dialog and
		// gives the open id to the listener.
		OkHttpUtil.get(url, new UserInfoCallback(this, dialog, openId, activity));
	}

	public void notifyNotInstalled() {
		// Guarded because listener is set only by login or unregisterWx; before either call these
		// notifications do nothing.
		if(listener != null){
			listener.onError();
		}
	}

	public void notifyUnregistered() {
		if(listener != null){
			listener.onCancel();
		}
	}
}
