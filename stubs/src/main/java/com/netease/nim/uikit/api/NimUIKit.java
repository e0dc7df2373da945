// Stand-in for NetEase's IM UI kit (com.netease.nim.uikit.api.NimUIKit), a source module of NetEase's
// demo that is published nowhere: keeps the account that is signed in to the stand-in IM. The kit's
// chat screens are not part of the stand-in: opening a session says so to the user.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.widget.Toast;

public final class NimUIKit {

    private static volatile String account;

    private NimUIKit() {
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /** Called once the IM sign-in has succeeded for account. */
    public static void loginSuccess(String account) {
        setAccount(account);
    }

    /** Would open the one-to-one chat screen with account; the chat service is absent here. */
    public static void startP2PSession(Context context, String account) {
        Toast.makeText(context, "聊天服务不可用，暂时无法与 " + account + " 聊天", Toast.LENGTH_SHORT).show();
    }
}
