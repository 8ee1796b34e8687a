/*
 * Main-thread step that resets the share retry count and stamps the presenter's type and buy id
 * onto the share info. It then hides the loading indicator and hands the info to the view to
 * share.
 */
package com.meldevel.d;

import com.meldevel.beans.ShareInfo;
import com.meldevel.utils.LogUtil;

class ShareInfoTask implements Runnable {

    final ShareInfoCallback callback;
    final ShareInfo info;

    ShareInfoTask(ShareInfoCallback callback,ShareInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        // Resetting gives the next share fetch its own retry.
        callback.presenter.shareRetryCount = 1;
        info.setType(callback.presenter.type);
        info.setBuy_id(callback.presenter.buyId);
        LogUtil.e(info.toString());
        callback.presenter.view.hideLoading();
        callback.presenter.view.share(info);
    }

}
