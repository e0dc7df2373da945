/*
 * Lists collected jobs, or one placeholder row when there are none, with paging through
 * updateListView. A bound row shows job title, company name, and either the salary or a fixed
 * stopped-hiring text depending on status. Row taps record the index in clickeIndex and open the
 * job detail. The cancel control only reports position and job id to the registered
 * OnCancelActionListener and leaves the list untouched. getItemCount and getItemViewType share one
 * null-or-empty test, so the list is all content rows or a single placeholder.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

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

/**
 * 职位收藏
 */
public class JobCollectionNewAdapter extends RecyclerView.Adapter {
    /**
     * Supplies colors for the salary text and is the start point for opening job details.
     */
    Activity context;
    private List<CollectListResult.DataBean.ListBean> listBeans;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * Optional; while it is null, tapping cancel does nothing.
     */
    private OnCancelActionListener onCancelActionListener;
    //当前试图点击的index
    private int clickeIndex = -1;


    /**
     * listBeans stays null until the first updateListView, so the placeholder row shows in the
     * meantime.
     */
    public JobCollectionNewAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list, which may be null before any data is set.
     */
    public List<CollectListResult.DataBean.ListBean> getDataBeanList() {
        return listBeans;
    }


    /**
     * Lets the host overwrite or reset the recorded index, which otherwise only changes on a row
     * tap.
     */
    public void setClickeIndex(int clickeIndex) {
        this.clickeIndex = clickeIndex;
    }

    public int getClickeIndex() {
        return clickeIndex;
    }

    public void setOnCancelActionListener(OnCancelActionListener onCancelActionListener) {
        this.onCancelActionListener = onCancelActionListener;
    }

    /**
     * With isAdd true the new items are appended, for example 10 shown plus 10 loaded gives 20;
     * with isAdd false the passed list replaces the current one by reference.
     */
    public void updateListView(List<CollectListResult.DataBean.ListBean> hometownResultList, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                // Creates the list on first append so addAll has a target when no page was loaded
                // before.
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(hometownResultList);
        } else {
            listBeans = hometownResultList;
        }
        // The whole list redraws whether items were appended or replaced.
        this.notifyDataSetChanged();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_job_new_collection, parent, false);
                mainView.setLayoutParams(mainLayoutParams);
                return new MainJobListHolder(mainView);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothingLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                View nothingHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingHolder.setLayoutParams(nothingLayoutParams);
                return new NothingHolder(nothingHolder);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainHolder = (MainJobListHolder) holder;
            mainHolder.tv_name.setText(listBeans.get(position).getJob());
            mainHolder.tv_cname.setText(listBeans.get(position).getCompanyName());
            // Only status 1 shows the salary in the accent color; every other status shows the
            // fixed stopped-hiring text in grey.
            if (listBeans.get(position).getStatus() == 1) {
                mainHolder.tv_salary.setText(listBeans.get(position).getMoney_inter());
                mainHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_ff3d09));
            } else {
                mainHolder.tv_salary.setText("停止招聘");
                mainHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_898989));
            }
            mainHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelActionListener != null) {
                        // Passes the bound position and that row's job id; the adapter itself does
                        // not remove the row.
                        onCancelActionListener.onClickCancel(position, listBeans.get(position).getJob_id());
                    }
                }
            });
            mainHolder.ll_item_main.setOnClickListener(view -> {
                // The index is stored before navigating, so it remains readable through
                // getClickeIndex after the detail screen opens.
                clickeIndex = position;
                // Both the job id and the item's source value are handed over to open the detail.
                UIUtils.toJonInfoDetail(listBeans.get(position).getJob_id(), listBeans.get(position).getSource(), context);
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Visibility and content are reset on every bind of the placeholder.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    /**
     * 控件样式
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_cname)
        TextView tv_cname;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * nothing样式
     */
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


    @Override
    public int getItemCount() {
        //数据集合为空或者无数据时，显示空布局
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type ignores position, so either every row is content or the only row is the
        // placeholder.
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Implemented by the host to handle removal of a collected job; it receives the row position
     * and the job id.
     */
    public interface OnCancelActionListener {
        void onClickCancel(int position, String job_id);
    }

}
