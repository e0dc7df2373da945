/*
 * Feeds a RecyclerView with company summaries, and shows a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType apply the same empty test, so an empty list
 * yields one TYPE_NOTHING row and a non-empty list yields one TYPE_CONTENT row per entry.
 * onCreateViewHolder inflates the layout for the row type, and onBindViewHolder fills content rows
 * with the logo, the name, the attribute and industry, and the open-job count. Tapping a row opens
 * CompanyInfoActivity with that company's id.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.almetia.interview.user.common.company.BigCompanyListResult;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;//内容
    private static final int TYPE_NOTHING = 2;//无
    /**
     * Activity used both for loading images and for starting the detail screen.
     */
    Activity context;
    List<BigCompanyListResult.DataBean.ListBean> dataBeanList;

    /**
     * Stores the given list reference as is, then redraws every row; passing null or an empty list
     * switches the adapter to its placeholder row.
     */
    public void setDataBeanList(List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public CompanyListAdapter(Activity context, List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Content rows fill the parent's width and take their own height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_list_layout, parent, false);
                view.setLayoutParams(params);
                return new MessageWorkHolder(view);
            case TYPE_NOTHING:
                // The placeholder fills the parent in both directions, so it occupies the whole
                // list area.
                LinearLayout.LayoutParams paramsnothing = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view_nothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view_nothing.setLayoutParams(paramsnothing);
                return new NothingHolder(view_nothing);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows skip this block and get no binding, so they show nothing_layout as
        // inflated.
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageHolder = (MessageWorkHolder) holder;
            // Each field is set only when it is non-null; a null field leaves that view as it was,
            // which for a recycled holder is the previous row's content.
            if (dataBeanList.get(position).getCompany_logo() != null) {
                GlideDisplay.load(context, dataBeanList.get(position).getCompany_logo(), messageHolder.iv_cv_message_list, R.mipmap.default_image);
            }
            if (dataBeanList.get(position).getCompany_name() != null) {
                messageHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            }
            if (dataBeanList.get(position).getCompany_attribute() != null) {
                messageHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getCompany_attribute() + " I " + dataBeanList.get(position).getCompany_industry());
            }
            if (dataBeanList.get(position).getTotal() != null) {
                // Example: a total of "12" gives "在招岗位12个". The prefix is four characters, so the
                // span from 4 to 4 + length("12") = 6 colors exactly the number.
                SpannableString text = new SpannableString("在招岗位" + dataBeanList.get(position).getTotal() + "个");
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#30c3B1")), 4, dataBeanList.get(position).getTotal().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageHolder.tv_cv_message_list_time.setText(text);
            }
            // Passes the company id under the key company_id to CompanyInfoActivity.
            messageHolder.ll_cv_message_list.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", dataBeanList.get(position).getCompany_id());
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder can appear; this test must
        // stay in step with getItemViewType.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        }
        return dataBeanList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null || dataBeanList.size() == 0){
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }


    /**
     * Holder for a company row; ButterKnife.bind fills the annotated fields from itemView through
     * the matching ViewBinding class.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;//标题
        @BindView(R.id.iv_cv_message_list)
        ImageView iv_cv_message_list;//图片
        public MessageWorkHolder(@NonNull View itemView) {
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
