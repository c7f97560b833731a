// Stand-in for the WeChat SDK (libammsdk) class com.tencent.mm.sdk.modelbase.BaseReq (a request to WeChat).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
