/*
 * Runs the animation loop for ProgressChromeClient on the looper of the thread that created it.
 * Each what-0 message reads the shared static currentProgress. Depending on the value it either
 * shows the bar, or draws the value and schedules the next step through updateProgress, or hides
 * the bar and resets both static values once 100 or more is reached. The client and the bar are
 * held weakly, so a message arriving after either is gone does nothing and the loop ends.
 */
package com.meldevel.web;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

class ProgressHandler extends Handler {
    private final WeakReference<ProgressChromeClient> chromeClientRef;
    private final WeakReference<ProgressBar> progressBarRef;

    ProgressHandler(ProgressChromeClient chromeClient) {
        super();
        this.chromeClientRef = new WeakReference<>(chromeClient);
        this.progressBarRef = new WeakReference<>(chromeClient.progressBar);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(chromeClientRef.get()!=null&&progressBarRef.get()!=null){
            switch (msg.what){
                case 0:
                    // At 0 the bar is only made visible and no next step is scheduled, so the loop
                    // pauses until onProgressChanged starts it again.
                    if(ProgressChromeClient.currentProgress==0){
                        progressBarRef.get().setVisibility(View.VISIBLE);
                    }else if(ProgressChromeClient.currentProgress>0&&ProgressChromeClient.currentProgress<ProgressChromeClient.MAX_PROGRESS){
                        progressBarRef.get().setProgress(ProgressChromeClient.currentProgress);
                        chromeClientRef.get().updateProgress();
                    }else{
                        //进度结束，隐藏进度条并重置
                        progressBarRef.get().setVisibility(View.GONE);
                        // Removing pending messages and zeroing both values lets the next
                        // onProgressChanged start a fresh loop from 0.
                        removeMessages(0);
                        ProgressChromeClient.currentProgress=0;
                        ProgressChromeClient.lastProgress=0;
                    }
                    break;
            }
        }
    }
}
