/*
 * Shares to QQ friends, Qzone and Weibo through one lazily created singleton and one cached
 * Tencent SDK instance. Each share method packs its arguments into a Bundle and passes it to the
 * Tencent instance with a listener. Overloads without a listener build a ShareListener tagged with
 * platform code 3 (QQ), 4 (Qzone) or 5 (Weibo), which calls back into showToast.
 */
package com.meldevel.utils.open;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.meldevel.utils.ToastUtils;
import com.tencent.open.t.Weibo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QqShare {

	private Tencent tencent;

	private volatile static QqShare instance;

	public static QqShare getInstance() {
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner check stops two threads that both saw null from each creating one; volatile makes
		// the finished object visible to other threads.
		if (instance == null) {
			synchronized (QqShare.class) {
				if (instance == null) {
					instance = new QqShare();
				}
			}
		}
		return instance;
	}

	public Tencent getTencent(Context ctx) {
		// Created on the first call and reused afterwards; built from the application context so
		// the singleton does not keep the calling activity alive.
		if (tencent == null) {

			tencent = Tencent.createInstance(
					"YOUR_QQ_APP_ID", ctx.getApplicationContext());
		}
		return tencent;
	}

	/**
	 * QQ好友分享，http(s)开头的图片地址作为网络图片，其余作为本地图片
	 */
	public void shareToQq(Activity context, String appName, String title,
			String summary, String targetUrl, String imageUrl,
			IUiListener shareListener) {

		Bundle b = new Bundle();
		b.putString("title", title);
		b.putString("targetUrl", targetUrl);
		b.putString("summary", summary);
		if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
			b.putString("imageUrl", imageUrl);
		} else {
			b.putString("imageLocalUrl", imageUrl);
		}
		b.putString("appName", appName);
		b.putInt("req_type", 1);
		b.putInt("cflag", 2);
		getTencent(context).shareToQQ(context, b, shareListener);
	}

	public void shareToQq(Activity activity, String appName, String title,
			String summary, String targetUrl, String iconUrl) {
		shareToQq(activity, appName, title, summary, targetUrl, iconUrl,
				new ShareListener(this, activity, 3));
	}

	/**
	 * Qzone的分享
	 * 
	 */
	public void shareToQzone(Activity context, String title, String summary,
			String targetUrl, ArrayList<String> imageUrls,
			IUiListener listener) {
		Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("title", title);
		bundle.putString("summary", summary);
		bundle.putString("targetUrl", targetUrl);
		bundle.putStringArrayList("imageUrl", imageUrls);
		getTencent(context).shareToQzone(context, bundle, listener);
	}

	/**
	 * Same as the shareToQzone above, but with a default listener using platform code 4.
	 */
	public void shareToQzone(Activity activity, String title, String summary,
			String targetUrl, ArrayList<String> imageUrls) {
		shareToQzone(activity, title, summary, targetUrl, imageUrls,
				new ShareListener(this, activity, 4));
	}

	public void shareToWeibo(Activity activity, String content) {
		// The empty picture URI makes the four-argument overload send text only.
		shareToWeibo(activity, content, "", new ShareListener(this, activity, 5));
	}

	public void shareToWeibo(Activity activity, String content,
			IUiListener listener) {
		shareToWeibo(activity, content, "", listener);
	}

	public void shareToWeibo(Activity activity, String content, String picURI) {
		shareToWeibo(activity, content, picURI, new ShareListener(this, activity, 5));
	}

	public void shareToWeibo(Activity activity, String content, String picURI,
			IUiListener listener) {
		// Without a valid Tencent session nothing is sent and the listener is never called.
		if (getTencent(activity).isSessionValid()) {
			Weibo weibo = new Weibo(activity, getTencent(activity).getQQToken());
			// TextUtils.isEmpty treats null and "" alike, so either one sends plain text and
			// anything else sends the picture with the text.
			if (TextUtils.isEmpty(picURI)) {
				weibo.sendText(content, listener);
			} else {
				weibo.sendPicText(content, picURI, listener);
			}
		}
	}

	void showToast(Context context, String msg) {
		ToastUtils.show(context,msg);
	}

}
