/*
 * Logs out of the NIM SDK, then clears the cached account so ChatHelper treats the user as logged
 * out.
 */
package com.almetia.interview.user.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 云信注销：退出云信登录并清除缓存的帐号
 */
public class LogoutHelper {
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        DemoCache.clear();
    }
}
