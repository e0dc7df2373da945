// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent): a call
// event from the other party (here: the other party hung up), naming the call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCommonEvent {

    private final long chatId;

    public AVChatCommonEvent(long chatId) {
        this.chatId = chatId;
    }

    public long getChatId() {
        return chatId;
    }
}
