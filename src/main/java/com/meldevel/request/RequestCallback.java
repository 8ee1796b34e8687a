/*
 * Adapts Retrofit's Callback to two abstract methods, reducing every failure to an int code.
 */
package com.meldevel.request;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A request's outcome: the body on success, else the HTTP status (-1 when no answer came).
 */
public abstract class RequestCallback<T> implements Callback<T> {

    public abstract void onSuccess(T t, Response response);

    public abstract void onFailure(int errorCode);

    @Override
    public void success(T t, Response response) {
        onSuccess(t, response);
    }

    @Override
    public void failure(RetrofitError error) {
        // A failure with no response, such as no connection or a timeout, gives -1; otherwise the
        // status is passed on, e.g. 404.
        onFailure(error.getResponse() == null ? -1 : error.getResponse().getStatus());
    }
}
