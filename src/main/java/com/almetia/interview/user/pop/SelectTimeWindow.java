/*
 * Full-screen year-and-month picker built from two WheelViews that returns the choice as a
 * "year-month" string. initData lists the years from DateUtils.getYear() down to 1978, optionally
 * headed by a "至今" entry. init fills both wheels, and whenever the year changes it rebuilds the
 * month list, so the current year only offers months up to DateUtils.getMonth(). The wheel
 * listeners write year_position and month_position, which onClick reads on confirm.
 */
package com.almetia.interview.user.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.utils.DateUtils;
import com.almetia.interview.user.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectTimeWindow extends PopupWindow implements View.OnClickListener{
    private View view;
    private TextView btnSure;
    private TextView btnCancel;
    private View lyChangeAddressChild;


    private WheelView year;
    private WheelView month;
    private List<String> year_list;
    private List<String> month_list;
    private int year_position = 0;
    private int month_position = 0;

    /**
     * initData replaces maxTime with the current year before any list is built. minTime is
     * exclusive, so 1978 is the earliest year offered.
     */
    private int maxTime = 2100;
    private int minTime = 1977;
    /**
     * When true, index 0 of both lists is "至今" and the current year moves to index 1. init's index
     * checks rely on this.
     */
    private boolean isHaveNow = false;

    //接口回调
    private OnAddressCListener onAddressCListener;


    /**
     * isHaveNow is stored before initData and init read it. initview precedes init because init
     * uses the wheels, and initData precedes init because init uses year_list.
     */
    public SelectTimeWindow(Context context,boolean isHaveNow) {
        super(context);
        this.isHaveNow = isHaveNow;
        this.view = LayoutInflater.from(context).inflate(R.layout.time_layout_select, null);
        initview();
        initData();
        init();
    }

    private void initData() {
        maxTime = DateUtils.getYear();
        year_list = new ArrayList<>();
        if (isHaveNow){
            year_list.add("至今");
        }
        // Descending: a current year Y gives Y, Y-1, …, 1978.
        for (int i = maxTime;i > minTime;-- i){
            year_list.add(""+i);
        }
    }

    private void init() {
        year.setOffset(2);
        year.setItems(year_list);
        year.setSeletion(0);
        year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                year_position = selectedIndex;
                // With isHaveNow, index 0 ("至今") gives only "至今" and index 1 (the current year)
                // gives months up to now. Without it, index 0 is the current year. Every other
                // index is a past year with all twelve months, newest first.
                if (isHaveNow) {
                    if (year_position == 0) {
                    month_list = new ArrayList<String>(Arrays.asList("至今"));
                    } else if (year_position == 1) {
                        month_list = new ArrayList<String>();
                        for (int i = DateUtils.getMonth(); i > 0; --i) {
                            month_list.add("" + i);
                        }

                    }else {
                        month_list = new ArrayList<String>(Arrays.asList("12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"));
                    }
                }else {
                    if (year_position == 0) {
                        month_list = new ArrayList<String>();
                        for (int i = DateUtils.getMonth(); i > 0; --i) {
                            month_list.add("" + i);
                        }
                    }else {
                        month_list = new ArrayList<String>(Arrays.asList("12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"));
                    }
                }
                // Loading the new list puts the month wheel back on its first entry and registers
                // the same kind of month listener again.
                month.setOffset(2);
                month.setItems(month_list);
                month.setSeletion(0);
                month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        month_position = selectedIndex;
                    }
                });
            }
        });
        // Matches the initial year index 0: "至今" alone with isHaveNow, otherwise the current
        // year's months counting down.
        if (isHaveNow){
            month_list = new ArrayList<String>(Arrays.asList("至今"));
        }else {
            month_list = new ArrayList<>();
            for (int i = DateUtils.getMonth(); i > 0; --i) {
                month_list.add("" + i);
            }
        }
        month.setOffset(2);
        month.setItems(month_list);
        month.setSeletion(0);
        month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                month_position = selectedIndex;
            }
        });
    }

    private void initview() {
        year = (WheelView) view.findViewById(R.id.pop_select_year);
        month = (WheelView) view.findViewById(R.id.pop_select_month);
        btnSure = (TextView) view.findViewById(R.id.pop_selectplat_sure);
        btnCancel = (TextView) view.findViewById(R.id.pop_selectplat_cancel);
        lyChangeAddressChild = view.findViewById(R.id.pop_selectplat_child);

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(88000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if(view == btnSure){
            //确定
            if(onAddressCListener!=null){
                // Joins the two labels with a dash, so year "Y" with month "7" gives "Y-7" and
                // "至今" in both gives "至今-至今".
                String time = year_list.get(year_position)+"-"+month_list.get(month_position);
                onAddressCListener.onClick(time);
            }
            dismiss();
        }else if(view == btnCancel){
            dismiss();
        }else if(view == lyChangeAddressChild){
            // Panel taps are swallowed, so touching the panel keeps the window open.
            return;
        }else{
            dismiss();
        }

    }



    public void setOnAddressCListener(OnAddressCListener onAddressListener) {
        this.onAddressCListener = onAddressListener;
    }

    public interface OnAddressCListener{
        public void onClick(String time);
    }
}
