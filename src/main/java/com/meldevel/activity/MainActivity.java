/*
 * Hosts the site in one WebView and links page actions to native features. A presenter chooses the
 * URL and calls back through the MainView methods to load pages, show the error page, share,
 * report sign-in results and open QQ chats. onCreate builds the presenter first, because
 * initWebView passes it to the JavaScript interface and the web client before asking it to load.
 * Login success copies the server's cookies into the WebView before reloading the member page. The
 * back key walks WebView history, except on a few pages that reset to home or lead to the
 * double-press exit.
 */
package com.meldevel.activity;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.baidu.mobstat.StatService;
import com.meldevel.R;
import com.meldevel.SFApp;
import com.meldevel.beans.CookieEntity;
import com.meldevel.beans.ShareInfo;
import com.meldevel.beans.UserEntity;
import com.meldevel.beans.VersionEntity;
import com.meldevel.constants.AppUrls;
import com.meldevel.constants.MessageActions;
import com.meldevel.d.MainPresenter;
import com.meldevel.share.ShareAction;
import com.meldevel.utils.NetworkUtils;
import com.meldevel.view.MainView;
import com.meldevel.web.DuobaoJsInterface;
import com.meldevel.web.ProgressChromeClient;
import com.meldevel.widgets.BaseWebView;
import com.meldevel.widgets.ShareDialog;

import java.util.List;

public class MainActivity extends ToolbarActivity implements MainView {
    private BaseWebView webView;

    private MainPresenter webController;
    private ImageView mainImage;
    private ProgressBar progressBar;
    private UpdateFragment updateFragment;

    private ShareDialog mDialog;
    private BroadcastReceiver messageReceiver;

    /**
     * A back press more than EXIT_TIP_INTERVAL_MS after the last counted one only shows the exit
     * tip. A press sooner than QUICK_EXIT_THRESHOLD_MS is ignored.
     */
    private static final int EXIT_TIP_INTERVAL_MS = 2000;
    private static final int QUICK_EXIT_THRESHOLD_MS = 200;
    /**
     * This is 0 until the first counted press, so the first press always exceeds the 2000 ms
     * interval and shows the tip.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initController();
        initViews();
        initWebView();
        initShareDialog();
        registerMessageReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        webView.loadUrl("javascript:hideLayer()");
        webController.checkUpdate();
    }

    private void initController() {
        webController = new MainPresenter(this);
        webController.setUrl("https://www.meldevel.com/");
    }

    private void initWebView() {
        // Page scripts reach DuobaoJsInterface under the name held in the js_interfaceName string
        // resource. The interface is given the same presenter the activity uses.
        webView.addJavascriptInterface(new DuobaoJsInterface(webController), getResources().getString(R.string.js_interfaceName));
        webView.setWebChromeClient(new ProgressChromeClient(progressBar, mainImage));
        webView.setWebViewClient(new MainWebViewClient(this, this, webController));
        // The first load is requested only after both clients are attached, so progress and
        // navigation callbacks cover the very first page.
        webController.loadUrl();
    }

    private void initViews() {
        setTitle(R.string.app_name);
        progressBar = (ProgressBar) findViewById(R.id.main_proBar);
        mainImage = (ImageView) findViewById(R.id.main_img);
        // Fades the image from half to full opacity over 1500 ms. The same image is also handed to
        // ProgressChromeClient in initWebView.
        ObjectAnimator.ofFloat(mainImage, "alpha", 0.5f, 1f).setDuration(1500).start();
        webView = (BaseWebView) findViewById(R.id.main_webview);
        // toolbar is set in ToolbarActivity.onCreate, which has already run because this onCreate
        // calls super first.
        toolbar.setVisibility(View.GONE);
    }

    private void initShareDialog() {
        mDialog = new ShareDialog(activity);
    }

    /**
     * Registered here and unregistered in onDestroy. The two must stay paired, since
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private void registerMessageReceiver() {
        messageReceiver = new VersionUpdateReceiver(this);
        IntentFilter filter = new IntentFilter(MessageActions.MAIN_RECEIVE_ACTION);
        registerReceiver(messageReceiver, filter);
    }

    /**
     * A new fragment is built from versionInfo only when none exists or the old one is detached.
     * The second isAdded check stops a second show while one is attached, so repeated update
     * results never stack dialogs.
     */
    protected void showUpdateDialog(VersionEntity versionInfo) {
        if (updateFragment == null || !updateFragment.isAdded()) {
            updateFragment = UpdateFragment.newInstance(versionInfo);
        }
        if (!updateFragment.isAdded()) {
            updateFragment.show(getSupportFragmentManager(), updateFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showNetworkError() {
        //失败
        webView.loadUrl(AppUrls.NETWORK_ERROR_URL);
    }

    @Override
    public void showShareDialog() {
        mDialog.show();
    }

    /**
     * Each call replaces the dialog's callback with a ShareAction for the new data.
     * showShareDialog, by contrast, reopens the dialog with whatever callback it already holds.
     */
    @Override
    public void share(ShareInfo shareInfo) {
        mDialog.setShareCallback(new ShareAction(this, shareInfo));
        mDialog.show();
    }

    @Override
    public void fetchShareInfo() {
        webController.fetchShareInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.page, menu);
        return true;
    }

    /**
     * The share item only asks the presenter for share info. The dialog itself opens through share
     * or showShareDialog, not here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_article_share:
                webController.fetchShareInfo();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSignInFailed() {
        hideLoading();
        webView.loadUrl("javascript:hideLayer()");
        showToast(R.string.sign_in_failed);
    }

    @Override
    public void onSignInCancelled() {
        hideLoading();
        webView.loadUrl("javascript:hideLayer()");
        showToast(R.string.sign_in_auth_cancel);
    }

    @Override
    public void hideLayer() {
        webView.loadUrl("javascript:hideLayer()");
    }

    @Override
    public void onLoginFailed(int errorCode) {
        hideLoading();
        showToast(R.string.sign_in_failed);
    }

    /**
     * The member URL is set and the cookies synced before loadUrl, so the first request for that
     * page already carries them.
     */
    @Override
    public void onLoginSuccess(UserEntity user, List<CookieEntity> cookies) {
        hideLoading();
        webController.setUrl("https://www.meldevel.com/member");
        syncCookies(this, "https://www.meldevel.com/member", cookies);
        webController.loadUrl();
    }

    @Override
    public void onCacheCleared() {
        hideLoading();
        showToast(R.string.setting_cache_clear);
    }

    @Override
    public void openQqChat(String qqNumber) {
        // qq_chat is used as a format pattern with the number substituted in. If no installed app
        // handles the resulting URI, the exception is swallowed and nothing visible happens.
        String qqUrl = String.format(SFApp.instance.getString(R.string.qq_chat), qqNumber);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
        } catch (ActivityNotFoundException e) {
            // QQ is not installed
        }
    }

    @Override
    public void openQqGroupChat(String qqGroupNumber) {
        String qqUrl = String.format(SFApp.instance.getString(R.string.qq_group_chat), qqGroupNumber);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
        } catch (ActivityNotFoundException e) {
            // QQ is not installed
        }
    }

