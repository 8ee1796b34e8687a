/*
 * OkHttpUtil.get reads T from the subclass's generic superclass, so callers must subclass with a
 * concrete type; the progress hook is optional.
 */
package com.meldevel.utils;

import com.squareup.okhttp.Request;

/**
 * Outcome of an OkHttpUtil request, delivered on the main thread.
 */
public abstract class DownloadCallback<T> {

    public abstract void onDownloadSuccess(T result);

    public abstract void onDownloadFailure(Request request, Exception e);

    public void onDownloadProgress(long progress, long total, boolean done) {
    }
}
