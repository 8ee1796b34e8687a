/*
 * Stores a WeChat user as one JSON string in the app's settings, so each save replaces the
 * previous one.
 */
package com.meldevel.utils.open;

import android.content.Context;

import com.google.gson.Gson;
import com.meldevel.utils.SpHelper;
import com.meldevel.utils.open.beans.WechatUserInfo;

public class WechatHelper {

	/**
	 * Keeps the signed-in WeChat user in the app's settings.
	 */
	public static void saveUserInfo(Context context, WechatUserInfo userInfo) {
		SpHelper.putString(context, "wechat_user_info", new Gson().toJson(userInfo));
	}
}
