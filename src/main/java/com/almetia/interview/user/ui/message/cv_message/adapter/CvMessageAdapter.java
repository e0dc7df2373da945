/*
 * Feeds a RecyclerView with CV notification messages, or with a single placeholder row when there
 * are none. getItemCount and getItemViewType test the same null-or-empty condition, so the count
 * and the row type agree. onCreateViewHolder then inflates either a message row or the
 * placeholder, and onBindViewHolder fills the row according to its holder class. The list can be
 * replaced later through setDataBeanList, which redraws every row.
 */
package com.almetia.interview.user.ui.message.cv_message.adapter;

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
import com.almetia.interview.user.common.message.VoteMessageListResult;

import java.util.List;

public class CvMessageAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on when creating holders.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    Activity context;
    List<VoteMessageListResult.DataBean.ListBean> dataBeanList;

    /**
     * Keeps the caller's list reference and redraws everything; a null or empty list switches the
     * view to the placeholder row.
     */
    public void setDataBeanList(List<VoteMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public CvMessageAdapter(Activity context, List<VoteMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LinearLayout.LayoutParams params;
        switch (viewType) {
            case TYPE_CONTENT:
                // Message rows fill the width and wrap their height; these params replace the ones
                // the inflater took from the layout.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cv_message_list_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new MessageWorkHolder(view);
            case TYPE_NOTHING:
                // The placeholder fills the whole parent, so the empty-list text takes up the list
                // area.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Content rows take title, content and creation time from the item at the same position.
        // Only the first ten characters of the time are shown, so that value must be at least ten
        // characters long or substring throws. The placeholder row gets a fixed text.
        if (holder instanceof MessageWorkHolder) {
            ((MessageWorkHolder) holder).tv_cv_message_list_name.setText(dataBeanList.get(position).getTitle());
            ((MessageWorkHolder) holder).tv_cv_message_list_comment.setText(dataBeanList.get(position).getContent());
            ((MessageWorkHolder) holder).tv_cv_message_list_time.setText(dataBeanList.get(position).getCreateat().substring(0, 10));
        } else if (holder instanceof NothingHolder) {
            ((NothingHolder) holder).tv_nothing.setText("暂时没有简历通知消息");
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item so that the placeholder can be drawn: 0
        // messages gives 1, and 3 messages gives 3.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Holder for one message row; its fields are filled by the generated binding during
     * ButterKnife.bind.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cv_message_list)
        ImageView iv_cv_message_list;
        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;

        public MessageWorkHolder(View view) {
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
