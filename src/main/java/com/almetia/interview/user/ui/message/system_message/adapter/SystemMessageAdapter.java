/*
 * Adapts system message items to a vertical list, and shows one placeholder row when there is
 * nothing to show. getItemCount and getItemViewType apply the same null-or-empty test, so an empty
 * list gives exactly one placeholder row; otherwise every row is a content row. updateListView
 * replaces or appends data, then redraws the whole list. Content rows take their text from the
 * item and choose a click action by the item's type.
 */
package com.almetia.interview.user.ui.message.system_message.adapter;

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
import com.almetia.interview.user.common.message.VoteMessageListResult;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    /**
     * May be null. The constructor, setApplyLeaveListList and a replacing updateListView all store
     * the caller's list object itself. setApplyLeaveListList does not notify the view.
     */
    List<VoteMessageListResult.DataBean.ListBean> dataBeanList;
    Activity context;

    public void setApplyLeaveListList(List<VoteMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public SystemMessageAdapter(Activity context, List<VoteMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * A true flag appends to the current list, creating it if it is null; false replaces the list
     * outright, even with null. For example, with 10 rows held, appending 10 more gives 20, while
     * replacing with 10 leaves 10.
     */
    public void updateListView(List<VoteMessageListResult.DataBean.ListBean> applyLeaveList, boolean isClear) {
        if (isClear) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            // Appending needs a non-null list, because addAll rejects null.
            this.dataBeanList.addAll(applyLeaveList);
        } else {
            this.dataBeanList = applyLeaveList;

        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Content rows match the parent's width and wrap their height, while the
                // placeholder below fills the parent in both directions.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent, false);
                view.setLayoutParams(params);
                return new NoticeListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams paramNo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                final View viewNo = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                viewNo.setLayoutParams(paramNo);
                return new NothingHolder(viewNo);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoticeListHolder) {
            NoticeListHolder noticeListHolder = (NoticeListHolder) holder;
            noticeListHolder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());
            noticeListHolder.tv_item_message_system_content.setText(dataBeanList.get(position).getContent());
            // Shows only the first 10 characters of the creation time, so that string must be at
            // least 10 long or substring throws.
            noticeListHolder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreateat().substring(0, 10) + "  系统通知");
            // The marker depends only on the position's parity: rows 0, 2 and 4 show it, while
            // rows 1 and 3 hide it.
            if (position%2==0){
                noticeListHolder.view_unread.setVisibility(View.VISIBLE);
            }else {
                noticeListHolder.view_unread.setVisibility(View.GONE);
            }
            // getType must not return null, because equals is called on it. Only the exact string
            // link opens the web page.
            if (dataBeanList.get(position).getType().equals("link")) {
                noticeListHolder.tv_item_message_system_status.setText("查看链接");
                noticeListHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //type为link的按link处理，这时的content不处理
                        Bundle bundle = new Bundle();
                        // The link is read when the row is tapped, from whichever item sits at the
                        // bound position at that moment.
                        bundle.putString("url", dataBeanList.get(position).getLink());
                        bundle.putString("name", "公告详情");
                        UIUtils.intentActivity(WebViewActivity.class, bundle, context);
                    }
                });
            } else {
                noticeListHolder.tv_item_message_system_status.setText("点击查看");
                // An empty listener replaces any link listener a recycled holder kept from an
                // earlier row, so tapping this row does nothing.
                noticeListHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂时没有系统公告消息");
        }
    }


    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row still gets drawn.
        return (dataBeanList != null && dataBeanList.size() != 0) ? dataBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeanList != null && dataBeanList.size() != 0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_NOTHING;
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class NoticeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_message_system)
        LinearLayout ll_item_message_system;
        @BindView(R.id.iv_item_message_system)
        ImageView iv_item_message_system;
        @BindView(R.id.tv_item_message_system_time)
        TextView tv_item_message_system_time;
        @BindView(R.id.tv_item_message_system_title)
        TextView tv_item_message_system_title;
        @BindView(R.id.tv_item_message_system_content)
        TextView tv_item_message_system_content;
        @BindView(R.id.tv_item_message_system_status)
        TextView tv_item_message_system_status;
        @BindView(R.id.view_unread)
        View view_unread;
        @BindView(R.id.iv_item_new)
        ImageView iv_item_new;

        public NoticeListHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
