/*
 * Main-thread runnable that hides the view's layer when third-party authorization begins.
 */
package com.meldevel.d;

class LoginStartTask implements Runnable {

    final LoginListener listener;

    LoginStartTask(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.hideLayer();
    }

}
