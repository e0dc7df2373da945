/*
 * Shows job entries in a RecyclerView, or one placeholder row when there are none. getItemCount
 * and getItemViewType both test whether the list is null or empty, so they always agree. An empty
 * list yields one item of the placeholder type, and a filled list yields one content item for each
 * entry. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a job row and
 * opens a detail screen with the entry's id when the row is tapped. Callers change the data
 * through updateListView, which appends or replaces and then redraws.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.menu.CheJianJobListResult;
import com.almetia.interview.user.ui.menu.CheJianJobInfoActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CheJianJobAdapter extends RecyclerView.Adapter {

    /**
     * Used both to load images and as the starting point for opening the detail screen.
     */
    Activity context;

    /**
     * Can become null through the setters, and the counting methods treat null like an empty list.
     */
    List<CheJianJobListResult.DataBean.ListBean> dataBeanList = new ArrayList<>();

    private final static int TYPE_NOTHING=2;

    private final static int TYPE_CONTENT = 1;

    public CheJianJobAdapter(Activity context, List<CheJianJobListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the change appears only after
     * something else triggers a redraw.
     */
    public void setDataBeanList(List<CheJianJobListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    /**
     * With type true the entries are appended, and the list is created first if it is null. With
     * false the given list replaces the current one. For example, three shown entries plus an
     * appended page of two give a count of five. Appending a null list throws a
     * NullPointerException from addAll.
     */
    public void updateListView(List<CheJianJobListResult.DataBean.ListBean> dataBeanList, boolean type) {
        if (type) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList<>();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            this.dataBeanList = dataBeanList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The view type comes from getItemViewType, which returns only the two types handled here.
        switch (i) {
            case TYPE_CONTENT:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chejian_layout, viewGroup, false);
                view.setLayoutParams(layoutParams);
                return new CheJianHolder(view);

            case TYPE_NOTHING:
                // The placeholder fills the whole parent height, while job rows wrap their
                // content.
                LinearLayout.LayoutParams nothing_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(nothing_layoutParams);
                return new NothingHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof CheJianHolder) {
            CheJianHolder cheJianHolder = (CheJianHolder) holder;
            if (dataBeanList.get(i).getLogo() != null) {
                GlideDisplay.load(context,dataBeanList.get(i).getLogo(),cheJianHolder.iv_item_name,R.mipmap.default_image);
            } else {
                GlideDisplay.load(context,dataBeanList.get(i).getLogo(),cheJianHolder.iv_item_name,R.mipmap.default_image);
            }
            cheJianHolder.tv_item_title.setText(dataBeanList.get(i).getJob_name());
            cheJianHolder.tv_item_content.setText(dataBeanList.get(i).getCompanyName());
            // The salary value is shown after a fixed salary label.
            cheJianHolder.tv_item_salary.setText("薪资：" + dataBeanList.get(i).getWorkshop_salary());
            cheJianHolder.rl_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The entry is read from the list at tap time, using the position captured
                    // when the row was bound, and its id is passed on as a string.
                    bundle.putString("id", dataBeanList.get(i).getId() + "");
                    UIUtils.intentActivity(CheJianJobInfoActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Reached only when the list is empty, because only then does the single item have the
            // placeholder type.
            nothingHolder.tv_nothing.setText("暂无岗位！");
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (dataBeanList!=null&&dataBeanList.size()>0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_NOTHING;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty or null list to make room for the placeholder row. For example,
        // an empty list gives a count of 1 and TYPE_NOTHING at position 0.
        if (dataBeanList!=null&&dataBeanList.size()>0) {
            return dataBeanList.size();
        } else {
            return 1;
        }
    }

    class CheJianHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_main)
        RelativeLayout rl_item_main;
        @BindView(R.id.iv_item_name)
        ImageView iv_item_name;
        @BindView(R.id.tv_item_content)
        TextView tv_item_content;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_salary)
        TextView tv_item_salary;

        public CheJianHolder(@NonNull View itemView) {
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
            ButterKnife.bind(this,itemView);
        }
    }
}
