/*
 * Numeric platform ids. WeiboShareActivity sends PLATFORM_WEIBO as the "platform" extra.
 */
package com.meldevel.constants;

public class PlatformConstants {

    public static final int PLATFORM_WEIBO = 2;
}
