/*
 * Runnable posted by MainPresenter.clearCache that starts a CacheAsyncTask and records it in
 * presenter.cacheTask.
 */
package com.meldevel.d;

class CacheTaskStarter implements Runnable {

    final MainPresenter presenter;

    CacheTaskStarter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.cacheTask = new CacheAsyncTask(this).execute();
    }

}
