/*
 * Request callback for the version check: a successful reply goes to the owning VersionChecker's
 * handleVersion, and any failure only shows a toast, whatever the error code.
 */
package com.meldevel.c;

import com.meldevel.SFApp;
import com.meldevel.beans.VersionEntity;
import com.meldevel.request.RequestCallback;
import com.meldevel.utils.ToastUtils;

import retrofit.client.Response;

class VersionCheckCallback extends RequestCallback<VersionEntity> {

    final VersionChecker checker;

    VersionCheckCallback(VersionChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onSuccess(VersionEntity entity, Response response) {
        checker.handleVersion(entity);
    }

    @Override
    public void onFailure(int errorCode) {
        ToastUtils.show(SFApp.context,"获取版本信息失败");
    }

}
