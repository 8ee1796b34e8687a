/*
 * Contract for third-party sign-in: buildUserInfo turns a platform's profile into an SnsUserInfo,
 * and syncUserInfo sends it to the server and reports the result through the callback.
 */
package com.meldevel.c;

import com.meldevel.beans.SnsUserInfo;
import com.meldevel.beans.UserEntity;
import com.meldevel.request.JsonInfo;
import com.meldevel.request.RequestCallback;
import com.meldevel.utils.open.beans.OpenUserInfo;

public interface ThirdPartyLogin {
    void syncUserInfo(SnsUserInfo userInfo, RequestCallback<JsonInfo<UserEntity>> callback);
    SnsUserInfo buildUserInfo(String origin, String openid, OpenUserInfo userInfo);
}
