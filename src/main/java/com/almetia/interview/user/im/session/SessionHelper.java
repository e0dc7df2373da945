/*
 * Forwards the context and account to NimUIKit.startP2PSession unchanged, with no checks of its
 * own.
 */
package com.almetia.interview.user.im.session;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 会话入口
 */
public class SessionHelper {

    /**
     * 打开与 account 的单聊界面
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }
}
