package com.almetia.interview.user.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.almetia.interview.user.R;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.im.LogoutHelper;
import com.almetia.interview.user.im.config.Preferences;
import com.almetia.interview.user.ui.login.LoginActivity;

public class DialogUtils {
    // The token dialog on screen and its screen, so that several requests failing together show
    // it once.
    private static OneButtonDialog tokenDialog;
    private static Activity tokenActivity;

    /**
     * The server answered that the session expired. The dialog has one button and cannot be
     * dismissed otherwise: it clears the stored session (the same keys as logging out), signs out
     * of IM, and opens the login screen as the only screen of a fresh task.
     */
    public static void showTokenAccess(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (tokenDialog != null && tokenDialog.isShowing()
                && !tokenActivity.isFinishing() && !tokenActivity.isDestroyed()) {
            return;
        }
        tokenActivity = activity;
        tokenDialog = new OneButtonDialog.Builder(activity)
                .setTitle(true, "提示", R.color.color_1f)
                .setContent("登录已过期，请重新登录", R.color.color_3)
                .setBtnNo(false, "", R.color.color_6)
                .setBtnYes("重新登录", R.color.color_include_top_bg)
                .setCancelable(false)
                .setListener(new OneButtonDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick() {
                        tokenDialog = null;
                        tokenActivity = null;
                        SPUtils.putString(activity, "token", "");
                        SPUtils.putString(activity, "phone", "");
                        SPUtils.putString(activity, "user_id", "");
                        SPUtils.putString(activity, "accid", "");
                        SPUtils.putString(activity, "mi_token", "");
                        Preferences.saveUserToken("");
                        LogoutHelper.logout();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void OnItemClickCancel() {
                        tokenDialog = null;
                        tokenActivity = null;
                    }
                })
                .build();
    }

    /**
     * Asks before calling; confirming opens the dialer with the number filled in.
     */
    public static void showPhoneAccess(final Activity activity, final String phone) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new OneButtonDialog.Builder(activity)
                .setTitle(true, "拨打电话", R.color.color_1f)
                .setContent(phone, R.color.color_3)
                .setBtnNo(true, "取消", R.color.color_6)
                .setBtnYes("呼叫", R.color.color_include_top_bg)
                .setListener(new OneButtonDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.getInstance(activity, "无法拨打电话").show();
                        }
                    }

                    @Override
                    public void OnItemClickCancel() {

                    }
                })
                .build();
    }
}
