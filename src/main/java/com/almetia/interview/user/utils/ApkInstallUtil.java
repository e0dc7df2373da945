package com.almetia.interview.user.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtil {

    /**
     * The intent that hands the downloaded APK to the system installer. From Android 7 the file
     * is shared through the app's FileProvider with read permission granted to the installer: the
     * picture picker's provider (authority "<package>.luckProvider", registered in the manifest),
     * whose paths cover external storage where the APK is saved. Before that a file:// Uri is used.
     */
    public static Intent getInstallApkIntent(Context context, String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
