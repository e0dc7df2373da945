/*
 * Shows a paged list of job applications in a RecyclerView, or a single placeholder row when there
 * is nothing to show. A caller pushes data through updateListView, either replacing the list or
 * appending a further page. getItemCount and getItemViewType both test for a null or empty list,
 * so the adapter reports one placeholder row in that case and otherwise one content row per entry.
 * Each content row shows job, company, time and either the pay or fixed text, and a tap opens the
 * job's detail screen through UIUtils.
 */
package com.almetia.interview.user.ui.apply.adapter;

import android.app.Activity;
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
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobApplyAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;

    private static final int TYPE_NOTHING = 2;

    Activity context;

    private List<CollectListResult.DataBean.ListBean> listBeans;

    public JobApplyAdapter(Activity context) {
        this.context = context;
    }

    /**
     * isMore true appends the page to the current rows, and false replaces them. Either way the
     * whole list is redrawn.
     */
    public void updateListView(List<CollectListResult.DataBean.ListBean> listBeans, boolean isMore) {
        if (isMore) {
            // Appending before any first load starts from an empty list instead of the null field.
            if (this.listBeans == null)
                this.listBeans = new ArrayList<>();
            this.listBeans.addAll(listBeans);
        } else {
            // The caller's list object itself is kept, not a copy, so a later append with isMore
            // true adds into that same list.
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 1 and 2 are handled, and getItemViewType returns nothing else.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_apply, parent, false);
                mainView.setLayoutParams(layoutParams);
                holder = new MainJobListHolder(mainView);
                break;
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View nothingView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(params);
                holder = new NothingHolder(nothingView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder branch is reached only while the list is null or empty, when position is
        // 0.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            mainJobListHolder.tv_name.setText(listBeans.get(position).getJob());
            mainJobListHolder.tv_cname.setText(listBeans.get(position).getCompanyName());
            mainJobListHolder.tv_time.setText(listBeans.get(position).getCreate_time() + " 报名");
            // Only status 1 shows the pay text in the highlight colour. Any other status, for
            // example 0 or 2, shows fixed text in the grey colour instead.
            if (listBeans.get(position).getStatus() == 1) {
                mainJobListHolder.tv_salary.setText(listBeans.get(position).getMoney_inter());
                mainJobListHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_ff3d09));
            } else {
                mainJobListHolder.tv_salary.setText("停止招聘");
                mainJobListHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_898989));
            }
            // The click handler captures the position from bind time and reads that entry's job id
            // and source when tapped, passing them with the activity to UIUtils.
            mainJobListHolder.ll_item_main.setOnClickListener(view ->
                    UIUtils.toJonInfoDetail(listBeans.get(position).getJob_id(), listBeans.get(position).getSource(), context));
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still counts as one row, so the placeholder appears. For example,
        // 0 entries give 1 row, and 7 entries give 7 rows.
        return (listBeans == null || listBeans.size() == 0) ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list state alone, not on position, so all rows are content rows
        // once any data exists.
        return (listBeans == null || listBeans.size() == 0) ? TYPE_NOTHING : TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_cname)
        TextView tv_cname;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
