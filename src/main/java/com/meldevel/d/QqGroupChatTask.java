/*
 * Same shape as QqChatTask, for a group number: the number is fixed when built and the view is
 * looked up when run.
 */
package com.meldevel.d;

/**
 * Opens the QQ group chat with the given number on the main looper.
 */
class QqGroupChatTask implements Runnable {

    final MainPresenter presenter;
    final String qqGroupNumber;

    QqGroupChatTask(MainPresenter presenter, String qqGroupNumber) {
        this.presenter = presenter;
        this.qqGroupNumber = qqGroupNumber;
    }

    @Override
    public void run() {
        presenter.view.openQqGroupChat(qqGroupNumber);
    }

}
