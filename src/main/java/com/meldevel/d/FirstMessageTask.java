package com.meldevel.d;

/**
 * Shows the first message for the given URL on the main looper.
 */
class FirstMessageTask implements Runnable {

    final MainPresenter presenter;
    final String url;

    FirstMessageTask(MainPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void run() {
        presenter.view.openQqChat(url);
    }

}
