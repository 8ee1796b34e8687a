/*
 * Retrofit declarations for share data: a GET of share info with query parameters, and a
 * form-encoded POST of a platform login whose reply comes wrapped in JsonInfo.
 */
package com.meldevel.request;

import com.meldevel.beans.ShareInfo;
import com.meldevel.beans.UserEntity;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface ShareApi {

    @GET("/api/share_info")
    void getShareInfo(@QueryMap Map<String, String> params, Callback<ShareInfo> callback);

    @FormUrlEncoded
    @POST("/api/sns_login")
    void snsLogin(@FieldMap Map<String, String> params, Callback<JsonInfo<UserEntity>> callback);
}
