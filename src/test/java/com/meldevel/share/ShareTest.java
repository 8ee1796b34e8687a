/*
 * Tests the share flow from the main screen's menu. Tapping the share item fetches share data for
 * the current page from StubServer and opens a ShareDialog whose buttons depend on that data. Each
 * button sends to a platform SDK, whose requests are read back from static fields such as
 * WXAPIFactory.sent, WeiboShareSDK.sent and Tencent.lastTarget. Platform replies come back as
 * toasts and "share_*" broadcasts, and the last test covers a fetch that fails and is tried again.
 */
package com.meldevel.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.meldevel.R;
import com.meldevel.TestSupport;
import com.meldevel.activity.MainActivity;
import com.meldevel.activity.WeiboShareActivity;
import com.meldevel.widgets.ShareDialog;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * A plain http goods-detail page; several assertions compare shared URLs with it exactly.
     */
    private static final String DETAIL = "http://www.meldevel.com/yunbuy/detail/88";

    private MainActivity main;
    private Dialog dialog;

    /** Opens a goods page, taps the share item and waits for the share dialog. */
    private void openShareDialog() {
        openShareDialog(DETAIL);
    }

    /**
     * The link click makes page the current URL, and the share data depends on that page. The
     * dialog appears only after the fetch returns, hence the wait.
     */
    private void openShareDialog(String page) {
        main = TestSupport.startMain();
        WebView webView = (WebView) main.findViewById(R.id.main_webview);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page);
        shadowOf(main).clickMenuItem(R.id.action_article_share);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        // Platform calls and dismissals may be posted, so the looper is drained after each click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchedInfoShowsOnlyAllowedTargets() {
        openShareDialog();
        assertTrue(dialog.isShowing());
        // The detail page's data hides QQ Zone and shows Weibo.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_share_qzone).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_share_weibo).getVisibility());
        click(R.id.tv_share_clink);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy-link puts text ending in the page URL on the clipboard, shows a toast and closes
        // the dialog.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(DETAIL));
        assertEquals(main.getString(R.string.clip_succeed), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageTypeChoosesShareInfo() {
        // An invitee page hides Weibo and copy-link, while the list page below shows QQ Zone and
        // copy-link. Each call opens a fresh main screen.
        openShareDialog("http://www.meldevel.com/member/invitee?uid=7");
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_share_weibo).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_share_clink).getVisibility());
        openShareDialog("http://www.meldevel.com/yunbuy/list");
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_share_qzone).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_share_clink).getVisibility());
    }

    @Test
    public void wechatButtonsSendWebpages() {
        openShareDialog();
        click(R.id.tv_share_wechat_session);
        // Without the WeChat package, the button only shows a toast and sends nothing.
        assertEquals("亲，您目前的微信版本过低或者还没有安装微信暂不能分享！", ShadowToast.getTextOfLatestToast());
        TestSupport.installWechat();
        // Cleared so that the two requests below sit at indexes 0 and 1.
        WXAPIFactory.sent.clear();
        click(R.id.tv_share_wechat_session);
        click(R.id.tv_share_wechat_timeline);
        SendMessageToWX.Req friend = (SendMessageToWX.Req) WXAPIFactory.sent.get(0);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) WXAPIFactory.sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals(DETAIL, ((WXWebpageObject) friend.message.mediaObject).webpageUrl);
        // The thumbnail must be non-empty and under 32 KiB.
        assertTrue(friend.message.thumbData.length > 0 && friend.message.thumbData.length < 32 * 1024);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        // The timeline share uses the same text for title and description.
        assertEquals(moments.message.description, moments.message.title);
    }

    @Test
    public void otherButtonsReachTheirPlatforms() {
        openShareDialog();
        click(R.id.tv_share_weibo);
        List<?> weibo = WeiboShareSDK.sent;
        SendMultiMessageToWeiboRequest request = (SendMultiMessageToWeiboRequest) weibo.get(weibo.size() - 1);
        assertEquals(DETAIL, request.multiMessage.mediaObject.actionUrl);
        click(R.id.tv_share_qfriend);
        // The QQ friend button targets "qq" with the page as targetUrl; the QQ Zone button targets
        // "qzone".
        assertEquals("qq", Tencent.lastTarget);
        assertEquals(DETAIL, Tencent.lastParams.getString("targetUrl"));
        click(R.id.tv_share_qzone);
        assertEquals("qzone", Tencent.lastTarget);
        // "More" opens the system chooser around a send intent whose text ends with the page URL.
        click(R.id.tv_share_more);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(DETAIL));
    }

    @Test
    public void platformRepliesToastAndBroadcast() {
        Context app = RuntimeEnvironment.getApplication();
        // A Weibo reply that reports a cancel; resolving it shows that WeiboShareActivity is the
        // activity receiving it.
        Intent reply = WeiboShareSDK.shareReply(app, WBConstants.ErrorCode.ERR_CANCEL, "cancel");
        ResolveInfo receiver = app.getPackageManager().resolveActivity(reply, 0);
        assertEquals(WeiboShareActivity.class.getName(), receiver.activityInfo.name);
        WeiboShareActivity weibo = Robolectric.buildActivity(WeiboShareActivity.class, reply).setup().get();
        assertEquals(weibo.getString(R.string.share_cancel), ShadowToast.getTextOfLatestToast());
        // The reply activity shows a toast, finishes itself and broadcasts "share_cancel" with
        // platform 2.
        assertTrue(weibo.isFinishing());
        List<Intent> sent = shadowOf(weibo.getApplication()).getBroadcastIntents();
        assertEquals("share_cancel", sent.get(0).getAction());
        assertEquals(2, sent.get(0).getIntExtra("platform", 0));

        openShareDialog();
        click(R.id.tv_share_qfriend);
        // Hands a RESULT_OK reply to the listener kept from the QQ friend share, which shows a
        // success toast and broadcasts "share_complete" with platform 3.
        Tencent.handleResultData(Tencent.shareReply(android.app.Activity.RESULT_OK, "{}", 0, null), Tencent.lastListener);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Broadcasts are read from the application, so the list still holds the Weibo one and the
        // newest is at the end.
        sent = shadowOf(weibo.getApplication()).getBroadcastIntents();
        assertEquals("share_complete", sent.get(sent.size() - 1).getAction());
        assertEquals(3, sent.get(sent.size() - 1).getIntExtra("platform", 0));
    }

    @Test
    public void failedFetchIsTriedOnceMore() throws Exception {
        main = TestSupport.startMain();
        // The host is unreachable before the tap, so the first fetch fails. It is pointed back
        // while the fetch is tried again, and the share dialog still appears.
        System.setProperty("meldevel.api.host", "http://127.0.0.1:1");
        shadowOf(main).clickMenuItem(R.id.action_article_share);
        Thread.sleep(500);
        TestSupport.server().pointApp();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // This time the host stays unreachable, so both tries fail and the loading dialog closes
        // again.
        System.setProperty("meldevel.api.host", "http://127.0.0.1:1");
        shadowOf(main).clickMenuItem(R.id.action_article_share);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestSupport.waitFor(() -> !loading.isShowing());
        // System properties outlive the test, so the host is pointed back at StubServer.
        TestSupport.server().pointApp();
    }
}
