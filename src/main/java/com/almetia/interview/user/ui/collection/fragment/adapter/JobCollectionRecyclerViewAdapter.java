/*
 * Shows a list of collected jobs in a RecyclerView, or one placeholder row when there is nothing
 * to show. updateListView replaces or extends the backing list and redraws. getItemCount and
 * getItemViewType apply the same null-or-empty test, so the single placeholder row always gets the
 * placeholder type. onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills it. A tap on a job row opens JobInfoActivity with that job's id.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

import android.annotation.SuppressLint;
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
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobCollectionRecyclerViewAdapter extends RecyclerView.Adapter {
    private final static int TYPE_CONTENT = 1;
    private final static int TYPE_NOTHING = 2;
    /**
     * Activity used both for loading logos and for starting the detail screen on a tap.
     */
    Activity context;
    /**
     * Null until the first update. When isMore is false, the caller's list object itself is
     * stored, so a later append adds to that same list.
     */
    private List<CollectListResult.DataBean.ListBean> listBeans;

    public JobCollectionRecyclerViewAdapter(Activity context) {
        this.context = context;
    }

    /**
     * When isMore is true, the rows are appended, and the incoming list must not be null because
     * addAll is called on it. When it is false, the list is replaced, and null or empty switches
     * to the placeholder row.
     */
    public void updateListView(List<CollectListResult.DataBean.ListBean> listBeans, boolean isMore) {
        if (isMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        // A full refresh is needed because the row count can jump between 1 placeholder and N
        // jobs, and their view types differ.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType produces only TYPE_CONTENT or TYPE_NOTHING, so those are the two cases
        // that reach here.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The parent is passed for layout inflation, but attachToRoot is false because
                // RecyclerView adds the row itself.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_job_collection, parent, false);
                // The inflated params are replaced with full width and wrap-content height.
                view.setLayoutParams(layoutParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                @SuppressLint("InflateParams") View view_ = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view_.setLayoutParams(layoutParams_);
                return new NothingHolder(view_);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The branch is chosen by holder class, which matches the view type picked in
        // getItemViewType.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJoListHolder = (MainJobListHolder) holder;

            mainJoListHolder.iv_item_main_job_name.setText(listBeans.get(position).getJob());
            mainJoListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getMoney_inter());
            mainJoListHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + " I "
                    + listBeans.get(position).getArea() + " I "
                    + listBeans.get(position).getEducation() + " I "
                    + listBeans.get(position).getWork_age());
            // A null logo skips the image load and shows the default image directly. Otherwise
            // GlideDisplay loads the logo and is passed the same default image.
            if (listBeans.get(position).getLogo() != null) {
                GlideDisplay.load(context, listBeans.get(position).getLogo(),
                        mainJoListHolder.iv_item_main_image, R.mipmap.default_image);
            } else {
                mainJoListHolder.iv_item_main_image.setImageResource(R.mipmap.default_image);
            }
            mainJoListHolder.iv_item_main_name.setText(listBeans.get(position).getCompanyName());
            mainJoListHolder.iv_item_main_company_info.setText(listBeans.get(position).getWeal());
            // Only values longer than 10 characters are cut. A 19-character timestamp keeps its
            // first 10. A shorter value is shown whole, and a null value clears the text.
            if (listBeans.get(position).getCreateat() != null && listBeans.get(position).getCreateat().length()>10) {
                mainJoListHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreateat().substring(0, 10));
            } else {
                mainJoListHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreateat());
            }
            // The click handler uses the position captured at bind time and reads listBeans only
            // when the row is clicked.
            mainJoListHolder.ll_item_main.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The job's id travels to JobInfoActivity under the key job_id.
                bundle.putString("job_id", listBeans.get(position).getJobs_id());
                UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are made visible on every bind, whatever their state in the inflated
            // layout.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the placeholder can be shown. For
        // example, 0 items gives 1 row and 5 items gives 5 rows.
        if (listBeans == null || listBeans.size() == 0)
            return 1;
        else
            return listBeans.size();
    }

    /**
     * The type does not depend on position, so every row in one state shares a single type.
     */
    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0) {
            //当长度为空的时候 属于暂无数据的条目 都只有一个 所以返回一个type
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * 满足条件的主要UI
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, so each id must exist in
         * fragment_job_collection with the matching class.
         */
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

        public MainJobListHolder(View view) {
            super(view);
            // Binding runs once per holder. Later binds of new data reuse these same view
            // references.
            ButterKnife.bind(this, view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        @BindView(R.id.tv_nothing)
        TextView tv_nothing;


        /**
         * Wraps a nothing_layout row. Its two views are filled in again on every bind.
         */
        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
