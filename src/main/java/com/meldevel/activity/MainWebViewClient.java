/*
 * Web view client for the main screen. When a page finishes, it turns image loading back on if it
 * was off and shows the activity's toolbar if it was gone, then passes the event to the parent
 * client's handling.
 */
package com.meldevel.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.meldevel.d.MainPresenter;
import com.meldevel.web.DuobaoWebViewClient;

class MainWebViewClient extends DuobaoWebViewClient {

    final MainActivity activity;

    MainWebViewClient(MainActivity mainActivity, Context context, MainPresenter presenter) {
        super(context, presenter);
        activity = mainActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Once images are enabled, later pages skip this setter because the check finds image
        // loading already on.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
        if (activity.toolbar.getVisibility() == View.GONE) {
            activity.toolbar.setVisibility(View.VISIBLE);
        }
        super.onPageFinished(view, url);
    }
}
