/*
 * Main-thread runnable that tells the view a sign-in failed, reached through the listener's
 * presenter.
 */
package com.meldevel.d;

class LoginErrorTask implements Runnable {

    final LoginListener listener;

    LoginErrorTask(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.onSignInFailed();
    }

}
