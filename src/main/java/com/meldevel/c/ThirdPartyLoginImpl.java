/*
 * Implements the third-party login contract for WeChat profiles. buildUserInfo copies the openid
 * and origin, then fills name, gender, avatar and union id only when the profile is a
 * WechatUserInfo. syncUserInfo flattens those fields into a string map and posts it through
 * ShareApi.snsLogin, leaving the result to the caller's callback.
 */
package com.meldevel.c;

import com.meldevel.beans.SnsUserInfo;
import com.meldevel.beans.UserEntity;
import com.meldevel.request.ApiClient;
import com.meldevel.request.JsonInfo;
import com.meldevel.request.RequestCallback;
import com.meldevel.request.ShareApi;
import com.meldevel.utils.open.beans.OpenUserInfo;
import com.meldevel.utils.open.beans.WechatUserInfo;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLoginImpl extends LoginBase implements ThirdPartyLogin {

    @Override
    public void syncUserInfo(SnsUserInfo userInfo, RequestCallback<JsonInfo<UserEntity>> callback) {
        // The keys follow WeChat's profile field names, and any field that buildUserInfo left
        // unset is put as null.
        Map<String, String> params = new HashMap<>();
        params.put("openid",userInfo.getOpenId());
        params.put("nickname",userInfo.getName());
        params.put("sex",userInfo.getGender());
        params.put("headimgurl",userInfo.getAvatar());
        params.put("unionid",userInfo.getUnionId());
        ApiClient.create(ShareApi.class).snsLogin(params,callback);
    }

    @Override
    public SnsUserInfo buildUserInfo(String origin, String openid, OpenUserInfo userInfo) {
        SnsUserInfo snsUserInfo = new SnsUserInfo();
        snsUserInfo.setOpenId(openid);
        snsUserInfo.setOrigin(origin);
        // instanceof is false for null and for any other OpenUserInfo type, so those inputs leave
        // name, gender, avatar and union id unset.
        if(userInfo instanceof WechatUserInfo){
            snsUserInfo.setName(((WechatUserInfo) userInfo).getNickname());
            // String concatenation turns the sex value into text, so a sex of 1 is stored as "1".
            snsUserInfo.setGender(((WechatUserInfo) userInfo).getSex()+"");
            snsUserInfo.setAvatar(((WechatUserInfo) userInfo).getHeadimgurl());
            snsUserInfo.setUnionId(((WechatUserInfo) userInfo).getUnionid());
        }
        return snsUserInfo;
    }

}
