/*
 * Holds one Weibo share API per process, created lazily. It turns a title, text, image path and
 * link into a single request that carries text, an image and a webpage card together.
 */
package com.meldevel.utils.open;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meldevel.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

/**
 * Builds Weibo share requests; Weibo's reply comes back to WeiboShareActivity.
 */
public class WeiboShareHelper {

	/**
	 * volatile, so a thread that sees it non-null also sees a fully built object; the second check
	 * under the lock keeps it to one instance.
	 */
	private volatile static WeiboShareHelper instance;

	private IWeiboShareAPI shareApi;

	public static WeiboShareHelper getInstance() {
		if (instance == null) {
			synchronized (WeiboShareHelper.class) {
				if (instance == null) {
					instance = new WeiboShareHelper();
				}
			}
		}
		return instance;
	}

	public IWeiboShareAPI getShareApi(Activity activity) {
		// Created and registered on first use only, from the application context, so later
		// activities reuse it.
		if (shareApi == null) {
			shareApi = WeiboShareSDK.createWeiboAPI(activity.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
			shareApi.registerApp();
		}
		return shareApi;
	}

	/**
	 * Sends text, link and the image at imgPath; a missing image falls back to splash_share.
	 */
	public void shareWithBitmap(Activity activity, String title, String text, String imgPath, String url) {
		// ShareManager leaves imgPath unset when the image download failed, so such shares take
		// the fallback below.
		Bitmap bm = BitmapFactory.decodeFile(imgPath);
		if (bm == null) {
			bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.splash_share);
		}
		WeiboMultiMessage message = new WeiboMultiMessage();
		message.textObject = new TextObject();
		message.textObject.text = text;
		message.imageObject = new ImageObject();
		// The same bitmap serves as both the image and the card's thumbnail.
		message.imageObject.setImageObject(bm);
		WebpageObject webpage = new WebpageObject();
		webpage.actionUrl = url;
		webpage.title = title;
		webpage.description = text;
		webpage.defaultText = text;
		webpage.setThumbImage(bm);
		message.mediaObject = webpage;
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = message;
		getShareApi(activity).sendRequest(activity, request);
	}
}
