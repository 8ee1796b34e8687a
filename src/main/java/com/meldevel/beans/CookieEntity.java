/*
 * Read-only cookie filled from the server's reply inside JsonInfo; it has getters only, so its
 * fields come from deserialization.
 */
package com.meldevel.beans;

/**
 * A session cookie the server hands back after login.
 */
public class CookieEntity {
    private String name;
    private String value;
    private String domain;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }
}
