// Stand-in for the Tencent open SDK (com.tencent.tauth.Tencent), which is not served and needs the QQ
// app and Tencent's servers. A share request is checked (type, title, target URL); a bad one is
// answered onError(-6). A good one goes to the QQ app as a plain text share ("title\nsummary\nurl")
// when QQ is installed, then onComplete with what was sent; without QQ it is answered onError(-4):
// the QQ service is absent.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int ERROR_QQ_ABSENT = -4;
    private static final int ERROR_PARAM = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        if (TextUtils.isEmpty(appId) || context == null) {
            return null;
        }
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT, "QQ");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener, QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT, "Qzone");
    }

    private void share(Activity activity, Bundle params, IUiListener listener, String typeKey, int supportedType, String target) {
        String title = params == null ? null : params.getString(QQShare.SHARE_TO_QQ_TITLE);
        String summary = params == null ? null : params.getString(QQShare.SHARE_TO_QQ_SUMMARY);
        String url = params == null ? null : params.getString(QQShare.SHARE_TO_QQ_TARGET_URL);
        int type = params == null ? 0 : params.getInt(typeKey, supportedType);
        if (type != supportedType) {
            error(listener, ERROR_PARAM, "不支持的分享类型: " + type);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            error(listener, ERROR_PARAM, "分享标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            error(listener, ERROR_PARAM, "分享链接无效: " + url);
            return;
        }
        if (!isQQInstalled(activity)) {
            error(listener, ERROR_QQ_ABSENT, "未安装手机QQ，无法分享到" + target);
            return;
        }
        StringBuilder text = new StringBuilder(title);
        if (!TextUtils.isEmpty(summary)) {
            text.append('\n').append(summary);
        }
        text.append('\n').append(url);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(QQ_PACKAGE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            error(listener, ERROR_QQ_ABSENT, "手机QQ无法接收分享");
            return;
        }
        if (listener != null) {
            JSONObject sent = new JSONObject();
            try {
                sent.put("ret", 0);
                sent.put("target", target);
                sent.put("title", title);
                sent.put("targetUrl", url);
            } catch (JSONException ignored) {
                // put with a non-null key and plain values does not throw
            }
            listener.onComplete(sent);
        }
    }

    private static void error(IUiListener listener, int code, String message) {
        if (listener != null) {
            listener.onError(new UiError(code, message, null));
        }
    }
}
