// Stand-in for the WeChat SDK (com.tencent.mm.sdk): records what the app hands it; not the real SDK.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {
    // What the app handed over.
    public static String registeredAppId;
    public static final List<BaseReq> sent = new ArrayList<BaseReq>();

    // Reply extras (the stand-in's own names).
    public static final String EXTRA_ERR_CODE = "standin.wx.errCode";
    public static final String EXTRA_CODE = "standin.wx.code";
    public static final String EXTRA_STATE = "standin.wx.state";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    // Plays WeChat's part: the intent it sends back after an auth request.
    public static Intent authReply(Context context, int errCode, String code, String state) {
        String pkg = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"));
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_STATE, state);
        return intent;
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            registeredAppId = appId;
            return true;
        }

        @Override
        public void unregisterApp() {
            registeredAppId = null;
        }

        @Override
        public int getWXAppSupportAPI() {
            // Installed when the device has the WeChat package.
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                // A fixed level whenever the WeChat package exists, where WeChat's SDK reports the
                // installed client's own level.
                return 0x21020001;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only records the request and reports success; WeChat's SDK passes it to the WeChat
            // client.
            sent.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            // Every reply becomes a SendAuth.Resp whatever was sent, where WeChat's SDK builds the
            // response type of the request.
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
