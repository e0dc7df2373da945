// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.model.AVChatData): the call
// that was placed (who is called).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatData {

    private final String account;

    public AVChatData(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
