/*
 * Full-screen share sheet with four share rows, a title and a close control, created only through
 * its nested Builder. build() runs the private constructor. The constructor copies the builder
 * fields, wires the views in initview, and then in init sets the window up and shows it at once at
 * the bottom centre of parentView's window. Each share row passes a string resource to the
 * OnClickPoplistener and dismisses. The close text and pop_lay_sex only dismiss.
 */
package com.almetia.interview.user.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interview.user.R;

public class SharePopWindow extends PopupWindow {
    private TextView pop_tv_title, pop_tv_close;
    private Context context;
    private View parentView;
    private String title;

    private View view;
    private LinearLayout ll_share_weixin,ll_share_friend_circle,ll_share_qq,ll_share_weibo;
    private RelativeLayout pop_lay_sex;
    /**
     * Receives the label of the tapped row, read from the context's string resources.
     */
    public interface OnClickPoplistener{
        void isClick(String str);
    }
    private OnClickPoplistener poplistener;


    /**
     * Builder fields must be copied first, because initview reads title and its lambdas use
     * context and poplistener. init comes last because it shows the window.
     */
    private SharePopWindow(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.title = builder.title;
        this.poplistener = builder.listener;
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_layout_share, null);
        initview();
        init();
    }


    private void init() {
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(33000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        this.setBackgroundDrawable(colorDrawable);

        // Showing happens during construction, so the builder must be given a parentView to anchor
        // the window.
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void initview() {
        pop_tv_title = (TextView) view.findViewById(R.id.pop_tv_title);

        pop_tv_title.setText(title);

        ll_share_weixin = (LinearLayout) view.findViewById(R.id.ll_share_weixin);
        ll_share_friend_circle = (LinearLayout) view.findViewById(R.id.ll_share_friend_circle);
        ll_share_qq = (LinearLayout) view.findViewById(R.id.ll_share_qq);
        ll_share_weibo = (LinearLayout) view.findViewById(R.id.ll_share_weibo);

        // poplistener is called without a null check, so a listener must be set on the builder
        // before any row is tapped.
        ll_share_weixin.setOnClickListener(v -> {
            poplistener.isClick(context.getResources().getString(R.string.share_weixin));
            dismiss();
        });
        ll_share_friend_circle.setOnClickListener(v -> {
            poplistener.isClick(context.getResources().getString(R.string.share_friend_circle));
            dismiss();
        });
        ll_share_qq.setOnClickListener(v -> {
            poplistener.isClick(context.getResources().getString(R.string.share_QQ));
            dismiss();
        });
        ll_share_weibo.setOnClickListener(v -> {
            poplistener.isClick(context.getResources().getString(R.string.share_qzone));
            dismiss();
        });

        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);
        pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);

        pop_lay_sex.setOnClickListener(view -> dismiss());

        pop_tv_close.setOnClickListener(view -> dismiss());
    }


    /**
     * Collects the context, anchor view, title and listener. Only the context is required, and the
     * other fields stay null unless set.
     */
    public static class Builder {
        private Context context;
        private View parentView;
        private String title;
        private OnClickPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setListener(OnClickPoplistener poplistener) {
            this.listener = poplistener;
            return this;
        }


        /**
         * Creates and shows a new window on each call, so calling it twice shows two windows.
         */
        public SharePopWindow build() {
            return new SharePopWindow(this);
        }
    }


}
