/*
 * Holds one ShareInfo and an Activity and, as a ShareDialogCallback, turns each share target into
 * a call on the matching helper: WeChat, Weibo, QQ, Qzone, the clipboard or the system chooser.
 * Every method reads the link from shareInfo but passes different fields. The WeChat session and
 * QQ targets use title and content, the timeline uses title2, and Weibo joins title and content.
 * QQ targets take the image URL, while WeChat and Weibo take the image path. MainActivity builds a
 * new instance for each share.
 */
package com.meldevel.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.meldevel.R;
import com.meldevel.SFApp;
import com.meldevel.beans.ShareInfo;
import com.meldevel.utils.LogUtil;
import com.meldevel.utils.ToastUtils;
import com.meldevel.utils.open.QqShare;
import com.meldevel.utils.open.ShareDialogCallback;
import com.meldevel.utils.open.WeiboShareHelper;
import com.meldevel.utils.open.WxShareHelper;

import java.util.ArrayList;

public class ShareAction implements ShareDialogCallback {
    private ShareInfo shareInfo;

    private Activity activity;

    public ShareAction (Activity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechatSession() {
        String url = shareInfo.getLink();
        LogUtil.e(shareInfo.toString());
         WxShareHelper.getInstance().shareWebpageWithFile(activity, false,
         shareInfo.getTitle(), shareInfo.getContent(),
         url, shareInfo.getImgPath());
    }

    /**
     * 分享到微信朋友圈
     */
    @Override
    public void shareWechatTimeline() {
        String url = shareInfo.getLink();
         // Passes true where the session share passes false, and sends getTitle2 as both text
         // fields.
         WxShareHelper.getInstance().shareWebpageWithFile(activity, true,
         shareInfo.getTitle2(), shareInfo.getTitle2(),
         url, shareInfo.getImgPath());
    }

    @Override
    public void shareWeibo() {
        String url = shareInfo.getLink();
        LogUtil.e(shareInfo.toString());
        // The Weibo text is the title followed directly by the content, with no separator.
        WeiboShareHelper.getInstance().shareWithBitmap(activity,
        shareInfo.getTitle(), shareInfo.getTitle()+shareInfo.getContent(),
        shareInfo.getImgPath(), url);
    }

    @Override
    public void shareQQFriend() {
        String appName = activity.getString(R.string.app_name);
        String url = shareInfo.getLink();
        // The app_name string is passed ahead of the title, content, link and image URL.
        QqShare.getInstance().shareToQq(activity, appName, shareInfo.getTitle(), shareInfo.getContent(), url, shareInfo.getImgUrl());
    }

    @Override
    public void shareQZone() {
        // The list always holds exactly one entry, the getImgUrl value.
        ArrayList<String> imageUrls =new ArrayList<>();
        imageUrls.add(shareInfo.getImgUrl());
        String url = shareInfo.getLink();
        QqShare.getInstance().shareToQzone(activity, shareInfo.getTitle(), shareInfo.getContent(), url, imageUrls);
    }

    /**
     * 复制链接
     */
    @Override
    public void copyLink() {
        // When the link is null or empty, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(shareInfo.getLink())) {
            ClipboardManager clipboardManager = (ClipboardManager) SFApp.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // SDK levels above 11 use ClipData with the label url. Level 11 and below use setText.
            // Both copy title and link joined without a space.
            if (Build.VERSION.SDK_INT > 11) {
                ClipData clipData = ClipData.newPlainText("url", shareInfo.getTitle()+shareInfo.getLink());
                clipboardManager.setPrimaryClip(clipData);
            } else {
                clipboardManager.setText(shareInfo.getTitle()+shareInfo.getLink());
            }
            ToastUtils.showResId(activity, R.string.clip_succeed);
        }
    }

    /**
     * 跟多分享
     */
    @Override
    public void shareMore() {

        String url = shareInfo.getLink();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is title, content and link joined with no separators, and the subject is
        // the app name.
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + shareInfo.getContent() + url);
        // The flag is set on the inner send intent, and the chooser's title is the activity's
        // title.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
    }
}
