/*
 * A dialog with the loading layout that the back key cannot cancel, so the code must dismiss it.
 */
package com.meldevel.widgets;

import android.app.Dialog;
import android.content.Context;

import com.meldevel.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_nobg);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
}
