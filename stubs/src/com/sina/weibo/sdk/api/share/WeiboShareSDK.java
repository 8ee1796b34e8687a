// Stand-in for the Weibo SDK (com.sina.weibo.sdk): records what the app hands it; not the real SDK.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class WeiboShareSDK {
    // What the app handed over; registeredAppKey is set by registerApp().
    public static String registeredAppKey;
    public static final List<BaseRequest> sent = new ArrayList<BaseRequest>();

    // Reply extras (the stand-in's own names).
    public static final String EXTRA_ERR_CODE = "standin.weibo.errCode";
    public static final String EXTRA_ERR_MSG = "standin.weibo.errMsg";

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new StandInApi(appKey);
    }

    // Action of the activity that receives share replies (declared in the app's manifest).
    public static final String ACTION_SDK_REQ_ACTIVITY = "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY";

    // Plays Weibo's part: the reply intent, addressed to the app's package by action.
    public static Intent shareReply(Context context, int errCode, String errMsg) {
        Intent intent = new Intent(ACTION_SDK_REQ_ACTIVITY).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        intent.putExtra(EXTRA_ERR_MSG, errMsg);
        return intent;
    }

    private static class StandInApi implements IWeiboShareAPI {
        private final String appKey;

        StandInApi(String appKey) {
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            registeredAppKey = appKey;
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            // Only records the request and reports success; Weibo's SDK hands it to the Weibo
            // client.
            sent.add(request);
            return true;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            // Reads only this stub's own extras, so only intents from shareReply reach the
            // handler, where Weibo's SDK reads the Weibo client's reply.
            if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResponse resp = new BaseResponse();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
            resp.errMsg = intent.getStringExtra(EXTRA_ERR_MSG);
            handler.onResponse(resp);
            return true;
        }
    }
}