    /**
     * Clears session cookies, then writes each entity as name=value;domain=domain against the
     * given url. For example, name a, value 1 and domain d become a=1;domain=d. The builder is
     * reset for every cookie, so entries never run together. An empty list leaves only the cleared
     * state.
     */
    public void syncCookies(Context context, String url, List<CookieEntity> cookies) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            sb.setLength(0);
            sb.append(String.format("%s=%s", cookies.get(i).getName(), cookies.get(i).getValue()));
            sb.append(String.format(";domain=%s", cookies.get(i).getDomain()));
            cookieManager.setCookie(url, sb.toString());
        }
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(messageReceiver);
    }

    /**
     * Let t be the last counted press. A press more than 2000 ms after t shows the tip and sets t
     * to now. A press under 200 ms after t only moves t forward. A press from 200 to 2000 ms
     * inclusive clears the cache, destroys the WebView and exits. For example, presses at 0 and
     * 500 exit, while presses at 0 and 100 do not.
     */
    public void exitApp() {
        // exit on double back pressed
        if (System.currentTimeMillis() - lastBackPressTime > EXIT_TIP_INTERVAL_MS) {
            showToast(R.string.exit_tip);
            lastBackPressTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastBackPressTime < QUICK_EXIT_THRESHOLD_MS) {
            // too quick back pressed, do nothing
            lastBackPressTime = System.currentTimeMillis();
        } else {
            webView.clearCache(true);
            webView.destroy();
            SFApp.exitApp();
        }
    }

    @Override
    public void onBackPressed() {
        // Pages are examined only when the WebView has history. With none, the back key goes
        // straight to the double-press exit.
        if (webView.canGoBack()) {
            //失败服务器跳转
            if(webView.getUrl().equals(AppUrls.NETWORK_ERROR_URL) && !NetworkUtils.isConnected(SFApp.instance)) {
                // On the network error page with no connection, back exits at once instead of
                // returning to a page that cannot load.
                webView.clearCache(true);
                webView.destroy();
                SFApp.exitApp();
            } else if(webView.getUrl().equals("https://www.meldevel.com/") || webView.getUrl().contains("https://www.meldevel.com?") || webView.getUrl().contains("https://www.meldevel.com/?")) {
                // The home URL and its query forms, with or without a slash before the query,
                // count as the root, so back starts the exit logic there.
                exitApp();
            } else if (webView.getUrl().equals("https://www.meldevel.com/member/login")) {
                // Back from the login page loads home instead of the previous page, and
                // clearHistory drops the earlier entries.
                webController.setUrl("https://www.meldevel.com/");
                webController.loadUrl();
                webView.clearHistory();
            } else if (webView.getUrl().equals("https://www.meldevel.com/shop/") || webView.getUrl().contains("https://www.meldevel.com/shop/index") || webView.getUrl().contains("https://www.meldevel.com/shop/my_shops")) {
                // The shop index and my-shops pages are treated like login: back returns to home
                // and clears history.
                webController.setUrl("https://www.meldevel.com/");
                webController.loadUrl();
                webView.clearHistory();
            } else {
                // Every other page steps back one entry in WebView history.
                webView.goBack();
            }
        } else {
            exitApp();
        }
    }
}
