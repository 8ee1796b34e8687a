/*
 * Turns a Retrofit interface such as ShareApi or VersionApi into a working service.
 */
package com.meldevel.request;

import retrofit.RestAdapter;

/**
 * Builds the app's API services. The setting meldevel.api.host points them at another server.
 */
public class ApiClient {

    public static final String API_HOST = "http://www.meldevel.com";

    /**
     * Builds a fresh adapter on each call, so the host property is read anew for every service.
     */
    public static <T> T create(Class<T> service) {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("meldevel.api.host", API_HOST))
                .build();
        return adapter.create(service);
    }
}
