/*
 * Holds the access-token reply: the Gson annotations bind the JSON keys access_token and openid to
 * the two fields that AccessTokenCallback reads.
 */
package com.meldevel.utils.open;

import com.google.gson.annotations.SerializedName;

class AccessTokenResponse {
	@SerializedName(value = "access_token")
	private String accessToken;
	@SerializedName(value = "openid")
	private String openId;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}
	
}
