/*
 * Writes the account and token strings into the app-private SharedPreferences file "nim_user"
 * under two fixed keys. Both public savers go through saveString, which fetches the file from the
 * application object on every call.
 */
package com.almetia.interview.user.im.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.almetia.interview.user.base.BaseApplication;

/**
 * 云信帐号和 token 的本地保存
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // apply() updates the in-memory copy at once and writes to disk in the background,
        // reporting no failure.
        editor.apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE keeps the file readable by this app only.
        return BaseApplication.get().getSharedPreferences("nim_user", Context.MODE_PRIVATE);
    }
}
