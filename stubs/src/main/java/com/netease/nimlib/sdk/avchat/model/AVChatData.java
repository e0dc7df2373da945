// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.model.AVChatData): the call
// that was placed (who is called, the kind of call, its id).
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AVChatData {

    private final String account;
    private final AVChatType chatType;
    private final long chatId;

    public AVChatData(String account, AVChatType chatType, long chatId) {
        this.account = account;
        this.chatType = chatType;
        this.chatId = chatId;
    }

    public String getAccount() {
        return account;
    }

    public long getChatId() {
        return chatId;
    }
}
