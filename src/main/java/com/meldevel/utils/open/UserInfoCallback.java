/*
 * Last step of WeChat login. On success it passes the open id from the access-token step and the
 * raw user-info response text to the stored listener's onSuccess; on failure it calls onCancel.
 * Both paths dismiss the dialog and finish the host activity.
 */
package com.meldevel.utils.open;

import android.app.Activity;

import com.meldevel.utils.DownloadCallback;
import com.meldevel.widgets.LoadingDialog;
import com.squareup.okhttp.Request;

class UserInfoCallback extends DownloadCallback<String> {
	
	final WxApiManager owner;
	final LoadingDialog dialog;
	/**
	 * Kept from the access-token reply because the user-info response reaches this callback only
	 * as a plain string.
	 */
	final String openId;
	final Activity activity;
	
	UserInfoCallback(WxApiManager manager, LoadingDialog loadingDialog, String userOpenId, Activity hostActivity){
		owner = manager;
		dialog = loadingDialog;
		openId = userOpenId;
		activity = hostActivity;
	}
	
	@Override
	public void onDownloadSuccess(String userInfo) {
		dialog.dismiss();
		owner.listener.onSuccess(openId,userInfo);
		activity.finish();
	}
	
	@Override
	public void onDownloadFailure(Request request, Exception exception) {
		dialog.dismiss();
		owner.listener.onCancel();
		activity.finish();
	}

}
