// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.RequestCallback): the answer to one
// request to the stand-in IM service, delivered on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    /** code: the NetEase response code (e.g. 302 wrong account or token). */
    void onFailed(int code);

    void onException(Throwable exception);
}
