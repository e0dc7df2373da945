package com.almetia.interview.user.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

/**
 * Result of a CV delivery or chat attempt ("投递成功", "投递失败", ...). Shown as soon as it is
 * constructed. The button closes it and runs the action set with setOnClickListener, if any (e.g.
 * opening the resume to complete it, when the button reads "去完善"); the close icon only closes it.
 */
public class DeliveryDialog {
    private AlertDialog dlg;
    private TextView tv_title, tv_content, tv_sure;
    private OnClickListener listener;

    public DeliveryDialog(Context context) {
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_delivery);
        tv_title = (TextView) window.findViewById(R.id.tv_delivery_title);
        tv_content = (TextView) window.findViewById(R.id.tv_delivery_content);
        tv_sure = (TextView) window.findViewById(R.id.tv_delivery_sure);
        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_delivery_close);
        tv_sure.setOnClickListener(v -> {
            dlg.dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
        iv_close.setOnClickListener(v -> dlg.dismiss());
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        tv_sure.setText("去完善");
    }

    public interface OnClickListener {
        void onClick();
    }
}
