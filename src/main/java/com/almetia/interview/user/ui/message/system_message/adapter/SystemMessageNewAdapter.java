/*
 * Feeds a RecyclerView with system notice rows, or with one placeholder row when the list is null
 * or empty. getItemCount and getItemViewType test the same emptiness condition, so the placeholder
 * case yields exactly one TYPE_NOTHING row and otherwise every row is TYPE_CONTENT.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it from the list;
 * tapping a row opens MsgInfoDetailActivity with the notice id and marks the item read in memory.
 * updateListView either appends a page or replaces the list, then redraws.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.message.VoteMessageListNewResult;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoDetailActivity;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:系统消息公告列表
 */
public class SystemMessageNewAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    Activity context;

    List<VoteMessageListNewResult.DataBean.ListBean> dataBeanList;

    /**
     * Replaces the list without notifying the adapter, so the caller must trigger a redraw itself.
     */
    public void setApplyLeaveListList(List<VoteMessageListNewResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
    public SystemMessageNewAdapter(Activity context, List<VoteMessageListNewResult.DataBean.ListBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * With flag true the new items are appended, creating an empty list first if none exists; with
     * flag false the list is replaced, and null is accepted there because the count and type
     * methods treat null as empty. Appending with a null argument would throw from addAll.
     */
    public void updateListView(List<VoteMessageListNewResult.DataBean.ListBean> dataBeanList, boolean flag) {
        if (flag) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams params;
        View view;
        // getItemViewType only ever returns these two codes, so the switch always assigns holder.
        switch (viewType) {
            case TYPE_CONTENT:
                params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NoticeListHolder(view);
                break;
            case TYPE_NOTHING:
                // The placeholder fills the parent in both directions, unlike content rows, which
                // wrap their height.
                params =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NothingHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NoticeListHolder){
            NoticeListHolder noticeListHolder = (NoticeListHolder) holder;
            noticeListHolder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());
            noticeListHolder.tv_item_message_system_content.setText(dataBeanList.get(position).getContent());
            // Shows the first ten characters of the creation time followed by a label; getCreateat
            // must return at least ten characters or substring throws.
            noticeListHolder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreateat().substring(0,10) + "  系统通知");
            // An is_read value of 0 shows the unread marker and any other value hides it, which
            // also resets the marker on a recycled holder.
            if(dataBeanList.get(position).getIs_read() == 0){
                noticeListHolder.view_unread.setVisibility(View.VISIBLE);
            }else {
                noticeListHolder.view_unread.setVisibility(View.GONE);
            }
            noticeListHolder.tv_item_message_system_status.setText("点击查看");
            noticeListHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",dataBeanList.get(position).getId());
                    UIUtils.intentActivity(MsgInfoDetailActivity.class,bundle,context);
                    // The read flag is set only on the local item, and the full redraw then hides
                    // its unread marker.
                    dataBeanList.get(position).setIs_read(1);
                    notifyDataSetChanged();
                }
            });
        }else if(holder instanceof NothingHolder){
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂时没有系统公告消息");
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder is shown; for example, a
        // null list gives 1 and a list of 5 gives 5.
        return  dataBeanList == null || dataBeanList.size()==0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return  dataBeanList == null || dataBeanList.size()==0 ? TYPE_NOTHING : TYPE_CONTENT;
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

        /**
         * ButterKnife.bind fills the annotated fields from view, so they are usable as soon as the
         * constructor returns.
         */
        public NoticeListHolder(View view) {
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
