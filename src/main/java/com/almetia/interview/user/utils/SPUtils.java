package com.almetia.interview.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.almetia.interview.user.base.BaseApplication;

/**
 * One SharedPreferences file holds every stored value of the app (session, selected place,
 * flags). The methods with a Context and those without read and write the same file, so a value
 * written with put can be read back with getString.
 */
public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        // The application context is used, so the file is the same whichever screen asks.
        Context ctx = context != null ? context.getApplicationContext() : BaseApplication.get();
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Stores the value under the type it has: String, Integer, Boolean, Float and Long keep their
     * type, anything else is stored as its text. A null value removes the key.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getSp(BaseApplication.get()).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp(BaseApplication.get()).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp(BaseApplication.get()).edit().putBoolean(key, value).apply();
    }
}
