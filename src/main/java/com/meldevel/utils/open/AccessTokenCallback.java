/*
 * Handles the reply to the WeChat access-token request. On success it dismisses the loading dialog
 * and passes the token, open id and the same dialog to WxApiManager.requestUserInfo. On failure it
 * dismisses the dialog, reports onCancel to the manager's stored listener and finishes the host
 * activity.
 */
package com.meldevel.utils.open;

import android.app.Activity;

import com.meldevel.utils.DownloadCallback;
import com.meldevel.widgets.LoadingDialog;
import com.squareup.okhttp.Request;

class AccessTokenCallback extends DownloadCallback<AccessTokenResponse> {
	
	final WxApiManager owner;
	final LoadingDialog dialog;
	final Activity activity;
	
	AccessTokenCallback(WxApiManager manager, LoadingDialog loadingDialog, Activity hostActivity){
		owner = manager;
		dialog = loadingDialog;
		activity = hostActivity;
	}
	
	@Override
	public void onDownloadSuccess(AccessTokenResponse response) {
		dialog.dismiss();
		// The dialog is handed on even though it was just dismissed, so UserInfoCallback can
		// dismiss it again when the user-info request ends.
		owner.requestUserInfo(activity, response.getAccessToken(),response.getOpenId(), dialog);
	}
	@Override
	public void onDownloadFailure(Request request, Exception exception) {
		exception.printStackTrace();
		dialog.dismiss();
		owner.listener.onCancel();
		activity.finish();
	}
}
