/*
 * Read-only JSON target whose field names match WeChat's reply keys; it adds these fields to
 * OpenUserInfo.
 */
package com.meldevel.utils.open.beans;

/**
 * WeChat's userinfo answer.
 */
public class WechatUserInfo extends OpenUserInfo {

	private String nickname;
	/**
	 * A number here, while SnsUserInfo keeps gender as text.
	 */
	private int sex;
	private String headimgurl;
	private String unionid;

	public String getNickname() {
		return nickname;
	}

	public int getSex() {
		return sex;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getUnionid() {
		return unionid;
	}
}
