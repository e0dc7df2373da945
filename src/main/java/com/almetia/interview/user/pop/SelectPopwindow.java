/*
 * Full-screen popup with one WheelView of caller-supplied strings plus confirm and cancel buttons.
 * The constructor inflates the layout, initview binds the views and sets the window up, and then
 * init fills the wheel. The wheel listener keeps position in step with the user's pick. On
 * confirm, the chosen string and its index go to the optional listener and the window dismisses.
 * Cancel also dismisses, while taps on the inner panel are ignored.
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
import com.almetia.interview.user.widget.WheelView;

import java.util.List;

public class SelectPopwindow extends PopupWindow implements View.OnClickListener{
    private View view;
    private TextView btnSure;
    private TextView btnCancel;
    private View lyChangeAddressChild;


    private WheelView wvDao;

    //items
    private List<String> list;
    //position
    private int position = 0;

    //接口回调
    private OnAddressCListener onAddressCListener;


    /**
     * initview must run before init, because init uses the wheel that initview looks up.
     */
    public SelectPopwindow(Context context, List<String> list) {
        super(context);
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_layout_select, null);
        this.list = list;
        initview();
        init();
    }


    private void init() {
        wvDao.setOffset(2);
        wvDao.setItems(list);
        // Starts at index 0 through position, and the listener tracks every later pick.
        wvDao.setSeletion(position);
        wvDao.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                position = selectedIndex;
            }
        });
    }

    private void initview() {
        wvDao = (WheelView) view.findViewById(R.id.pop_selectplat_wvdao);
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
                // Reads the index last reported by the wheel. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                String text = list.get(position);
                onAddressCListener.onClick(text,position);
            }
            // Dismisses even with no listener set, so confirm then acts like cancel.
            dismiss();
        }else if(view == btnCancel){
            dismiss();
        }else if(view == lyChangeAddressChild){
            // Panel taps are consumed without dismissing, so touching the panel body leaves the
            // window open.
            return;
        }else{
            dismiss();
        }

    }



    public void setOnAddressCListener(OnAddressCListener onAddressListener) {
        this.onAddressCListener = onAddressListener;
    }

    public interface OnAddressCListener{
        public void onClick(String text,int position);
    }
}
