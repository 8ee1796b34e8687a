/*
 * Runnable that shows the offline view; presenter.view is read when it runs, not when it is built.
 */
package com.meldevel.d;

/**
 * Posted instead of LoadUrlTask when offline; it only shows the offline view.
 */
class NetworkErrorTask implements Runnable {

    final MainPresenter presenter;

    NetworkErrorTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.showNetworkError();
    }

}
