/*
 * Drives a ProgressBar with a smoothed, animated value instead of jumping to the WebView's
 * reported progress. onProgressChanged records the real progress in lastProgress and starts a
 * loop: updateProgress computes currentProgress and posts a delayed message. ProgressHandler then
 * draws that value and calls updateProgress again until 100 is reached. Both progress values are
 * static, so every instance shares one animation state, and only the handler resets it when a load
 * ends.
 */
package com.meldevel.web;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 网页加载进度
 */
public class ProgressChromeClient extends WebChromeClient {
    private Toolbar toolbar;
    private ImageView iconView;//加载网页图标
    static int currentProgress = 0;//进度缓存，用来更新进度
    static int lastProgress = 0;//进度缓存，用来渐变进度
    private static final int STEP = 1; //进度渐变时，需要加上的变量
    private static final int UPDATE_DELAY_MS = 50;//默认更新网页的时间间隔
    /**
     * Package-visible because ProgressHandler compares currentProgress against it to decide when
     * the loop stops.
     */
    static final int MAX_PROGRESS = 100;
    //进度大于SLOW_PROGRESS_LIMIT后，按实际加载进度换算显示进度
    private static final int SLOW_PROGRESS_LIMIT = MAX_PROGRESS - 20;

    ProgressBar progressBar;
    private ProgressHandler handler;

    public ProgressChromeClient(ProgressBar progressBar, ImageView iconView) {
        super();
        this.progressBar = progressBar;
        this.iconView = iconView;
        handler = new ProgressHandler(this);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        lastProgress = newProgress;
        if (newProgress == 0) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
        // Only one loop runs at a time: while a what-0 message is pending, new reports just update
        // lastProgress, which the running loop picks up.
        if (progressBar != null && !handler.hasMessages(0)) {
            updateProgress();
        }
        // At 100 the bar is hidden at once; the pending loop still runs once more, sees
        // currentProgress at 100 and resets both values.
        if (newProgress >= MAX_PROGRESS) {
            progressBar.setVisibility(View.GONE);
            if (iconView.getVisibility() == View.VISIBLE) iconView.setVisibility(View.GONE);
        }
    }


    final void updateProgress() {
        if (currentProgress < SLOW_PROGRESS_LIMIT) {
            // Below 80 the bar climbs by one every 50 ms, so it takes about 4 s to reach 80 if the
            // page reports nothing higher.
            currentProgress += STEP;
        } else {
            // Past 80 the shown value maps the real one into 80..100. With lastProgress 50 the
            // result is 20 * 0.5 + 80 = 90; with lastProgress 100 it is 100.
            currentProgress = (int) ((MAX_PROGRESS - SLOW_PROGRESS_LIMIT) * (lastProgress / (double) MAX_PROGRESS) + SLOW_PROGRESS_LIMIT);
        }
        // The bar never shows less than the real progress, so a fast load jumps ahead instead of
        // waiting for the one-step climb.
        if (currentProgress < lastProgress) currentProgress = lastProgress;
        handler.sendEmptyMessageDelayed(0, UPDATE_DELAY_MS);
    }
}
