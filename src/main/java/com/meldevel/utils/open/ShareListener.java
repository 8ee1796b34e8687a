/*
 * Receives Tencent SDK share results. For cancel, complete or error it sends a broadcast with
 * action share_cancel, share_complete or share_error and an int extra platform, then shows a toast
 * through the owning QqShare.
 */
package com.meldevel.utils.open;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareListener implements IUiListener {

	private Context context;
	private int platform; // 3.QQ 4.QQZone 5.WB
	/**
	 * One Intent is reused for every broadcast; each send overwrites its action and platform
	 * extra.
	 */
	Intent intent;
	final QqShare owner;

	public ShareListener(QqShare qqShare, Context context, int platform) {
		owner = qqShare;
		this.context = context;
		this.platform = platform;
		intent = new Intent();
	}

	@Override
	public void onCancel() {
		sendShareBroadcast("share_cancel");
		owner.showToast(context, "取消分享");
	}

	@Override
	public void onComplete(Object response) {
		sendShareBroadcast("share_complete");
		owner.showToast(context, "分享成功");
	}

	@Override
	public void onError(UiError e) {
		// Error details are only logged; receivers of the share_error broadcast get just the
		// platform code.
		Log.d("tencent", "" + e.errorCode + "-" + e.errorMessage + "-"
				+ e.errorDetail);
		sendShareBroadcast("share_error");
		owner.showToast(context, "分享失败");
	}

	private void sendShareBroadcast(String action) {
		intent.setAction(action);
		intent.putExtra("platform", platform);
		context.sendBroadcast(intent);
	}

}
