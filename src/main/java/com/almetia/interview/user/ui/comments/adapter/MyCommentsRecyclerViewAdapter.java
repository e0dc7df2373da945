/*
 * Shows a user's jobs, either to rate them or to view ratings, and falls back to a single
 * placeholder row when there is nothing to show. getItemCount and getItemViewType both check the
 * shared list: a null or empty list yields one row of the empty type, otherwise there is one
 * content row per entry. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills the row from the entry at the same position. The type string, fixed at
 * construction, picks the button and empty-state wording and is passed on when a row's button
 * opens the detail screen.
 */
package com.almetia.interview.user.ui.comments.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.almetia.interview.user.common.comments.MyCommentsListResult;
import com.almetia.interview.user.ui.comments.CommentsInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.List;

public class MyCommentsRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * View type returned for every position while the list is null or empty.
     */
    private static final int TYPE_NOTHING = 2;// 无数据
    private static final int TYPE_CONTENT = 1;// 数据内容
    Activity context;
    /**
     * Entries shown, one per content row; null counts as empty. The caller's list reference is
     * kept as given, so changes made to it outside appear after the next notify.
     */
    private List<MyCommentsListResult.DataBean.ListBean> listBeans;
    /**
     * "0" selects the labels for jobs still to be rated, and any other value selects the labels
     * for rated jobs. It must not be null, since binding calls equals on it.
     */
    private String type;

    public void setDataBeanList(List<MyCommentsListResult.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        // Redraws all rows because no finer change is reported; this also switches between the
        // placeholder row and content rows.
        notifyDataSetChanged();
    }

    public MyCommentsRecyclerViewAdapter(Activity context, String type, List<MyCommentsListResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.type = type;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Full-width, content-height params replace those from inflation, so each row
                // spans the list's width.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comments_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                ViewGroup.LayoutParams paramsNothing = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(paramsNothing);
                return new NothingHolder(nothingView);
        }
        // getItemViewType only returns the two types handled above, so this line is reached only
        // for other view types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // Every field is read from the entry at the bound position, so the list must still
            // hold at least position + 1 entries when the row binds.
            mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getJob());
            mainJobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getMoney_inter());
            // Joins four entry fields with slashes: city, area, education and work age become
            // "A/B/C/D".
            mainJobListHolder.iv_item_main_job_info.setText( listBeans.get(position).getCity() + "/" + listBeans.get(position).getArea() + "/" + listBeans.get(position).getEducation() + "/" + listBeans.get(position).getWork_age());
            // A null logo shows the default image directly; otherwise that image serves as the
            // placeholder while the logo loads.
            if (listBeans.get(position).getLogo()!=null){
                GlideDisplay.load(context,listBeans.get(position).getLogo() , mainJobListHolder.iv_item_main_image, R.mipmap.default_image);
            }else {
                mainJobListHolder.iv_item_main_image.setImageResource(R.mipmap.default_image);
            }
            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompanyName());
            mainJobListHolder.iv_item_main_company_info.setText( listBeans.get(position).getWeal());
            // Keeps the first ten characters, so the value must be at least ten characters long.
            mainJobListHolder.iv_item_main_job_time.setText( listBeans.get(position).getCreateat().substring(0,10));
            // The listener captures this binding's position and passes that entry, together with
            // the type, to the detail screen.
            mainJobListHolder.tv_next.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",listBeans.get(position));
                bundle.putSerializable("type",type);
                UIUtils.intentActivity(CommentsInfoActivity.class,bundle,context);
            });
            if (type.equals("0")){
                mainJobListHolder.tv_next.setText("发起评价");
            }else {
                mainJobListHolder.tv_next.setText("查看评价");
            }


        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            if (type.equals("0")){
                nothingHolder.tv_nothing.setText("暂无待评价岗位");
            }else {
                nothingHolder.tv_nothing.setText("暂无已评价岗位");
            }
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row, so the placeholder can appear.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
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


    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_next)
        TextView tv_next;//下一步
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;//职位名称
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;//职位薪资
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;//薪资以下
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;//logo
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;//公司名称
        @BindView(R.id.iv_item_main_company_info)
        TextView iv_item_main_company_info;//公司福利
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;// 发布时间

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
