/*
 * Shows job entries in a RecyclerView as one text-only row per entry. getItemCount returns the
 * list size, or zero when the list is null or empty, so an empty list shows no rows and no
 * placeholder. Data arrives through the constructor, setDataBeanList, addDataBeanList or
 * updateListView, and only the last two redraw the list.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.menu.FuPingResult;

import java.util.ArrayList;
import java.util.List;

public class FuPingAdapter extends RecyclerView.Adapter {

    Activity context;

    List<FuPingResult.DataBean.ListBean> dataBeanList = new ArrayList<>();

    /**
     * Replaces the list without notifying the RecyclerView.
     */
    public void setDataBeanList(List<FuPingResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public FuPingAdapter(Activity context, List<FuPingResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Unlike updateListView, this does not check for null, so the current list must not be null
     * here.
     */
    public void addDataBeanList(List<FuPingResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * With type true the entries are appended to the current list, which is created first if null.
     * With false the list is replaced, and a null list then shows zero rows.
     */
    public void updateListView(List<FuPingResult.DataBean.ListBean> dataBeanList, boolean type) {
        if (type) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fuping_inner_layout, viewGroup, false);
        view.setLayoutParams(layoutParams);
        // There is only one row type, so the view type argument is not used.
        return new MainHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof MainHolder) {
            MainHolder mainHolder = (MainHolder) holder;
            // The job name and the recruitment count share one line, separated by four spaces,
            // with the count followed by a unit for people.
            mainHolder.tv_cun.setText("岗位："+dataBeanList.get(i).getJob_name()+"    招聘："+dataBeanList.get(i).getRecruitment()+"人");
            mainHolder.tv_job.setText("地址:" + dataBeanList.get(i).getAddress());
            mainHolder.tv_phone.setText("联系电话:" + dataBeanList.get(i).getContact_phone());
        }
    }

    @Override
    public int getItemCount() {
        if (dataBeanList != null && dataBeanList.size() > 0) {
            return dataBeanList.size();
        } else {
            return 0;
        }
    }

    class MainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cun)
        TextView tv_cun;

        @BindView(R.id.tv_job)
        TextView tv_job;

        @BindView(R.id.tv_phone)
        TextView tv_phone;

        MainHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
