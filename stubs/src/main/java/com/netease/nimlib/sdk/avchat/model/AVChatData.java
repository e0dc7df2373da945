// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.model.AVChatData): the call
// that was placed (the caller reads none of its members here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatData {
}
