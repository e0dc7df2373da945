/*
 * RecyclerView adapter for the consult list. It shows one row per ConsultListResult.DataBean or,
 * when the list is null or empty, a single placeholder row. getItemCount and getItemViewType apply
 * the same empty test, so the count and the view type agree, and onCreateViewHolder inflates
 * item_consult or nothing_layout to match. Data arrives only through updateListView, which appends
 * or replaces and then redraws everything. Tapping a row opens MenuWebViewActivity for that item.
 */
package com.almetia.interview.user.ui.main.adapter;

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
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private List<ConsultListResult.DataBean> listBeans;

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter what is
     * shown after the next notify.
     */
    public List<ConsultListResult.DataBean> getDataBeanList() {
        return listBeans;
    }

    /**
     * With isAdd true, list is appended to the held list, which is created on first use, so list
     * must not be null. With isAdd false the caller's list object itself is kept. Example: holding
     * 10 items, appending 5 gives 15 rows, while replacing with an empty list gives the one
     * placeholder row.
     */
    public void updateListView(List<ConsultListResult.DataBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    public interface OnCancelActionListener {
        void onClickCancel(int options1, String options1Text);
    }

    /**
     * Activity used to start MenuWebViewActivity from row clicks.
     */
    Activity context;

    public ConsultAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams layoutParams;
        switch (viewType) {
            case TYPE_NOTHING:
                // Rows get full width and their own height, overriding whatever params the
                // inflated root carried.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new ConsultAdapter.NothingHolder(view);
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult, parent, false);
                view.setLayoutParams(layoutParams);
                return new ConsultAdapter.MainJobListHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConsultAdapter.MainJobListHolder) {
            ConsultAdapter.MainJobListHolder mainJobListHolder = (ConsultAdapter.MainJobListHolder) holder;

            // position indexes listBeans directly. This holds because the content type is chosen
            // only for a non-empty list, and getItemCount then equals its size.
            mainJobListHolder.tv_one_text.setText(listBeans.get(position).getTitle());
            mainJobListHolder.tv_time.setText(listBeans.get(position).getCreateat());
            mainJobListHolder.tv_look_num.setText(listBeans.get(position).getVisitcount() + " 次浏览");
            mainJobListHolder.ll_one_text.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("name", listBeans.get(position).getTitle());
                // The page URL is the base URL with the item id as a query, so id 42 gives
                // BASEURL_URL?id=42. The same id is also sent as a string under uid, and show is
                // set to true.
                bundle.putString("url", Constant.BASEURL_URL + "?id=" + listBeans.get(position).getId());
                bundle.putBoolean("show", true);
                bundle.putString("uid",""+listBeans.get(position).getId());
                UIUtils.intentActivity(MenuWebViewActivity.class, bundle, context);

            });
        } else if (holder instanceof ConsultAdapter.NothingHolder) {
            // On every bind both placeholder views are made visible and given the empty-list text
            // and the base_no_data image.
            ConsultAdapter.NothingHolder nothingHolder = (ConsultAdapter.NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无消息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder row can appear.
        // getItemViewType must use the same test.
        if (listBeans == null || listBeans.size() == 0)
            return 1;
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listBeans == null || listBeans.size() == 0)
            return TYPE_NOTHING;
        return TYPE_CONTENT;
    }

    /**
     * Holder for a content row. ButterKnife.bind fills its four fields from the item view.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_one_text)
        LinearLayout ll_one_text;
        @BindView(R.id.tv_one_text)
        TextView tv_one_text;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_look_num)
        TextView tv_look_num;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
