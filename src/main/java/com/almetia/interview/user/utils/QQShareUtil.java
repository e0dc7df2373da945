/*
 * Shares a link card through the Tencent open SDK to a QQ chat or to Qzone. Each share call builds
 * a Tencent object from the app context and fills a Bundle from the ShareContent using the SDK's
 * keys. It then starts the share with a ShareListener, which reports the outcome as a toast or,
 * for warnings, as a log line.
 */
package com.almetia.interview.user.utils;

import android.app.Activity;
import android.os.Bundle;

import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.utils.mode.ShareContent;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * Shares a link card (title, summary, target URL, logo picture) to a QQ friend or to Qzone
 * through the Tencent open SDK, registered with Constant.QQ_APP_ID.
 */
public class QQShareUtil {
    public void qqTalkShare(final Activity activity, ShareContent content) {
        // A new Tencent object is built from the application context for every share.
        Tencent tencent = Tencent.createInstance(Constant.QQ_APP_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        // The default type is the link share: title, summary, target URL and picture.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, content.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content.getContent());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, content.getURL());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, content.getLogoURL());
        // The app's own label from its manifest.
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME,
                activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        tencent.shareToQQ(activity, params, new ShareListener(activity));
    }

    public void qqQzoneShare(final Activity activity, ShareContent content) {
        Tencent tencent = Tencent.createInstance(Constant.QQ_APP_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        // Qzone's image-text type carries the same fields, but the picture goes in as a list.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, content.getTitle());
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, content.getContent());
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, content.getURL());
        // Qzone takes a list of pictures; the logo is the only one.
        ArrayList<String> images = new ArrayList<>();
        // A missing logo leaves the list empty instead of holding a null entry.
        if (content.getLogoURL() != null) {
            images.add(content.getLogoURL());
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        tencent.shareToQzone(activity, params, new ShareListener(activity));
    }

    /**
     * Tells the user how the share ended.
     */
    private static class ShareListener implements IUiListener {
        /**
         * The activity the share started from, used as the context for the toasts.
         */
        private final Activity activity;

        ShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.getInstance(activity, "分享成功").show();
        }

        @Override
        public void onError(UiError e) {
            // The SDK's error message is appended to the toast text.
            ToastUtil.getInstance(activity, "分享失败：" + e.errorMessage).show();
        }

        @Override
        public void onCancel() {
            ToastUtil.getInstance(activity, "取消分享").show();
        }

        /**
         * Warnings only go to the log; the user sees nothing.
         */
        public void onWarning(int code) {
            L.e("QQ share warning " + code);
        }
    }
}
