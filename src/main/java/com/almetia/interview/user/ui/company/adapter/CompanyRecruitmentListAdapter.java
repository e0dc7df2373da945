/*
 * Lists a company's open jobs in a RecyclerView, with paging and a placeholder row when there are
 * none. updateListView either replaces the list or appends a page to it, then redraws every row.
 * getItemCount and getItemViewType share the same empty test: no data gives one TYPE_NOTHING row
 * with the empty-jobs image and message, and otherwise each job gets a row with its title, salary,
 * city and area, and date. Tapping a job row opens JobInfoActivity with the job's id.
 */
package com.almetia.interview.user.ui.company.adapter;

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
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitmentListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;//内容
    private static final int TYPE_NOTHING = 2;//无
    /**
     * Null until the first updateListView call; until then the adapter shows only the placeholder.
     */
    private List <JobListResult.DataBean.ListBean> listBeans;
    Activity context;


    /**
     * Starts with no data; the list arrives later through updateListView.
     */
    public CompanyRecruitmentListAdapter(Activity context) {
        this.context = context;

    }

    /**
     * Example: a first page of 10 with isLoadMore false makes listBeans that list, and a second
     * page of 10 with isLoadMore true appends to it, giving 20 rows. With isLoadMore true the new
     * entries go into the current list object, and an empty ArrayList is created first when none
     * exists.
     */
    public void updateListView(List <JobListResult.DataBean.ListBean> mListBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if(listBeans == null){
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(mListBeans);
        } else {
            listBeans = mListBeans;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_recruitment_list_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                // Unlike the company list, the placeholder here wraps its height.
                LinearLayout.LayoutParams paramsNothing = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view_nothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view_nothing.setLayoutParams(paramsNothing);
                return new NothingHolder(view_nothing);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder viewHolder = (MainJobListHolder) holder;

            viewHolder.iv_item_main_job_name.setText(listBeans.get(position).getJob());
            viewHolder.iv_item_main_job_salary.setText(listBeans.get(position).getMoney_inter());
            viewHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + " I " + listBeans.get(position).getArea());
            // Shows only the first ten characters of the creation time; a shorter string makes
            // substring throw.
            viewHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreateat().substring(0,10));

            viewHolder.ll_item_main.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("job_id",  listBeans.get(position).getId());
                UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
            });
        } else if (holder instanceof NothingHolder) {
            // The placeholder's views are made visible and filled here, so the empty message and
            // image appear even if the layout hides them by default.
            NothingHolder viewHolder = (NothingHolder) holder;
            viewHolder.tv_nothing.setVisibility(View.VISIBLE);
            viewHolder.iv_nothing.setVisibility(View.VISIBLE);
            viewHolder.tv_nothing.setText("暂无在招职位");
            viewHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }

    }

    @Override
    public int getItemCount() {
        // Reports one row for the placeholder when empty. This must agree with getItemViewType, or
        // binding would index into an empty list.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return  listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0){
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }


    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;

        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;

        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;

        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        public NothingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
