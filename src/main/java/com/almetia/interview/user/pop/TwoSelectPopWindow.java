/*
 * Shows a full-screen popup with a title and two choice labels, and reports which choice was
 * tapped through OnSexPoplistener. A caller fills a Builder and calls build(). The private
 * constructor copies the builder's values, inflates pop_layout_sex and wires the labels in
 * initview. Then, in init, it sizes the window and shows it at the bottom of parentView, so
 * building also displays the popup. Tapping either choice calls the listener and then dismisses;
 * tapping pop_lay_sex or the close label only dismisses.
 */
package com.almetia.interview.user.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interview.user.R;

public class TwoSelectPopWindow extends PopupWindow {

    private Context context;
    private View view;
    private View parentView;
    private OnSexPoplistener poplistener;
    private TextView pop_tv_title;
    private TextView pop_tv_man;
    private TextView pop_tv_woman;
    private TextView pop_tv_close;
    private RelativeLayout pop_lay_sex;
    private String title, man, woman;
    private int button_no_color, button_yes_color;

    /**
     * The fields must be copied before initview runs, because it reads the title, the label texts
     * and the color ids. init comes last because it shows the window with the already wired
     * content view.
     */
    private TwoSelectPopWindow(Builder builer) {
        this.context = builer.context;
        this.parentView = builer.parentView;
        this.title = builer.title;
        this.man = builer.man;
        this.woman = builer.woman;
        this.button_no_color = builer.button_no_color;
        this.button_yes_color = builer.button_yes_color;
        this.poplistener = builer.listener;

        view = LayoutInflater.from(builer.context).inflate(R.layout.pop_layout_sex, null);
        initview();
        init();
    }

    /**
     * isMan fires for the label set through setBtnYes, and isWoman fires for the label set through
     * setBtnNo.
     */
    public interface OnSexPoplistener {
        void isMan();

        void isWoman();
    }

    public static class Builder {
        private Context context;
        private View parentView;
        private String title, man, woman;
        private int button_no_color, button_yes_color;
        private OnSexPoplistener listener;

        public Builder(Context context) {
            this.context = context;
        }


        public TwoSelectPopWindow.Builder setParentView(View parent) {
            parentView = parent;
            return this;
        }

        public TwoSelectPopWindow.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The "no" choice fills the woman label. button_no is passed to getColor as a color
         * resource id, so it must name a real color resource before build.
         */
        public TwoSelectPopWindow.Builder setBtnNo(String btn_no_name, int button_no) {
            this.woman = btn_no_name;
            this.button_no_color = button_no;
            return this;
        }

        /**
         * The "yes" choice fills the man label and holds its color id. Like setBtnNo, it must be
         * called before build, because initview resolves both color ids every time.
         */
        public TwoSelectPopWindow.Builder setBtnYes(String btn_yes_name, int button_yes) {
            this.man = btn_yes_name;
            this.button_yes_color = button_yes;
            return this;
        }


        public TwoSelectPopWindow.Builder setListener(OnSexPoplistener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns a popup that is already showing, because the constructor calls showAtLocation;
         * setParentView must have been called first.
         */
        public TwoSelectPopWindow build() {
            return new TwoSelectPopWindow(this);
        }

    }

    private void init() {
        setContentView(view);
        // Both dimensions are MATCH_PARENT, so the popup fills the area it is shown in.
        // setFocusable lets it take touch and key input ahead of the window beneath.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(33000000));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initview() {
        pop_tv_title = (TextView) view.findViewById(R.id.pop_tv_title);
        pop_tv_title.setText(title);
        pop_tv_man = (TextView) view.findViewById(R.id.pop_tv_man);
        pop_tv_man.setText(man);
        pop_tv_man.setTextColor((context.getResources().getColor(button_yes_color)));
        pop_tv_woman = (TextView) view.findViewById(R.id.pop_tv_woman);
        pop_tv_woman.setText(woman);
        pop_tv_woman.setTextColor((context.getResources().getColor(button_no_color)));

        pop_tv_close = (TextView) view.findViewById(R.id.pop_tv_close);

        pop_lay_sex = (RelativeLayout) view.findViewById(R.id.pop_lay_sex);


        // Each choice calls the listener before dismissing, so the listener runs while the popup
        // is still showing. A listener must have been set before any choice is tapped, because
        // these lambdas call it directly.
        pop_lay_sex.setOnClickListener(view -> TwoSelectPopWindow.this.dismiss());
        pop_tv_woman.setOnClickListener(view -> {
            poplistener.isWoman();
            TwoSelectPopWindow.this.dismiss();
        });

        pop_tv_man.setOnClickListener(view -> {
            poplistener.isMan();
            TwoSelectPopWindow.this.dismiss();
        });

        pop_tv_close.setOnClickListener(view -> TwoSelectPopWindow.this.dismiss());

    }


}
