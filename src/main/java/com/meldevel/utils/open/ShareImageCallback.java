/*
 * Holds a WeChat webpage share's arguments until ImageCompressor delivers the thumbnail, then
 * forwards them with the bytes to WxShareHelper.
 */
package com.meldevel.utils.open;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Carries the share arguments across the compression step and sends the share once the thumbnail
 * bytes arrive.
 */
class ShareImageCallback implements CompressCallback {

	final WxShareHelper owner;
	final Context context;
	final boolean moment;
	final String title;
	final String description;
	final String webpageUrl;
	/**
	 * The source bitmap, kept only so it can be recycled after the thumbnail is sent on.
	 */
	final Bitmap thumb;

	ShareImageCallback(WxShareHelper helper, Context ctx, boolean toMoment,
			String title, String description, String webpageUrl, Bitmap thumb) {
		owner = helper;
		context = ctx;
		moment = toMoment;
		this.title = title;
		this.description = description;
		this.webpageUrl = webpageUrl;
		this.thumb = thumb;
	}

	@Override
	public void onCompressed(byte[] thumbData) {
		// Runs inside ImageCompressor.compressImage, so this forward happens before that call
		// returns.
		owner.shareWebpageWithThumbData(context, moment, title, description,
				webpageUrl, thumbData);
		// Recycled only after the share request is built from thumbData. The caller's bitmap
		// reference is unusable from here on.
		thumb.recycle();
	}

}
