/*
 * Drives the main screen's web view through Robolectric shadows: page loads, link clicks, load
 * errors, the "duobao" JavaScript bridge and the back key. Each test first calls start, which
 * opens the screen with the API pointed at StubServer and fills the fields below. Most of the
 * app's reactions are posted to the main looper, so tests idle it before asserting. The helper at
 * seeds the web view's history so that the back-key rules see a chosen current URL.
 */
package com.meldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.meldevel.activity.MainActivity;
import com.meldevel.utils.StorageDirs;
import com.meldevel.web.DuobaoJsInterface;
import com.meldevel.widgets.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Home page the screen loads first, and the base of every URL the tests build.
     */
    private static final String SITE = "https://www.meldevel.com/";

    private MainActivity main;
    private WebView webView;
    private ShadowWebView web;
    private DuobaoJsInterface bridge;

    /**
     * The shadow and the bridge can only be read after the activity has set up its web view.
     */
    private void start() {
        main = TestSupport.startMain();
        webView = (WebView) main.findViewById(R.id.main_webview);
        web = shadowOf(webView);
        bridge = (DuobaoJsInterface) web.getJavascriptInterface("duobao");
    }

    @Test
    public void loadsSiteWithBridgeProgressAndToolbar() {
        start();
        assertEquals(SITE, web.getLastLoadedUrl());
        assertTrue(bridge != null);
        View toolbar = main.findViewById(R.id.toolbar);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Progress 100 hides both the progress bar and main_img, while the toolbar appears only on
        // onPageFinished.
        web.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, main.findViewById(R.id.main_proBar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_img).getVisibility());
        web.getWebViewClient().onPageFinished(webView, SITE);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void linkClickLoadsThroughPresenter() {
        start();
        String detail = SITE + "yunbuy/detail/88";
        // True means the client takes over the load; the load itself is posted, hence the idle
        // before checking.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, detail));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail, web.getLastLoadedUrl());
    }

    @Test
    public void offlineShowsNetworkErrorPage() {
        ConnectivityManager cm = (ConnectivityManager) SFApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network before the screen opens, so it loads the bundled error page
        // instead of SITE.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        assertEquals("file:///android_asset/networkerror.htm", web.getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsErrorPageAndReloadRetries() {
        start();
        web.getWebViewClient().onReceivedError(webView, -2, "net::ERR_CONNECTION_REFUSED", SITE + "yunbuy/list");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/networkerror.htm", web.getLastLoadedUrl());
        // Reload goes back to the URL that failed, not to the error page, so the failed URL must
        // be remembered across the error.
        bridge.reload();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SITE + "yunbuy/list", web.getLastLoadedUrl());
    }

    @Test
    public void bridgeReloadsAndLogsOut() {
        start();
        // A javascript: URL is now the latest load, yet reload below still loads SITE rather than
        // that script.
        webView.loadUrl("javascript:hideLayer()");
        bridge.reload();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SITE, web.getLastLoadedUrl());

        CookieManager.getInstance().setCookie(SITE + "member", "PHPSESSID=abc");
        bridge.exitLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // Logging out removes the session cookie and then opens the member page.
        assertNull(CookieManager.getInstance().getCookie(SITE + "member"));
        assertEquals(SITE + "member", web.getLastLoadedUrl());
    }

    @Test
    public void bridgeClearsImageCache() throws Exception {
        start();
        File image = new File(StorageDirs.imageDir(main), "share_1.png");
        File cached = new File(StorageDirs.cacheImageDir(main), "a/b.png");
        // Both directories are created so that clearCache has real content to delete.
        assertTrue(image.getParentFile().mkdirs() && image.createNewFile());
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        bridge.clearCache();
        // The clearing finishes off the main looper, and the toast marks its end. By then the
        // loading dialog has been closed and both directories are gone.
        TestSupport.waitFor(() -> main.getString(R.string.setting_cache_clear).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(image.getParentFile().exists());
        assertFalse(new File(StorageDirs.cacheImageDir(main)).exists());
    }

    @Test
    public void bridgeOpensQqChats() {
        start();
        bridge.callQQChat("10001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001",
                shadowOf(main).getNextStartedActivity().getDataString());
        bridge.callQQGroup("20002");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("uin=20002&card_type=group"));

        // without QQ on the device nothing opens and the app stays up
        shadowOf(main.getApplication()).checkActivities(true);
        bridge.callQQChat("10001");
        bridge.callQQGroup("20002");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
    }

    /**
     * Pushes each URL into the shadow history and loads it, so the last one becomes the current
     * page that onBackPressed inspects.
     */
    private void at(String... urls) {
        for (String url : urls) {
            web.pushEntryToHistory(url);
            webView.loadUrl(url);
        }
    }

    @Test
    public void backFollowsUrlRules() {
        start();
        at(SITE + "yunbuy/list", SITE + "yunbuy/detail/1");
        main.onBackPressed();
        // A detail page goes back in history.
        assertEquals(1, web.getGoBackInvocations());

        at(SITE + "yunbuy/list", SITE + "member/login");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The login page sends the user back to SITE and clears history rather than going back.
        assertEquals(SITE, web.getLastLoadedUrl());
        assertTrue(web.wasClearHistoryCalled());

        at(SITE + "yunbuy/list", SITE + "shop/my_shops/2");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SITE, web.getLastLoadedUrl());
        // The shop page also returns to SITE. The go-back count is cumulative across the test and
        // stays at 1.
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void backOnErrorPageOfflineExits() {
        start();
        ConnectivityManager cm = (ConnectivityManager) SFApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        at(SITE, "file:///android_asset/networkerror.htm");
        main.onBackPressed();
        // When offline on the error page, back destroys the web view and finishes the screen.
        assertTrue(web.wasDestroyCalled());
        assertTrue(main.isFinishing());
    }

    @Test
    public void doubleBackOnHomeExits() throws Exception {
        start();
        // SITE with "?from=app" counts as the home page.
        at(SITE + "yunbuy/list", SITE + "?from=app");
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertFalse("a press under 200 ms does nothing", main.isFinishing());
        // A real-time wait past the 200 ms window, after which the third press exits.
        Thread.sleep(300);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
