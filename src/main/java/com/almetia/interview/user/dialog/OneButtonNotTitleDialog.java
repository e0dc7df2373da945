package com.almetia.interview.user.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

/**
 * A message with a single "确定" button and no title row; setTitle sets the message. Shown as
 * soon as it is constructed; only the button closes it.
 */
public class OneButtonNotTitleDialog {
    private AlertDialog dlg;
    private TextView tv_content;
    private OnItemClickListener listener;

    public OneButtonNotTitleDialog(Context context) {
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button_not_title);
        tv_content = (TextView) window.findViewById(R.id.tv_not_title_content);
        TextView tv_yes = (TextView) window.findViewById(R.id.tv_not_title_yes);
        tv_yes.setOnClickListener(v -> {
            dlg.dismiss();
            if (listener != null) {
                listener.OnItemClick();
            }
        });
    }

    public void setTitle(String title) {
        tv_content.setText(title);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick();
    }
}
