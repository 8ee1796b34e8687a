// Stand-in for the WeChat SDK (com.tencent.mm.sdk): records what the app hands it; not the real SDK.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
