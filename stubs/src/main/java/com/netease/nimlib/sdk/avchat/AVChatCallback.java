// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.AVChatCallback): the answer to
// one AV-chat request, delivered on the main thread.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {

    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
