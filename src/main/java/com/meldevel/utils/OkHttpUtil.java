/*
 * Runs HTTP GETs on OkHttp's worker threads and posts every result back through one main-looper
 * handler. get and downloadFile differ only in the BodyReader they pass to enqueue. enqueue sends
 * the request, rejects non-success statuses and reads the body off the UI thread. It then posts
 * either success or failure.
 */
package com.meldevel.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Plain HTTP calls; every outcome reaches its DownloadCallback on the main thread.
 */
public class OkHttpUtil {

    /**
     * One client serves every call, so its connection pool and dispatcher are shared.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread calls in.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the URL; the body goes to the callback as T, parsed by Gson unless T is String.
     */
    public static <T> void get(String url, final DownloadCallback<T> callback) {
        // Reads T from an anonymous subclass, e.g. new DownloadCallback<String>() {} gives
        // String.class; a subclass without a type argument makes this cast throw before any
        // request is sent.
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        enqueue(url, callback, new BodyReader<T>() {
            @Override
            public T read(Response response) throws IOException {
                String body = response.body().string();
                // A String callback gets the raw text; any other type goes through Gson, whose
                // parse errors are runtime exceptions that enqueue turns into failures.
                return type == String.class ? (T) body : (T) new Gson().fromJson(body, type);
            }
        });
    }

    /**
     * Writes the URL's body to dir/name, reporting progress; success hands on the file's path.
     */
    public static void downloadFile(String url, final String dir, final String name, final DownloadCallback<String> callback) {
        enqueue(url, callback, new BodyReader<String>() {
            @Override
            public String read(Response response) throws IOException {
                File file = new File(dir, name);
                file.getParentFile().mkdirs();
                // This is -1 when the server sends no length, so done is never true for any chunk.
                final long total = response.body().contentLength();
                long progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // Each read of up to 8192 bytes posts one progress event; e.g. a 20000-byte
                    // body can report 8192, 16384, then 20000 with done true.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress += n;
                        final long done = progress;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onDownloadProgress(done, total, done == total);
                            }
                        });
                    }
                }
                // The progress posts were queued first, so on the main thread every one of them
                // arrives before onDownloadSuccess.
                return file.getPath();
            }
        });
    }

    private interface BodyReader<T> {
        T read(Response response) throws IOException;
    }

    private static <T> void enqueue(String url, final DownloadCallback<T> callback, final BodyReader<T> reader) {
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                fail(callback, failed, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // A non-success status becomes an IOException, e.g. 404 gives "HTTP 404", so
                    // it takes the same path as a read error.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    final T result = reader.read(response);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDownloadSuccess(result);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    // Runtime errors such as a Gson parse failure also land here, reported with
                    // the request built above.
                    fail(callback, request, e);
                }
            }
        });
    }

    private static void fail(final DownloadCallback<?> callback, final Request request, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadFailure(request, e);
            }
        });
    }
}
