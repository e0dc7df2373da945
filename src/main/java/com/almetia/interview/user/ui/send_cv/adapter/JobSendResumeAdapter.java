/*
 * Feeds a RecyclerView with job entries using two row types: one row per entry, or a single
 * placeholder row when the list is null or empty. updateListView replaces or appends the data and
 * then redraws every row. getItemCount and getItemViewType use the same emptiness test, so the one
 * placeholder row and its type stay in step. Binding fills each entry row with job, company, time
 * and either a salary or a stopped label, and a tap on the row opens that job's detail page.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobSendResumeAdapter extends RecyclerView.Adapter {

    /**
     * View type values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * Null until the first update. When data is replaced, the caller's list reference itself
     * becomes the adapter's data.
     */
    private List<DeliveryListResult.DataBean.ListBean> listBeans;
    Activity context;

    public JobSendResumeAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With add true the rows are appended to the current list, which is created first if none
     * exists. With add false the given list replaces it outright. Example: 10 rows followed by an
     * add of 10 gives 20 rows, while a replace with 5 gives 5.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> listBeans, boolean add) {
        if (add) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        // A full redraw is needed because the row type can flip between the single placeholder and
        // entry rows when the list goes from empty to filled.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_apply, parent, false);
                // Width is forced to match the parent and height to wrap content, whatever the
                // inflated root declares.
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params1 = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view1.setLayoutParams(params1);
                return new NothingHolder(view1);
        }
        // Reached only for a view type other than the two constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder myHolder = (MainJobListHolder) holder;

            myHolder.tv_name.setText(listBeans.get(position).getJob());
            myHolder.tv_cname.setText(listBeans.get(position).getCompanyName());
            myHolder.tv_time.setText(listBeans.get(position).getCreateat() + " 投递");

            // Status 1 shows the salary text in the highlight colour. Any other status shows a
            // fixed stopped-hiring label in grey.
            if (listBeans.get(position).getJob_status() == 1) {
                myHolder.tv_salary.setText(listBeans.get(position).getMoney_inter());
                myHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_ff3d09));
            } else {
                myHolder.tv_salary.setText("停止招聘");
                myHolder.tv_salary.setTextColor(context.getResources().getColor(R.color.color_898989));
            }
            myHolder.ll_item_main.setOnClickListener(view -> {
                // The numeric job id becomes a string by concatenation with an empty string before
                // the detail page is opened.
                UIUtils.toJonInfoDetail(listBeans.get(position).getJob_id() + "", 1, context);
            });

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
        // A null or empty list still reports one item so the placeholder shows. For example, 0
        // rows gives a count of 1 and 3 rows gives 3.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return listBeans == null || listBeans.size() == 0 ? TYPE_NOTHING : TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_cname)
        TextView tv_cname;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public MainJobListHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
