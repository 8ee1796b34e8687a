/*
 * Retrofit declaration of the version check, a GET with query parameters answered by a
 * VersionEntity.
 */
package com.meldevel.request;

import com.meldevel.beans.VersionEntity;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface VersionApi {

    @GET("/api/version")
    void checkVersion(@QueryMap Map<String, String> params, Callback<VersionEntity> callback);
}
