/*
 * Main-thread runnable that points the presenter at the fixed member page URL and loads it through
 * the usual network check.
 */
package com.meldevel.d;

class OpenMemberPageTask implements Runnable {

    final MainPresenter presenter;

    OpenMemberPageTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.setUrl("https://www.meldevel.com/member");
        presenter.loadUrl();
    }

}
