/*
 * Holds the site URLs, a bundled error-page path, a user-agent suffix, and key strings for the
 * user token, the user id and update preferences.
 */
package com.meldevel.constants;

public class AppUrls {
    /**
     * SITE_URL, SITE_URL_QUERY and SITE_URL_SLASH_QUERY share one base and differ only in their
     * endings: a slash, a "?", or "/?".
     */
    public static final String SITE_URL = "http://www.app-site.example/";
    public static final String SITE_URL_QUERY = "http://www.app-site.example?";
    public static final String SITE_URL_SLASH_QUERY = "http://www.app-site.example/?";
    public static final String SHOP_URL = "http://www.app-site.example/shop/";
    public static final String SHOP_INDEX_URL = "http://www.app-site.example/shop/index";
    public static final String MY_SHOPS_URL = "http://www.app-site.example/shop/my_shops";
    public static final String MEMBER_URL = "http://www.app-site.example/member";
    public static final String LOGIN_URL = "http://www.app-site.example/member/login";
    public static final String NETWORK_ERROR_URL = "file:///android_asset/networkerror.htm";

    /**
     * The leading space lets this be appended straight onto an existing user-agent string.
     */
    public static final String USER_AGENT_SUFFIX = " AndroidDuobao Version/1.0.0/";

    public static final String USER_TOKEN_KEY = "user_token";
    public static final String USER_UID_KEY = "user_uid";

    public static final String NEW_VERSION_PREF_KEY = "sp_new_version";
    public static final String CHECK_UPDATE_PREF_KEY = "sp_check_update";


    /**
     * Unlike SITE_URL, the host has no trailing slash.
     */
    public static final String HOST_URL = "http://www.app-site.example";
}
