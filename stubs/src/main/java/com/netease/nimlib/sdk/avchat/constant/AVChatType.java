// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.constant.AVChatType): the kind
// of call, with NetEase's numeric values.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO(1),
    VIDEO(2);

    private final int value;

    AVChatType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
