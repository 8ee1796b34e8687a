/*
 * Main-thread runnable that tells the view a sign-in was cancelled, reached through the listener's
 * presenter.
 */
package com.meldevel.d;

class LoginCancelTask implements Runnable {

    final LoginListener listener;

    LoginCancelTask(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.presenter.view.onSignInCancelled();
    }

}
