/*
 * Shows a user's collected companies in a RecyclerView, or a single placeholder row when there are
 * none. getItemCount and getItemViewType both test the same null-or-empty condition, so the list
 * is always either all content rows or exactly one placeholder. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills a company row with name and logo and wires a tap
 * that opens the company detail screen. setDataBeanList swaps in a new list and redraws
 * everything.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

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
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.List;

public class CompanyCollectionRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Used both for logo loading and as the starting point when opening the company screen.
     */
    Activity context;
    /**
     * May be null; the count and type methods treat null the same as empty.
     */
    private List<CollectListResult.DataBean.ListBean> listBeans;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;

    //刷新
    public void setDataBeanList(List<CollectListResult.DataBean.ListBean> listBeans) {
        // The adapter keeps the passed list itself, so later changes to it show up on the next
        // redraw.
        this.listBeans = listBeans;
        this.notifyDataSetChanged();
    }

    public CompanyCollectionRecyclerViewAdapter(Activity context, List<CollectListResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Only TYPE_CONTENT and TYPE_NOTHING come from getItemViewType, so these two cases cover
        // every type this adapter reports; anything else returns null.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Inflating with attachToRoot false lets RecyclerView add the view itself, while
                // parent still supplies layout context.
                View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_company_collection, parent, false);
                // Full width and content height, replacing whatever the layout's root declared.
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
            // Rows are read by adapter position, which matches list index because content rows
            // only exist when the list is non-empty.
            mainHolder.tv_item_company_name.setText(listBeans.get(position).getCompanyName());
            // A null logo skips the network load and shows the default image directly; a non-null
            // one still passes the default as placeholder.
            if (listBeans.get(position).getLogo() != null) {
                GlideDisplay.load(context, listBeans.get(position).getLogo(), mainHolder.iv_item_company_logo, R.mipmap.default_image);
            } else {
                mainHolder.iv_item_company_logo.setImageResource(R.mipmap.default_image);
            }
            // The lambda captures this bind's position, so a tap reads whatever item sits at that
            // index in the current list when it fires.
            mainHolder.ll_item_company_collection.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The company id travels under the key company_id in the bundle handed to
                // CompanyInfoActivity.
                bundle.putString("company_id", listBeans.get(position).getCompany_id());
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are forced visible with fixed text and image each time the placeholder
            // binds.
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
        @BindView(R.id.ll_item_company_collection)
        LinearLayout ll_item_company_collection;
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_company_info)
        TextView tv_item_company_info;
        @BindView(R.id.iv_item_company_logo)
        ImageView iv_item_company_logo;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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

        // The type depends only on the list state, not on position, so either every row is content
        // or the single row is the placeholder.
        if (listBeans == null || listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }


}
