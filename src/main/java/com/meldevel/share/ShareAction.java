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
    private ShareInfo shareInfo2;

    private Activity shareInfo;

    public ShareAction (Activity activity, ShareInfo shareInfo) {
        this.shareInfo = activity;
        this.shareInfo2 = shareInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo2;
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechatSession() {
        String url = shareInfo2.getLink();
        LogUtil.e(shareInfo2.toString());
         WxShareHelper.getInstance().shareWebpageWithFile(shareInfo, false,
         shareInfo2.getTitle(), shareInfo2.getContent(),
         url, shareInfo2.getImgPath());
    }

    /**
     * 分享到微信朋友圈
     */
    @Override
    public void shareWechatTimeline() {
        String url = shareInfo2.getLink();
         WxShareHelper.getInstance().shareWebpageWithFile(shareInfo, true,
         shareInfo2.getTitle2(), shareInfo2.getTitle2(),
         url, shareInfo2.getImgPath());
    }

    @Override
    public void shareWeibo() {
        String url = shareInfo2.getLink();
        LogUtil.e(shareInfo2.toString());
        WeiboShareHelper.getInstance().shareWithBitmap(shareInfo,
        shareInfo2.getTitle(), shareInfo2.getTitle()+shareInfo2.getContent(),
        shareInfo2.getImgPath(), url);
    }

    @Override
    public void shareQQFriend() {
        String appName = shareInfo.getString(R.string.app_name);
        String url = shareInfo2.getLink();
        QqShare.getInstance().shareToQq(shareInfo, appName, shareInfo2.getTitle(), shareInfo2.getContent(), url, shareInfo2.getImgUrl());
    }

    @Override
    public void shareQZone() {
        ArrayList<String> userlist =new ArrayList<>();
        userlist.add(shareInfo2.getImgUrl());
        String url = shareInfo2.getLink();
        QqShare.getInstance().shareToQzone(shareInfo, shareInfo2.getTitle(), shareInfo2.getContent(), url, userlist);
    }

    /**
     * 复制链接
     */
    @Override
    public void copyLink() {
        if (!TextUtils.isEmpty(shareInfo2.getLink())) {
            ClipboardManager clipboardManager = (ClipboardManager) SFApp.instance
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (Build.VERSION.SDK_INT > 11) {
                ClipData clipData = ClipData.newPlainText("url", shareInfo2.getTitle()+shareInfo2.getLink());
                clipboardManager.setPrimaryClip(clipData);
            } else {
                clipboardManager.setText(shareInfo2.getTitle()+shareInfo2.getLink());
            }
            ToastUtils.showResId(shareInfo, R.string.clip_succeed);
        }
    }

    /**
     * 跟多分享
     */
    @Override
    public void shareMore() {

        String url = shareInfo2.getLink();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo2.getTitle() + shareInfo2.getContent() + url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareInfo.startActivity(Intent.createChooser(intent, shareInfo.getTitle()));
    }
}
