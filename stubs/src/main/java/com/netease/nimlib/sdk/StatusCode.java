// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.StatusCode): whether this client is signed
// in to the stand-in IM.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED
}
