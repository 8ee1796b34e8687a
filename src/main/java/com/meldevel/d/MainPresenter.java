/*
 * Presenter behind the main web view screen. Its helper tasks read its state directly: view,
 * handler, login API, share type and buy id, retry count and cache task. Most actions are posted
 * as Runnables to a handler on the main looper, so view calls run on the UI thread. It covers URL
 * loading with a network check, share info fetching, WeChat login, a daily or forced update check,
 * cookie reset and cache clearing.
 */
package com.meldevel.d;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.meldevel.SFApp;
import com.meldevel.c.ThirdPartyLogin;
import com.meldevel.c.ThirdPartyLoginImpl;
import com.meldevel.c.VersionChecker;
import com.meldevel.constants.AppUrls;
import com.meldevel.constants.VersionKeys;
import com.meldevel.view.MainView;
import com.meldevel.utils.NetworkUtils;
import com.meldevel.utils.SpHelper;
import com.meldevel.utils.open.ShareManager;
import com.meldevel.utils.open.WxApiManager;

import java.util.Calendar;

public class MainPresenter {

    /**
     * Starts at 1. ShareInfoCallback raises it on each cancel and retries while it stays below 3,
     * and ShareInfoTask sets it back to 1 on success.
     */
    int shareRetryCount = 1;
    private boolean loading = false;
    /**
     * Sent with share requests and copied onto the returned ShareInfo, together with buyId; both
     * can be changed through setType and setBuyId.
     */
    String type = "1";
    String buyId = "0";
    ThirdPartyLogin loginApi;
    MainView view;
    private String url;
    private VersionChecker versionChecker;
    Handler handler;
    AsyncTask<Void,Void, Void> cacheTask;
    private LoginListener loginListener;

    public MainPresenter(MainView view){
        this.view = view;
        this.loginApi = new ThirdPartyLoginImpl();
        this.versionChecker = new VersionChecker();
        // Bound to the main looper, so tasks posted from callback threads run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        loginListener = new LoginListener(this);
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public void loadUrl(){
        dispatchUrl(this.url);
    }

    public void setType(String type){
        this.type = type;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    /**
     * Without a connection the view gets a NetworkErrorTask instead of the URL. In both cases the
     * work is posted to the handler, not run at once.
     */
    private void dispatchUrl(String url) {
        if (NetworkUtils.isConnected(SFApp.context)){
            handler.post(new LoadUrlTask(this,url));
        }else{
            handler.post(new NetworkErrorTask(this));
        }
    }

    public void fetchShareInfo() {
        // When offline nothing happens, not even the loading indicator.
        if(NetworkUtils.isConnected(SFApp.context)){
            view.showLoading();
            ShareManager.fetchShareInfo(type,buyId, new ShareInfoCallback(this));
        }
    }

    public void wechatLogin(){
        login(SFApp.context,2);
    }

    public void login(Context context,int platform){
        loginListener.setPlatform(platform);
        // Only platform 2 starts a login; any other value just sets the listener's platform.
        switch (platform){
            case 2:
                WxApiManager.getInstance().login(context,loginListener);
                break;
        }
    }

    public void checkUpdate() {
        if(NetworkUtils.isConnected(SFApp.context)){
            // The day is stored as year * 1000 + day of the year.
            int last = SpHelper.getInt(SFApp.context, AppUrls.CHECK_UPDATE_PREF_KEY);
            Calendar now = Calendar.getInstance();
            // The day of the year is at most 366, below 1000, so each year and day pair maps to a
            // distinct number. For example, day 45 becomes the year times 1000 plus 45.
            int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
            // While the last reply flagged a forced update, the check runs every time and the
            // stored day is left unchanged. Otherwise the check runs at most once per day.
            if (SpHelper.getBoolean(SFApp.context, VersionKeys.FORCE_UPDATE_KEY)) {
                versionChecker.checkVersion();
            } else if (today != last) {
                versionChecker.checkVersion();
                SpHelper.putInt(SFApp.context, AppUrls.CHECK_UPDATE_PREF_KEY, today);
            }
        }
    }

    public void resetCookies() {
        // createInstance must run before CookieSyncManager.getInstance, which is used below to
        // sync the removal.
        CookieSyncManager.createInstance(SFApp.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Removes session cookies only; persistent cookies stay.
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
        // After the reset, the member page is opened through the usual network-checked URL load.
        handler.post(new OpenMemberPageTask(this));
    }

    public void clearCache() {
        // Starting the task from the handler means the AsyncTask is created and executed on the
        // main thread.
        handler.post(new CacheTaskStarter(this));
    }

    public void openQqChat(String qqNumber) {
        handler.post(new QqChatTask(this,qqNumber));
    }
    public void openQqGroupChat(String qqGroupNumber) {
        handler.post(new QqGroupChatTask(this,qqGroupNumber));
    }

}
