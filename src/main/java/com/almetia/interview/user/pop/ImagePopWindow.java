/*
 * Wraps a Dialog in the mydialog style, pinned to the bottom at full width and content height. The
 * listener may be set after construction, because each click reads the field at tap time; with
 * none set a choice only closes the sheet. show and dismiss pass straight to the dialog.
 */
package com.almetia.interview.user.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.almetia.interview.user.R;

/**
 * Bottom sheet with two choices and "取消" (used to pick the map app). A choice closes the sheet
 * and then calls the listener: the first label onPhone, the second onImg.
 */
public class ImagePopWindow {
    private Dialog dialog;
    private OnImgPoplistener listener;

    public ImagePopWindow(Activity activity, String first, String second) {
        dialog = new Dialog(activity, R.style.mydialog);
        dialog.setContentView(R.layout.pop_image_layout);
        // A touch outside closes the sheet without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width and height are written back onto the window's own attributes, so the sheet spans
        // the screen whatever size the layout root asks for.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView tv_first = (TextView) dialog.findViewById(R.id.tv_pop_image_first);
        TextView tv_second = (TextView) dialog.findViewById(R.id.tv_pop_image_second);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_pop_image_cancel);
        tv_first.setText(first);
        tv_second.setText(second);
        tv_first.setOnClickListener(v -> {
            // The sheet is closed before the listener runs.
            dismiss();
            if (listener != null) {
                listener.onPhone();
            }
        });
        tv_second.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onImg();
            }
        });
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Guarded so dismissing a sheet that is not showing does nothing; cancel and both choices
        // call this.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnViewClickListener(OnImgPoplistener listener) {
        this.listener = listener;
    }

    public interface OnImgPoplistener {
        void onPhone();

        void onImg();
    }
}
