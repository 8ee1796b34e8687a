/*
 * Generic reply envelope with read-only getters; data and cookies are null when the reply leaves
 * them out.
 */
package com.meldevel.request;

import com.meldevel.beans.CookieEntity;

import java.util.List;

/**
 * The server's reply wrapper: data plus the session cookies it set.
 */
public class JsonInfo<T> {
    private T data;
    private List<CookieEntity> cookies;

    public T getData() {
        return data;
    }

    public List<CookieEntity> getCookies() {
        return cookies;
    }
}
