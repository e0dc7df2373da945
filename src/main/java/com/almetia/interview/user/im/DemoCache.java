/*
 * Process-wide static slot for the logged-in IM account; ChatHelper treats null or empty as logged
 * out, and clear() restores null.
 */
package com.almetia.interview.user.im;

/**
 * 云信当前登录帐号的缓存
 */
public class DemoCache {
    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}
