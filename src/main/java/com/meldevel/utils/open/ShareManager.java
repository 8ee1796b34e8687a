/*
 * Fetches in two steps: it asks the server for share info by type and buy id, then downloads the
 * image into the app's image folder and records the local path. The caller's ShareCallback hears
 * onSuccess once, with or without the image, or onCancel when the info request fails.
 */
package com.meldevel.utils.open;

import android.text.TextUtils;

import com.meldevel.SFApp;
import com.meldevel.beans.ShareInfo;
import com.meldevel.request.ApiClient;
import com.meldevel.request.RequestCallback;
import com.meldevel.request.ShareApi;
import com.meldevel.utils.DownloadCallback;
import com.meldevel.utils.OkHttpUtil;
import com.meldevel.utils.StorageDirs;
import com.meldevel.utils.ToastUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;

/**
 * Fetches a page's share info and its image, which WeChat and Weibo shares take from imgPath.
 */
public class ShareManager {

	public static void fetchShareInfo(String type, String buyId, final ShareCallback callback) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("buy_id", buyId);
		ApiClient.create(ShareApi.class).getShareInfo(params, new RequestCallback<ShareInfo>() {
			@Override
			public void onSuccess(ShareInfo info, Response response) {
				// The caller hears nothing until the image step ends.
				fetchImage(info, callback);
			}

			@Override
			public void onFailure(int errorCode) {
				// Any HTTP or network failure reads as a cancel; the error code is not passed on.
				callback.onCancel();
			}
		});
	}

	// 图片下载失败时仍可分享，分享时用默认图片
	private static void fetchImage(final ShareInfo info, final ShareCallback callback) {
		if (TextUtils.isEmpty(info.getImgUrl())) {
			callback.onSuccess(info);
			return;
		}
		// Names the file after the URL's last path part, e.g. .../img/a.jpg is saved as a.jpg.
		String name = ToastUtils.afterLastSeparator(info.getImgUrl(), "/");
		OkHttpUtil.downloadFile(info.getImgUrl(), StorageDirs.imageDir(SFApp.context), name, new DownloadCallback<String>() {
			@Override
			public void onDownloadSuccess(String path) {
				info.setImgPath(path);
				callback.onSuccess(info);
			}

			@Override
			public void onDownloadFailure(Request request, Exception e) {
				callback.onSuccess(info);
			}
		});
	}
}
