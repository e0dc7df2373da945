// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.SessionTypeEnum): whether a
// message belongs to a one-to-one chat or a team.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}
