// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent): a call
// event from the other party (here: the other party hung up).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCommonEvent {
}
