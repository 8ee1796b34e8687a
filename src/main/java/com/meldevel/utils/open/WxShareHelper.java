/*
 * Lazily created singleton that sends text or webpage messages to WeChat, either to a chat
 * (session) or to the timeline (moment). The file- and resource-based webpage shares decode a
 * bitmap, falling back to the splash_share drawable, and hand it to ImageCompressor with a
 * ShareImageCallback that carries the share arguments. The text and thumbnail-based sends first
 * check support with WxApiManager.isWxInstalled and show a toast if it fails. Otherwise they
 * register the app and send through the shared IWXAPI. The check must come first because it
 * creates the api that getApi returns.
 */
package com.meldevel.utils.open;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meldevel.R;
import com.meldevel.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public class WxShareHelper {

	public static WxShareHelper getInstance() {
		// Same double-checked locking as the other singletons; the volatile field declared below
		// makes the published instance visible across threads.
		if (instance == null) {
			synchronized (WxShareHelper.class) {
				if (instance == null) {
					instance = new WxShareHelper();
				}
			}
		}
		return instance;
	}

	public void shareTextToWx(Context ctx, boolean toCircle, String text) {
		// Besides the check, this call creates the api that registerApp and getApi use further
		// down.
		if (!WxApiManager.getInstance().isWxInstalled(ctx)) {
			showVersionTooLow(ctx, toCircle);
		} else {
			// 初始化一个WXTextObject对象
			WXTextObject textObj = new WXTextObject();
			textObj.text = text;
			// 用WXTextObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = textObj;
			msg.description = text;
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// For example, this yields "text" followed by the current milliseconds, ending in
			// "moment" or "session".
			req.transaction = buildTransaction("text", toCircle);
			// transaction字段用于唯一标识一个请求
			req.message = msg;
			// toCircle selects the timeline scene; false sends to a single chat.
			req.scene = toCircle ? SendMessageToWX.Req.WXSceneTimeline
					: SendMessageToWX.Req.WXSceneSession;
			WxApiManager.getInstance().registerApp(ctx);
			// 调用api接口发送数据到微信
			WxApiManager.getInstance().getApi().sendReq(req);
		}
	}

	private volatile static WxShareHelper instance;

	/**
	 * 分享给朋友 或 朋友圈
	 * 
	 * @param toCircle
	 *            true为分享到朋友圈 false为分享给好友
	 * @param title
	 *            分享给好友时的标题，朋友圈以description作标题
	 * @param description
	 *            描述
	 * @param webpageUrl
	 *            h5地址
	 * @param filePath
	 *            显示的图片路径
	 */
	public void shareWebpageWithFile(Context ctx, boolean toCircle, String title,
			String description, String webpageUrl, String filePath) {
		// decodeFile returns null for a missing or undecodable file, and in that case the bundled
		// splash_share image is used instead.
		Bitmap bm = BitmapFactory.decodeFile(filePath);
		if (bm == null) {
			bm = BitmapFactory.decodeResource(ctx.getResources(),
					R.drawable.splash_share);
		}
		shareWebpageWithBitmap(ctx, toCircle, title, description, webpageUrl, bm);
	}

	public void shareWebpageWithResId(Context ctx, boolean toCircle, String title,
			String description, String webpageUrl, int resId) {
		// A resource that does not decode to a bitmap falls back to the same splash_share image.
		Bitmap b = BitmapFactory.decodeResource(ctx.getResources(), resId);
		if (b == null) {
			b = BitmapFactory.decodeResource(ctx.getResources(),
					R.drawable.splash_share);
		}
		shareWebpageWithBitmap(ctx, toCircle, title, description, webpageUrl, b);
	}

	public void shareWebpageWithBitmap(Context ctx, boolean toCircle, String title,
			String description, String webpageUrl, Bitmap bm) {
		// The bitmap goes both to the compressor and, unchanged, into the callback along with
		// every share argument.
		ImageCompressor.compressImage(ctx, bm, new ShareImageCallback(this,
				ctx, toCircle, title, description, webpageUrl, bm));

	}

	public void shareWebpageWithThumbData(Context ctx, boolean toCircle,
			String title, String description, String webpageUrl,
			byte[] thumbData) {
		if (!WxApiManager.getInstance().isWxInstalled(ctx)) {
			showVersionTooLow(ctx, toCircle);
		} else {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = webpageUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.description = description;
			// toCircle true means the timeline. There, description doubles as the title, as the
			// javadoc above describes.
			msg.title = toCircle ? msg.description : title;
			// The thumbnail bytes are used exactly as passed, with no resizing here.
			msg.thumbData = thumbData;
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("webpage", toCircle);
			// transaction字段用于唯一标识一个请求
			req.message = msg;
			req.scene = toCircle ? SendMessageToWX.Req.WXSceneTimeline
					: SendMessageToWX.Req.WXSceneSession;
			WxApiManager.getInstance().registerApp(ctx);
			// 调用api接口发送数据到微信
			WxApiManager.getInstance().getApi().sendReq(req);
		}
	}

	private String buildTransaction(String type, boolean toCircle) {
		// Because of the parentheses the suffix is added in both branches. For type "webpage",
		// 1000 ms and toCircle false, the result is "webpage1000session"; a null type gives
		// "1000session".
		return (type == null ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis())+(toCircle ? "moment" : "session");
	}

	/**
	 * The toast text differs only in whether it mentions the timeline.
	 */
	private void showVersionTooLow(Context ctx, boolean toCircle) {
		showToast(
				ctx,
				(toCircle ? "亲，您目前的微信版本过低或者还没有安装微信暂不能分享到朋友圈哦！"
						: "亲，您目前的微信版本过低或者还没有安装微信暂不能分享！"));
	}

	private void showToast(Context ctx, String msg) {
		ToastUtils.show(ctx,msg);
	}

}
