/*
 * Runs SplashActivity.startNextPage, so the splash screen's move to the next page can be scheduled
 * as a task.
 */
package com.meldevel.activity;

class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        activity.startNextPage();
    }
}
