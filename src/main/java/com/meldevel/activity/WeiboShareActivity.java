/*
 * Receives the result of a Weibo share through the Weibo SDK, both at launch and when the activity
 * is reused through onNewIntent. It turns the SDK's error code into a toast and a broadcast, whose
 * action names the outcome and which carries the Weibo platform id, so listeners elsewhere can
 * react. The activity then finishes itself.
 */
package com.meldevel.activity;

import android.content.Intent;
import android.os.Bundle;

import com.meldevel.BaseActivity;
import com.meldevel.R;
import com.meldevel.constants.PlatformConstants;
import com.meldevel.utils.open.WeiboShareHelper;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.constant.WBConstants;

public class WeiboShareActivity extends BaseActivity implements IWeiboHandler.Response {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        }
        // Passes this activity as the response handler, so the SDK reports the outcome through
        // onResponse.
        WeiboShareHelper.getInstance().getShareApi(this).handleWeiboResponse(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            finish();
        }
        WeiboShareHelper.getInstance().getShareApi(this).handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        Intent intent = new Intent();
        // Any other code leaves the action unset and shows no toast, but the broadcast below is
        // still sent.
        switch (baseResp.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                intent.setAction("share_complete");
                showToast(R.string.share_success);
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                intent.setAction("share_cancel");
                showToast(R.string.share_cancel);
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                intent.setAction("share_error");
                showToast(R.string.share_failed);
                break;
        }
        // Receivers read the "platform" extra to tell which platform the share went to; here it is
        // always PLATFORM_WEIBO.
        intent.putExtra("platform", PlatformConstants.PLATFORM_WEIBO);
        sendBroadcast(intent);
        // Finishes after every response, whichever code arrived.
        finish();
    }
}
