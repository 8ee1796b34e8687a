/*
 * Fixes the number when built and reads presenter.view only when run, so it can be made on one
 * thread and run on another.
 */
package com.meldevel.d;

/**
 * Opens the QQ chat with the given number on the main looper.
 */
class QqChatTask implements Runnable {

    final MainPresenter presenter;
    final String qqNumber;

    QqChatTask(MainPresenter presenter, String qqNumber) {
        this.presenter = presenter;
        this.qqNumber = qqNumber;
    }

    @Override
    public void run() {
        presenter.view.openQqChat(qqNumber);
    }

}
