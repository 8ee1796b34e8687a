// Stand-in for the QQ SDK's Tencent Weibo API (com.tencent.open.t): records what the app hands it; not the real SDK.
package com.tencent.open.t;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class Weibo {
    // What the last call was handed; lastPicPath is null after sendText.
    public static QQToken lastToken;
    public static String lastContent;
    public static String lastPicPath;
    public static IUiListener lastListener;

    private final QQToken token;

    public Weibo(Context context, QQToken token) {
        this.token = token;
    }

    public void sendText(String content, IUiListener listener) {
        sendPicText(content, null, listener);
    }

    public void sendPicText(String content, String picPath, IUiListener listener) {
        // Only records the call; the QQ SDK posts to Tencent Weibo and reports the result to the
        // listener.
        lastToken = token;
        lastContent = content;
        lastPicPath = picPath;
        lastListener = listener;
    }
}
