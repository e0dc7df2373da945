// Stand-in for the Tencent open SDK (com.tencent.tauth.IUiListener), which is not served: told how a
// QQ request ended.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
