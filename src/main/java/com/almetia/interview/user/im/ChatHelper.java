/*
 * Static entry for one-to-one chat: it checks the cached IM account and either shows a login toast
 * or opens a P2P session with the given account.
 */
package com.almetia.interview.user.im;

import android.content.Context;
import android.text.TextUtils;

import com.almetia.interview.user.im.session.SessionHelper;
import com.almetia.interview.user.utils.ToastUtil;

/**
 * 在线客服 / 聊天入口
 */
public class ChatHelper {

    /**
     * 与 account 聊天；云信未登录时提示先登录
     */
    public static void chat(Context context, String account) {
        if (TextUtils.isEmpty(DemoCache.getAccount())) {
            ToastUtil.getInstance(context, "请先登录").show();
            return;
        }
        SessionHelper.startP2PSession(context, account);
    }
}
