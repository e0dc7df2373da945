/*
 * Shows an AlertDialog with a custom layout, a title, a message and yes/no buttons. setTitle,
 * setContent and setOnItemClickListener may follow construction, because the views update live and
 * the listener is looked up only when a button is tapped. Yes leads to OnOkItemClick and no leads
 * to OnCancelItemClick.
 */
package com.almetia.interview.user.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

/**
 * Explains why a permission is needed before the system asks for it. Shown as soon as it is
 * constructed; either button closes it and then tells the listener.
 */
public class PermissionDialog {
    private AlertDialog dlg;
    private TextView tv_title, tv_content;
    private OnItemClickListener listener;

    public PermissionDialog(Context context) {
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        // Back and outside taps are both ignored, so the dialog ends only through one of the two
        // buttons.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permission);
        tv_title = (TextView) window.findViewById(R.id.tv_permission_title);
        tv_content = (TextView) window.findViewById(R.id.tv_permission_content);
        TextView tv_no = (TextView) window.findViewById(R.id.tv_permission_no);
        TextView tv_yes = (TextView) window.findViewById(R.id.tv_permission_yes);
        tv_yes.setOnClickListener(v -> {
            // Dismiss comes before the callback, so the listener runs with the dialog already
            // closed.
            dlg.dismiss();
            // Without a listener, a tap only closes the dialog.
            if (listener != null) {
                listener.OnOkItemClick();
            }
        });
        tv_no.setOnClickListener(v -> {
            dlg.dismiss();
            if (listener != null) {
                listener.OnCancelItemClick();
            }
        });
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }
}
