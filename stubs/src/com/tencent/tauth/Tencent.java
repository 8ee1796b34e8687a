// Stand-in for the QQ SDK (com.tencent.tauth): records what the app hands it; not the real SDK.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.connect.auth.QQToken;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    // What the last share call was handed; lastTarget is "qq" or "qzone".
    public static Bundle lastParams;
    public static String lastTarget;
    public static IUiListener lastListener;

    // Reply extras (the stand-in's own names).
    public static final String EXTRA_RESULT = "standin.qq.result";
    public static final String EXTRA_RESPONSE = "standin.qq.response";
    public static final String EXTRA_ERROR_CODE = "standin.qq.errorCode";
    public static final String EXTRA_ERROR_MESSAGE = "standin.qq.errorMessage";

    private final QQToken token;
    private long expiresAt;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        record("qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        record("qzone", params, listener);
    }

    /**
     * Only records the share and never calls the listener; the QQ SDK opens QQ or Qzone and
     * reports the outcome to it.
     */
    private static void record(String target, Bundle params, IUiListener listener) {
        lastTarget = target;
        lastParams = params;
        lastListener = listener;
    }

    public boolean isSessionValid() {
        return token.getAccessToken() != null && token.getOpenId() != null
                && System.currentTimeMillis() < expiresAt;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        token.setAccessToken(accessToken);
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000L;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    // Turns QQ's result intent into a listener call: RESULT_OK -> onComplete(JSONObject),
    // RESULT_CANCELED -> onCancel(), anything else -> onError(UiError).
    public static boolean handleResultData(Intent data, IUiListener listener) {
        // Recognises only this stub's own extras, written by shareReply, where the QQ SDK reads
        // QQ's own result data.
        if (data == null || !data.hasExtra(EXTRA_RESULT)) {
            return false;
        }
        int result = data.getIntExtra(EXTRA_RESULT, Activity.RESULT_CANCELED);
        if (result == Activity.RESULT_OK) {
            try {
                listener.onComplete(new JSONObject(data.getStringExtra(EXTRA_RESPONSE)));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        } else if (result == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(data.getIntExtra(EXTRA_ERROR_CODE, 0),
                    data.getStringExtra(EXTRA_ERROR_MESSAGE), null));
        }
        return true;
    }

    // Plays QQ's part: the result intent it answers with. responseJson is JSON text (e.g. "{}").
    public static Intent shareReply(int result, String responseJson, int errorCode, String errorMessage) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, result);
        intent.putExtra(EXTRA_RESPONSE, responseJson);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        return intent;
    }
}
