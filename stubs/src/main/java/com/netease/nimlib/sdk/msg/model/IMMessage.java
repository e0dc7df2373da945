// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.IMMessage): a chat message as the
// notification intent carries it (Serializable).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {

    SessionTypeEnum getSessionType();

    /** The other party's account (P2P) or the team id. */
    String getSessionId();
}
