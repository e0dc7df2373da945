/*
 * Android wrapper around an AlertDialog holding a 0–100 bar and a text label. The bar and the
 * label are independent, so each must be set with its own call.
 */
package com.almetia.interview.user.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

/**
 * Progress of the update download, shown as soon as it is constructed. It cannot be dismissed by
 * the user; hide() closes it when the download ends.
 */
public class DownloadProgressDialog {
    private AlertDialog dlg;
    private ProgressBar pb_download;
    private TextView tv_download_progress;

    public DownloadProgressDialog(Context context) {
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_download_progress);
        pb_download = (ProgressBar) window.findViewById(R.id.pb_download);
        tv_download_progress = (TextView) window.findViewById(R.id.tv_download_progress);
        // A max of 100 makes setProgress take a percentage directly; for example, 45 fills 45% of
        // the bar.
        pb_download.setMax(100);
        pb_download.setProgress(0);
        tv_download_progress.setText("0%");
    }

    /**
     * e.g. "45%".
     */
    public void setProgressText(String text) {
        tv_download_progress.setText(text);
    }

    /**
     * 0 to 100.
     */
    public void setProgress(int progress) {
        pb_download.setProgress(progress);
    }

    public void hide() {
        // The check makes hide() a no-op once the dialog is gone, so a repeated call does nothing.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
    }
}
