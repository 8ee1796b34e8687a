/*
 * Base for the app's screens: each instance registers with SFApp on creation and unregisters on
 * destruction, so SFApp.exitApp can finish every open one, and it offers toast and loading-dialog
 * helpers.
 */
package com.meldevel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.meldevel.utils.ToastUtils;
import com.meldevel.widgets.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    protected BaseActivity activity;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        SFApp.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        SFApp.activities.remove(this);
        super.onDestroy();
    }

    public void showToast(int resId) {
        ToastUtils.showResId(this, resId);
    }

    public void showLoading() {
        // Built on the first show and reused after that; hideLoading before any show does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
