package com.meldevel.d;

/**
 * Posted instead of LoadUrlTask when offline; it only shows the offline view.
 */
class LoginTask implements Runnable {

    final MainPresenter presenter;

    LoginTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.view.showNetworkError();
    }

}
