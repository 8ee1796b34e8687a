// Stand-in for the Weibo SDK (com.sina.weibo.sdk): records what the app hands it; not the real SDK.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
