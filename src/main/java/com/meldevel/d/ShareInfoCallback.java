/*
 * Handles the share info reply. Success is posted to the main thread as a ShareInfoTask, while a
 * cancel counts a retry and asks the view to fetch again.
 */
package com.meldevel.d;

import com.meldevel.beans.ShareInfo;
import com.meldevel.utils.LogUtil;
import com.meldevel.utils.open.ShareCallback;

class ShareInfoCallback implements ShareCallback {

    final MainPresenter presenter;

    ShareInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShareInfo info) {
        presenter.handler.post(new ShareInfoTask(this,info));
    }

    @Override
    public void onCancel() {
        presenter.shareRetryCount++;
        LogUtil.d(presenter.shareRetryCount+"");
        // The count starts at 1. The first cancel raises it to 2 and triggers a retry; the second
        // raises it to 3 and stops with loading hidden. So at most one retry follows the first
        // attempt.
        if(presenter.shareRetryCount < 3){
            presenter.view.fetchShareInfo();
        }else{
            presenter.view.hideLoading();
        }
    }

}
