package com.almetia.interview.user.dialog;

import android.app.Dialog;
import android.content.Context;

import com.almetia.interview.user.R;

/**
 * The "加载中..." spinner shown while a request runs. Back closes it; a touch outside does not.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading_progress);
        setCanceledOnTouchOutside(false);
    }
}
