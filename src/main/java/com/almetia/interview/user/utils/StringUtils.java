package com.almetia.interview.user.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.almetia.interview.user.base.BaseApplication;

import java.util.regex.Pattern;

public class StringUtils {
    // Mainland mobile numbers: 11 digits starting 13-19.
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // Chinese characters or Latin letters, optionally with the middle dot of transcribed names.
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z·]{2,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private static final int PASSWORD_MIN = 6;
    private static final int PASSWORD_MAX = 16;

    /**
     * Checks only the number; the caller shows its own message when it is wrong.
     */
    public static boolean isPhone(Context context, String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * A password has 6 to 16 characters. When it does not, the reason is shown here and false is
     * returned, so the caller just stops.
     */
    public static boolean isPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance(context, "请输入密码").show();
            return false;
        }
        if (password.length() < PASSWORD_MIN || password.length() > PASSWORD_MAX) {
            ToastUtil.getInstance(context, "密码长度为6-16位").show();
            return false;
        }
        return true;
    }

    public static boolean isName(String name) {
        return !TextUtils.isEmpty(name) && NAME.matcher(name).matches();
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive): ("13812345678", 3, 7,
     * "****") gives "138****5678". Text shorter than end is returned unchanged.
     */
    public static String replaceStr(String str, int start, int end, String replacement) {
        if (str == null || start < 0 || start > end || str.length() < end) {
            return str;
        }
        return str.substring(0, start) + replacement + str.substring(end);
    }

    /**
     * The app's versionName, e.g. "1.0.3"; "" if the package cannot be read.
     */
    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The app's versionCode as text, compared with the server's current version number.
     */
    public static String getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
