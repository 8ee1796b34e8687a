/*
 * Background task that deletes the cached image directory and the image directory. The view shows
 * loading before the work and is notified afterwards. It reaches the view through the
 * CacheTaskStarter that created it, and it clears the presenter's cacheTask reference when done.
 */
package com.meldevel.d;

import android.os.AsyncTask;

import com.meldevel.SFApp;
import com.meldevel.utils.FileHelper;
import com.meldevel.utils.LogUtil;
import com.meldevel.utils.StorageDirs;

class CacheAsyncTask extends AsyncTask<Void,Void,Void> {

    final CacheTaskStarter starter;

    CacheAsyncTask(CacheTaskStarter starter) {
        this.starter = starter;
    }

    @Override
    protected Void doInBackground(Void... params) {
        LogUtil.e(StorageDirs.cacheImageDir(SFApp.context));
        FileHelper.delete(StorageDirs.cacheImageDir(SFApp.context));
        FileHelper.delete(StorageDirs.imageDir(SFApp.context));
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        starter.presenter.view.showLoading();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        starter.presenter.view.onCacheCleared();
        cancel(true);
        // Clears the reference that CacheTaskStarter stored when it launched this task.
        starter.presenter.cacheTask = null;
    }

}
