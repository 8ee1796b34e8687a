/*
 * Covers the smaller public calls, one per test: saving login credentials, WeChat unregister and
 * login notifications, WeChat and QQ Weibo shares, the share dialog without data, the FAB
 * scrolling behavior and the StatService counters. WeChat requests are read back from
 * WXAPIFactory.sent and QQ Weibo content from Weibo.lastContent. Both are static, so tests either
 * read from the end or reset them first.
 */
package com.meldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;

import com.baidu.mobstat.StatService;
import com.meldevel.activity.MainActivity;
import com.meldevel.c.LoginBase;
import com.meldevel.utils.SpHelper;
import com.meldevel.utils.open.OpenAuthListener;
import com.meldevel.utils.open.QqShare;
import com.meldevel.utils.open.WxApiManager;
import com.meldevel.utils.open.WxShareHelper;
import com.meldevel.web.DuobaoJsInterface;
import com.meldevel.widgets.ScrollingFABBehavior;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.open.t.Weibo;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The smaller public calls. */
@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    /**
     * Latest request sent to WeChat; the index is -1 and the call throws if nothing has been sent
     * yet.
     */
    private SendMessageToWX.Req lastWechatRequest() {
        return (SendMessageToWX.Req) WXAPIFactory.sent.get(WXAPIFactory.sent.size() - 1);
    }

    @Test
    public void saveCredentialsKeepsAccountAndPassword() {
        new LoginBase().saveCredentials("13800000000", "secret");
        assertEquals("13800000000", SpHelper.getString(SFApp.context, "account"));
        assertEquals("secret", SpHelper.getString(SFApp.context, "password"));
    }

    @Test
    public void unregisterWxFinishesOrToasts() {
        // A one-element array lets the anonymous listener set a flag that the test reads.
        boolean[] finished = new boolean[1];
        OpenAuthListener listener = new OpenAuthListener() {
            @Override public void onSuccess(String openid, String result) { }
            @Override public void onCancel() { }
            @Override public void onStart() { }
            @Override public void onError() { }
            @Override public void onFinish() {
                finished[0] = true;
            }
        };
        // Without the WeChat package, the call only shows a toast and never reaches onFinish.
        WxApiManager.getInstance().unregisterWx(SFApp.context, listener);
        assertEquals("亲，没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(finished[0]);
        TestSupport.installWechat();
        WxApiManager.getInstance().unregisterWx(SFApp.context, listener);
        assertTrue(finished[0]);
        // After unregistering with WeChat installed, no app ID remains registered.
        assertNull(WXAPIFactory.registeredAppId);
    }

    @Test
    public void notifyCallsReachTheLoginListener() {
        MainActivity main = TestSupport.startMain();
        WebView webView = (WebView) main.findViewById(R.id.main_webview);
        TestSupport.installWechat();
        ((DuobaoJsInterface) shadowOf(webView).getJavascriptInterface("duobao")).wxLogin();
        // Loading about:blank first means the hideLayer URL checked below can only come from the
        // notification.
        webView.loadUrl("about:blank");
        WxApiManager.getInstance().notifyNotInstalled();
        shadowOf(Looper.getMainLooper()).idle();
        // Not-installed hides the page's layer through JavaScript and shows the sign-in failure
        // toast; unregistered shows the auth-cancel toast instead.
        assertEquals("javascript:hideLayer()", shadowOf(webView).getLastLoadedUrl());
        assertEquals(main.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());
        WxApiManager.getInstance().notifyUnregistered();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.sign_in_auth_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatTextAndResourceShares() {
        TestSupport.installWechat();
        // Passing true selects the timeline scene, as the next assertion checks; the webpage share
        // below passes false.
        WxShareHelper.getInstance().shareTextToWx(SFApp.context, true, "hello");
        assertEquals("hello", ((WXTextObject) lastWechatRequest().message.mediaObject).text);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, lastWechatRequest().scene);
        WxShareHelper.getInstance().shareWebpageWithResId(SFApp.context, false, "t", "d", "http://x/1", R.drawable.guide_1);
        assertEquals("http://x/1", ((WXWebpageObject) lastWechatRequest().message.mediaObject).webpageUrl);
        assertEquals("t", lastWechatRequest().message.title);
    }

    @Test
    public void qqWeiboNeedsASession() {
        MainActivity main = TestSupport.startMain();
        Weibo.lastContent = null;
        // There is no token or open ID yet, so nothing reaches Weibo.
        QqShare.getInstance().shareToWeibo(main, "hello");
        assertNull(Weibo.lastContent);
        Tencent tencent = QqShare.getInstance().getTencent(main);
        // A 3600 lifetime together with an open ID forms a session, and the same text is then
        // shared.
        tencent.setAccessToken("token", "3600");
        tencent.setOpenId("openid");
        QqShare.getInstance().shareToWeibo(main, "hello");
        assertEquals("hello", Weibo.lastContent);
        tencent.setAccessToken("token", "0");
    }

    @Test
    public void showShareDialogWithoutInfoToasts() {
        MainActivity main = TestSupport.startMain();
        main.showShareDialog();
        assertEquals("无分享内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fabBehaviorDependsOnAppBar() {
        MainActivity main = TestSupport.startMain();
        // Null attributes are passed. layoutDependsOn is true for an AppBarLayout and false for a
        // plain View.
        ScrollingFABBehavior behavior = new ScrollingFABBehavior(main, null);
        CoordinatorLayout parent = new CoordinatorLayout(main);
        FloatingActionButton fab = new FloatingActionButton(main);
        assertTrue(behavior.layoutDependsOn(parent, fab, new AppBarLayout(main)));
        assertFalse(behavior.layoutDependsOn(parent, fab, new View(main)));
    }

    @Test
    public void statisticsOnResumeAndPause() {
        // The counters are read first and compared by difference because they are static and may
        // already hold counts from other tests.
        int resumed = StatService.resumed;
        int paused = StatService.paused;
        // setup resumes the screen once and pause pauses it once, so each counter grows by exactly
        // one.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertEquals(resumed + 1, StatService.resumed);
        assertEquals(paused + 1, StatService.paused);
    }
}
