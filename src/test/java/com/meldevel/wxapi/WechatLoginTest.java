/*
 * Robolectric tests of WeChat sign-in started from the web page: the "duobao" JavaScript interface
 * runs wxLogin, WXAPIFactory records the SendAuth request, and each test plays WeChat's answer by
 * launching WXEntryActivity with an intent from WXAPIFactory.authReply. login() must run before
 * reply(), because reply() builds its intent from the activity that login() starts.
 */
package com.meldevel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldevel.R;
import com.meldevel.TestSupport;
import com.meldevel.activity.MainActivity;
import com.meldevel.beans.CookieEntity;
import com.meldevel.utils.SpHelper;
import com.meldevel.web.DuobaoJsInterface;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    private static final String MEMBER = "https://www.meldevel.com/member";

    private MainActivity main;
    private ShadowWebView web;

    /** The page's wxLogin with WeChat on the device. */
    private void login() {
        TestSupport.installWechat();
        main = TestSupport.startMain();
        web = shadowOf((WebView) main.findViewById(R.id.main_webview));
        ((DuobaoJsInterface) web.getJavascriptInterface("duobao")).wxLogin();
        // WXAPIFactory.sent is static and keeps requests from earlier tests, so only its last
        // entry belongs to this call.
        List<?> sent = WXAPIFactory.sent;
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(sent.size() - 1)).scope);
    }

    /** WeChat's reply, which it sends to WXEntryActivity. */
    private WXEntryActivity reply(int errCode, String code) {
        return Robolectric.buildActivity(WXEntryActivity.class,
                WXAPIFactory.authReply(main, errCode, code, "com.meldevel")).setup().get();
    }

    @Test
    public void codeLeadsToMemberPageWithSession() {
        login();
        WXEntryActivity entry = reply(BaseResp.ErrCode.ERR_OK, "wxcode_alice");
        // Sign-in completes asynchronously, so the test polls until the web view has loaded the
        // member page.
        TestSupport.waitFor(() -> MEMBER.equals(web.getLastLoadedUrl()));
        // Exactly 26 lowercase hex digits, the length StubServer's randomHex(13) gives for its
        // PHPSESSID value.
        assertTrue(CookieManager.getInstance().getCookie(MEMBER).matches("PHPSESSID=[0-9a-f]{26}"));
        assertTrue(entry.isFinishing());
        // getLatestDialog() is null when no dialog was shown, so this also requires that a dialog
        // appeared and was then dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SpHelper.getString(main, "wechat_user_info").contains("小爱"));

        // each cookie keeps its own name
        List<CookieEntity> cookies = new Gson().fromJson("[{name:'PHPSESSID',value:'a1',domain:'www.meldevel.com'},"
                + "{name:'uid',value:'7',domain:'www.meldevel.com'}]", new TypeToken<List<CookieEntity>>() { }.getType());
        // The literal parses because Gson's fromJson on a String is lenient about unquoted names
        // and single quotes; the expected string shows a1 replacing the earlier session value.
        main.syncCookies(main, MEMBER, cookies);
        assertEquals("PHPSESSID=a1; uid=7", CookieManager.getInstance().getCookie(MEMBER));
    }

    @Test
    public void cancelledAuthToastsCancel() {
        login();
        WXEntryActivity entry = reply(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.sign_in_auth_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void failedSnsLoginToastsFailure() {
        login();
        // Only the API host moves, and only after login(), so meldevel.wx.host keeps its value and
        // only calls to the API host fail.
        System.setProperty("meldevel.api.host", "http://127.0.0.1:1");
        reply(BaseResp.ErrCode.ERR_OK, "wxcode_bob");
        String failed = main.getString(R.string.sign_in_failed);
        TestSupport.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CookieManager.getInstance().hasCookies());
        TestSupport.server().pointApp();
    }

    @Test
    public void withoutWechatSignInFails() {
        // Without installWechat() the WeChat package is absent, so WXAPIFactory's support check
        // reports 0.
        main = TestSupport.startMain();
        web = shadowOf((WebView) main.findViewById(R.id.main_webview));
        ((DuobaoJsInterface) web.getJavascriptInterface("duobao")).wxLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // showedToast looks at every toast of the test, so this message need not be the latest;
        // sign_in_failed must come after it.
        assertTrue(ShadowToast.showedToast("亲，安装微信后即可使用微信登录"));
        assertEquals(main.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:hideLayer()", web.getLastLoadedUrl());
    }
}
