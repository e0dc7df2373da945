/*
 * Builds a modal dialog from the dialog_update layout and shows it as soon as it is constructed.
 * Callers then set the title, content and button texts and get the two button taps through an
 * OnItemClickListener. The view lookups happen in initView, which the constructor calls, so the
 * setters only reach the views after construction. Each tap calls the listener field directly, so
 * the listener needs to be set before the user can tap a button.
 */
package com.almetia.interview.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

public class UpdateDialog {


    private Context context;
    private AlertDialog dlg;
    private TextView tv_title, tv_content;
    private TextView button_yes, button_no;

    private Window window;
    private OnListener mListener;

    private OnItemClickListener listener;


    //自定义以上各个组件，直接先调用下面那个方法，然后再调用自己自定义的方法就行了

    public UpdateDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        // The dialog is shown here, before its custom layout is set, so it is already on screen
        // when the constructor returns.
        dlg.show();
        // With both of these off, neither an outside touch nor the back key closes the dialog; it
        // closes only through hide() or a listener that calls it.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        // 获取自定义Dialog布局中的控件
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_update);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);

        // Clearing this flag lets the custom layout bring up the soft keyboard.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        // Each tap only calls the listener and does not close the dialog itself.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOkItemClick();
            }
        });
    }


    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }
        return false;
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * hide() hides the window and then cancel() dismisses the dialog, so isShow returns false
     * afterwards.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
        }
    }

    /**
     * Unlike the other setters, this one has no null check; it relies on initView having found
     * both buttons.
     */
    public void setButton(String ok, String cancel) {
        button_yes.setText(ok);
        button_no.setText(cancel);
    }

    public void setCancelButtonVisble(boolean isshow) {
        if (isshow) {
            button_no.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden cancel button takes no layout space.
            button_no.setVisibility(View.GONE);
        }

    }


    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }


}
