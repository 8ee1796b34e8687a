// Stand-in for the QQ SDK (com.tencent.tauth): records what the app hands it; not the real SDK.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
