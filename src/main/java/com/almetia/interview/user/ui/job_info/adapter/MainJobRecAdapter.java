/*
 * Fills a RecyclerView with recommended job rows, or with a single placeholder row when there is
 * nothing to show. updateListView either appends to or replaces listBeans and then redraws
 * everything. getItemCount and getItemViewType both read listBeans to choose between these two
 * modes, and onCreateViewHolder and onBindViewHolder follow the chosen view type. Each job row
 * also hosts a nested horizontal tag list, and a tap on the row or on any tag opens the job's
 * detail through UIUtils, passing the job id and source.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobRecModle;
import com.almetia.interview.user.ui.main.adapter.HomeTagAdapter;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainJobRecAdapter extends RecyclerView.Adapter {
    /**
     * These are the two view types returned by getItemViewType, and onCreateViewHolder switches on
     * them.
     */
    private static final int TYPE_CONTENT = 0x00001;
    private static final int TYPE_NOTHING = 0x00002;
    /**
     * Used for click navigation and as the context of each nested tag list and its layout manager.
     */
    Activity context;

    public MainJobRecAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Stays null until the first update; a null or empty list makes the adapter show one
     * placeholder row.
     */
    private List<JobRecModle> listBeans;

    /**
     * With isSearch true, the new items are appended to the current list, which is created first
     * if it was never set, so successive calls add up. For example, 10 rows followed by a search
     * update of 5 give 15 rows. With isSearch false, the given list object replaces the current
     * one.
     */
    public void updateListView(List<JobRecModle> listBeans, boolean isSearch) {
        if (isSearch) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        // A full refresh is used because switching between placeholder and content changes both
        // the item count and the view type.
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Full width and wrap height are forced onto every inflated row, replacing the layout
        // params inflated from its layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_rec_layout, parent, false);
                view1.setLayoutParams(params);
                return new MainJobListHolder(view1);
            case TYPE_NOTHING:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // position indexes listBeans directly. This is valid because this branch only runs
            // when the list is non-empty and the item count equals its size.
            JobRecModle modle = listBeans.get(position);
            mainHolder.iv_item_main_job_name.setText(modle.getJob());
            mainHolder.iv_item_main_job_salary.setText(modle.getMoney_inter());
            // The visit count is joined with a fixed suffix, so a count of 12 shows as 12 followed
            // by that suffix.
            mainHolder.iv_item_main_job_scale.setText(modle.getVisitcount() + "次浏览");
            mainHolder.iv_item_main_name.setText(modle.getCompanyName());
            mainHolder.iv_item_main_job_info.setText(listBeans.get(position).getAddress());
            // A new listener is set on every bind, so a recycled row opens the job it shows now,
            // not the one it showed before.
            mainHolder.ll_item_main.setOnClickListener(v -> {
                UIUtils.toJonInfoDetail(String.valueOf(modle.getId()), modle.getSource(), context);
            });
            // Rows without tags hide the nested list. The else branch must set GONE because a
            // recycled holder may still be VISIBLE from an earlier job that had tags.
            if (modle.getJob_tag() != null && modle.getJob_tag().size() != 0) {
                mainHolder.rcv.setVisibility(View.VISIBLE);
                // A fresh layout manager and adapter are attached on every bind, so tags from a
                // previous job never stay in a reused row.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                mainHolder.rcv.setLayoutManager(mLayoutManager);
                HomeTagAdapter rcAdt = new HomeTagAdapter(context);
                mainHolder.rcv.setAdapter(rcAdt);
                List<String> list = new ArrayList<>();
                // At most four tags are shown, plus an ellipsis entry when there are more. Six
                // tags become the first four plus a fifth item "...", while exactly four tags are
                // shown unchanged.
                if (modle.getJob_tag().size() > 4){
                    list.add(modle.getJob_tag().get(0));
                    list.add(modle.getJob_tag().get(1));
                    list.add(modle.getJob_tag().get(2));
                    list.add(modle.getJob_tag().get(3));
                    list.add("...");
                }else{
                    list.addAll(modle.getJob_tag());
                }
                rcAdt.setNewData(list);
                // Tapping any tag, including the ellipsis, opens the same job detail as tapping
                // the row; the inner position argument is not used.
                rcAdt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        UIUtils.toJonInfoDetail(String.valueOf(modle.getId()), modle.getSource(), context);
                    }
                });
            } else {
                mainHolder.rcv.setVisibility(View.GONE);
            }
        } else if (holder instanceof NothingHolder) {
            NothingHolder nhldr = (NothingHolder) holder;
            // The placeholder sets its visibility, text and image on every bind instead of relying
            // on the layout's defaults.
            nhldr.tv_nothing.setVisibility(View.VISIBLE);
            nhldr.iv_nothing.setVisibility(View.VISIBLE);
            nhldr.tv_nothing.setText("暂无推荐职位");
            nhldr.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or missing list still reports one item, the placeholder; three jobs report
        // three.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size() ;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same emptiness test as getItemCount, so the single placeholder position gets
        // TYPE_NOTHING and every job position gets TYPE_CONTENT.
        return listBeans == null || listBeans.size() == 0 ?TYPE_NOTHING : TYPE_CONTENT ;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they are set before the holder is
     * returned.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcv)
        RecyclerView rcv;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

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
