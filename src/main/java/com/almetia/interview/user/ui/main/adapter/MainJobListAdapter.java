/*
 * RecyclerView adapter for job postings of type JobListResult.DataBean.ListBean. It shows one card
 * per posting or, when the list is null or empty, a single placeholder row. getItemCount and
 * getItemViewType share the same empty test, which decides whether onCreateViewHolder inflates
 * item_main_home_job_layout or nothing_layout. The type string given at construction picks, by
 * keyword, which location and requirement fields fill each card's info line. Tapping a card opens
 * JobInfoActivity with the posting's id.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainJobListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * Null until updateListView is first called. Null and empty both mean the placeholder row.
     */
    private List<JobListResult.DataBean.ListBean> listBeans;


    Activity context;
    /**
     * Matched with contains, not equals, so a type holding several keywords takes the first branch
     * in bind order. It must not be null, because bind calls contains on it.
     */
    private String type = "";

    public MainJobListAdapter(Activity context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Appending needs a non-null list and creates the backing list on first use, while replacing
     * keeps the caller's list object. Either way the whole list is redrawn. Example: 20 postings
     * plus an appended page of 10 give 30 cards.
     */
    public void updateListView(List<JobListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams layoutParams;
        switch (viewType) {
            case TYPE_NOTHING:
                // Placeholder and cards both get full width and wrap-content height, overriding
                // the inflated root's own params.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_job_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new MainJobListHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            JobListResult.DataBean.ListBean listBean = listBeans.get(position);
            mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getJob());
            mainJobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getMoney_inter());
            mainJobListHolder.iv_item_main_job_scale.setText("浏览数" + listBeans.get(position).getVisitcount());
            // getCompany must be non-null for every posting, since its logo and name are read
            // without a check. Without a logo, default_image is set directly. With a logo, it goes
            // to GlideDisplay.load along with the same default.
            if (listBeans.get(position).getCompany().getLogo() != null) {
                GlideDisplay.load(context, listBeans.get(position).getCompany().getLogo(), mainJobListHolder.iv_item_main_image, R.mipmap.default_image);

            } else {
                mainJobListHolder.iv_item_main_image.setImageResource(R.mipmap.default_image);

            }
            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany().getCompanyName());
            mainJobListHolder.iv_item_main_company_info.setText(listBeans.get(position).getWeal());
            // Only the first ten characters of createat are shown, so it must hold at least ten
            // characters or substring throws. A 19-character value keeps characters 0 to 9.
            mainJobListHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreateat().substring(0, 10));
            //点击进入岗位详情页面
            mainJobListHolder.ll_item_main.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The extras bundle carries only job_id, holding the posting's id string.
                bundle.putString("job_id", listBeans.get(position).getId());
                UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
            });
            // The first matching keyword picks the info line. 本地 shows the address, or
            // province|city|area when the address is null or empty. 最新 shows city/area/distance.
            // 白领 or 全部 add education and work age after city/area. 急招 shows city/area alone. Parts
            // are joined by string concatenation, so a null part prints as null.
            if (type.contains("本地")) {
                if (listBeans.get(position).getAddress() != null && !listBeans.get(position).getAddress().equals("")) {
                    mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getAddress());
                } else {
                    mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getProvince() + "|" + listBeans.get(position).getCity() + "|" + listBeans.get(position).getArea());
                }
            } else if (type.contains("最新")) {
                mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "/" + listBeans.get(position).getArea() + "/" + listBeans.get(position).getDistance());
            } else if (type.contains("白领") || type.contains("全部")) {
                mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "/" + listBeans.get(position).getArea() + "/" + listBeans.get(position).getEducation() + "/" + listBeans.get(position).getWork_age());
            } else if (type.contains("急招")) {
                mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "/" + listBeans.get(position).getArea());
            }

        } else if (holder instanceof NothingHolder) {
            // On every bind both placeholder views are made visible and given this adapter's own
            // message text and the base_no_data image.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for a null or empty list so the placeholder can appear.
        // getItemViewType must keep the same test, or binding would index an empty list.
        if (listBeans == null || listBeans.size() == 0)
            return 1;
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0)
            return TYPE_NOTHING;
        return TYPE_CONTENT;
    }

    /**
     * Card holder whose nine fields ButterKnife.bind fills from the item view. The field set must
     * match MainJobListAdapter$MainJobListHolder_ViewBinding.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.iv_item_main_company_info)
        TextView iv_item_main_company_info;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;
        @BindView(R.id.iv_item_main_job_scale)
        TextView iv_item_main_job_scale;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
