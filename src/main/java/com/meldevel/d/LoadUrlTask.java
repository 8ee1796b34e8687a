/*
 * Runnable posted on the main-thread handler so that the view loads the given URL on that thread.
 */
package com.meldevel.d;

class LoadUrlTask implements Runnable {

    final MainPresenter presenter;
    final String url;

    LoadUrlTask(MainPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void run() {
        presenter.view.loadUrl(url);
    }

}
