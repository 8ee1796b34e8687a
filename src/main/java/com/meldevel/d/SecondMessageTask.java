package com.meldevel.d;

/**
 * Shows the second message for the given URL on the main looper.
 */
class SecondMessageTask implements Runnable {

    final MainPresenter presenter;
    final String url;

    SecondMessageTask(MainPresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void run() {
        presenter.view.openQqGroupChat(url);
    }

}
