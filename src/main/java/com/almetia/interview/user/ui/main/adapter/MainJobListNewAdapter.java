/*
 * Shows a list of job postings in a RecyclerView, or a single placeholder row when the list is
 * null or empty. updateListView either replaces or appends the data, then redraws everything.
 * getItemCount and getItemViewType apply the same emptiness test, so an empty list yields one
 * placeholder row and a non-empty list yields one job row per entry. Each job row fills its text
 * fields from its entry, sends both row taps and tag taps to UIUtils.toJonInfoDetail with the
 * job's id and source, and shows up to four tags in a nested horizontal list.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainJobListNewAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;

    /**
     * Null until the first update. After a refresh this is the caller's own list object, because
     * the reference is stored as given.
     */
    private List<JobListNewResult.DataBean.ListBean> listBeans;

    Activity context;

    public MainJobListNewAdapter(Activity activity){
        this.context = activity;
    }

    /**
     * With isLoadMore false, the given list becomes the data as is, so a later load-more appends
     * into that same list object. With true, the entries are appended, and a list is created first
     * if none exists. Either way the whole list is redrawn.
     */
    public void updateListView(List<JobListNewResult.DataBean.ListBean> listBeans, boolean isLoadMore) {
        if (isLoadMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_CONTENT:
                // Replaces the inflated layout params so that each row spans the full width and
                // wraps its height.
                LinearLayout.LayoutParams carLayoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_job_layout,parent,false);
                view.setLayoutParams(carLayoutParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothingLayoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                View nothingView= LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout,parent,false);
                nothingView.setLayoutParams(nothingLayoutParams);
                return new NothingHolder(nothingView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  MainJobListHolder){
            MainJobListHolder viewHolder = (MainJobListHolder) holder;
            // position indexes the data directly. This works because a job holder exists only when
            // the list is non-empty, and the item count then equals the list size.
            JobListNewResult.DataBean.ListBean listbean = listBeans.get(position);

            viewHolder.iv_item_main_job_name.setText(listbean.getJob());//职位
            viewHolder.iv_item_main_job_salary.setText(listbean.getMoney_inter());//薪资
            viewHolder.iv_item_main_job_scale.setText(listbean.getVisitcount()+"次浏览");
            viewHolder.iv_item_main_name.setText(listbean.getCompanyName());
            // An empty or null address shows a single space, so a recycled row never keeps the
            // address of the job it showed before.
            if (!TextUtils.isEmpty(listbean.getAddress())) {
                viewHolder.iv_item_main_job_info.setText(listBeans.get(position).getAddress());//地址
            }else {
                viewHolder.iv_item_main_job_info.setText(" ");//地址
            }

            // The lambda captures this position's entry, so each bind replaces the listener with
            // one for the current job.
            viewHolder.ll_item_main.setOnClickListener(view -> {
                // 跳转详情 传岗位id
                UIUtils.toJonInfoDetail(listbean.getId(), listbean.getSource(),context);
            });
            if (listbean.getJob_tag() != null && listbean.getJob_tag().size() != 0){
                viewHolder.rcv.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
                viewHolder.rcv.setLayoutManager(linearLayoutManager);
                // A new tag adapter and a new layout manager are created on every bind.
                HomeTagAdapter adapter = new HomeTagAdapter(context);
                viewHolder.rcv.setAdapter(adapter);
                List<String> list = new ArrayList<>();
                // More than four tags are cut to the first four plus "...", so six tags give five
                // entries. Four or fewer tags are shown as they are.
                if (listbean.getJob_tag().size() > 4){
                    list.add(listbean.getJob_tag().get(0));
                    list.add(listbean.getJob_tag().get(1));
                    list.add(listbean.getJob_tag().get(2));
                    list.add(listbean.getJob_tag().get(3));
                    list.add("...");
                }else {
                    list.addAll(listbean.getJob_tag());
                }
                adapter.setNewData(list);
                // Tapping any tag opens the same job detail as tapping the row.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 跳转详情 传岗位id
                        UIUtils.toJonInfoDetail(listbean.getId(), listbean.getSource(),context);
                    }
                });
            }else {
                // Hidden when there are no tags, so a recycled row does not keep another job's
                // tags.
                viewHolder.rcv.setVisibility(View.GONE);
            }


        }else if (holder instanceof NothingHolder){
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    /**
     * Returns 1 for a null or empty list, which leaves room for the placeholder row.
     */
    @Override
    public int getItemCount() {
        if (listBeans != null && listBeans.size() != 0) {
            return listBeans.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: job rows when data exists, otherwise the placeholder.
        // position is never consulted.
        if (listBeans != null && listBeans.size() != 0) {
            return TYPE_CONTENT;
        }
        return TYPE_NOTHING;
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor, through
     * the matching _ViewBinding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.iv_item_main_job_scale)
        TextView iv_item_main_job_scale;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.rcv)
        RecyclerView rcv;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        public MainJobListHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
