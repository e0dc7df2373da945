/*
 * Builder collects texts, color resource ids, visibility flags and the listener. build() passes
 * them to the private constructor, which shows an AlertDialog, swaps in the custom layout and
 * applies each setting. A color id of 0 or a null confirm text leaves the layout's own value.
 * Button taps dismiss and then call OnItemClick or OnItemClickCancel, and back, when allowed,
 * reaches OnItemClickCancel through the cancel listener.
 */
package com.almetia.interview.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.almetia.interview.user.R;

/**
 * Prompt with an optional title, a message and one or two buttons, made through Builder.
 * build() shows it; either button closes it and then tells the listener.
 */
public class OneButtonDialog {
    private AlertDialog dlg;
    private TextView tv_title, tv_content, tv_no, tv_yes;
    private View view_line;

    /**
     * Private, so Builder.build() is the only way in and the dialog appears as soon as it is
     * built.
     */
    private OneButtonDialog(final Builder builder) {
        Context context = builder.context;
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        // Shown before the layout is set, like UpdateDialog, so the custom content replaces the
        // AlertDialog's own.
        dlg.show();
        // The builder defaults to true, so back closes the dialog unless setCancelable(false) was
        // called; outside taps never close it.
        dlg.setCancelable(builder.cancelable);
        dlg.setCanceledOnTouchOutside(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button);
        tv_title = (TextView) window.findViewById(R.id.tv_one_button_title);
        tv_content = (TextView) window.findViewById(R.id.tv_one_button_content);
        tv_no = (TextView) window.findViewById(R.id.tv_one_button_no);
        tv_yes = (TextView) window.findViewById(R.id.tv_one_button_yes);
        view_line = window.findViewById(R.id.view_one_button_line);

        if (builder.showTitle) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(builder.title);
            // When the title is shown, titleColor must be a color resource id, because 0 is not
            // treated as "keep the default" here as it is for content and confirm.
            tv_title.setTextColor(context.getResources().getColor(builder.titleColor));
        } else {
            tv_title.setVisibility(View.GONE);
        }
        tv_content.setText(builder.content);
        // 0 means no color was given, so the layout's content color stays.
        if (builder.contentColor != 0) {
            tv_content.setTextColor(context.getResources().getColor(builder.contentColor));
        }
        // Without the cancel button the confirm button takes the whole row.
        if (builder.showNo) {
            tv_no.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            tv_no.setText(builder.noText);
            // Like the title, a shown cancel button needs a real color resource id.
            tv_no.setTextColor(context.getResources().getColor(builder.noColor));
        } else {
            tv_no.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        // null leaves the layout's default confirm text.
        if (builder.yesText != null) {
            tv_yes.setText(builder.yesText);
        }
        if (builder.yesColor != 0) {
            tv_yes.setTextColor(context.getResources().getColor(builder.yesColor));
        }

        tv_yes.setOnClickListener(v -> {
            // Dismiss comes first, so the dialog is already closing when the listener runs.
            dlg.dismiss();
            if (builder.listener != null) {
                builder.listener.OnItemClick();
            }
        });
        tv_no.setOnClickListener(v -> {
            dlg.dismiss();
            if (builder.listener != null) {
                builder.listener.OnItemClickCancel();
            }
        });
        // Back (when allowed) counts as the cancel button.
        dlg.setOnCancelListener(dialog -> {
            // Buttons call dismiss, which does not fire this listener, so tapping the cancel
            // button reports OnItemClickCancel once, not twice.
            if (builder.listener != null) {
                builder.listener.OnItemClickCancel();
            }
        });
    }

    public boolean isShowing() {
        return dlg != null && dlg.isShowing();
    }

    public interface OnItemClickListener {
        void OnItemClick();

        void OnItemClickCancel();
    }

    /**
     * Unset fields keep Java defaults: no title, no cancel button, no listener, 0 colors and null
     * texts. Only cancelable starts true, and nothing is created until build().
     */
    public static class Builder {
        private Context context;
        private boolean showTitle;
        private String title;
        private int titleColor;
        private String content;
        private int contentColor;
        private boolean showNo;
        private String noText;
        private int noColor;
        private String yesText;
        private int yesColor;
        private boolean cancelable = true;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * show false hides the title row, and title and colorRes are then unused.
         */
        public Builder setTitle(boolean show, String title, int colorRes) {
            this.showTitle = show;
            this.title = title;
            this.titleColor = colorRes;
            return this;
        }

        public Builder setContent(String content, int colorRes) {
            this.content = content;
            this.contentColor = colorRes;
            return this;
        }

        /**
         * show false hides both this button and its divider line.
         */
        public Builder setBtnNo(boolean show, String text, int colorRes) {
            this.showNo = show;
            this.noText = text;
            this.noColor = colorRes;
            return this;
        }

        public Builder setBtnYes(String text, int colorRes) {
            this.yesText = text;
            this.yesColor = colorRes;
            return this;
        }

        /**
         * false keeps the dialog up on back; only a button closes it.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The listener is read at click time; with null, the buttons and back only close the
         * dialog.
         */
        public Builder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates and shows the dialog.
         */
        public OneButtonDialog build() {
            // Each call builds and shows a new dialog, so calling it twice shows two.
            return new OneButtonDialog(this);
        }
    }
}
