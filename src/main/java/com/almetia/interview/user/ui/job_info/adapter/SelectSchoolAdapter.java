/*
 * Lists school names that match a search term in a RecyclerView, with one placeholder row when
 * there is nothing to list. The row kind depends only on the list: null gives a blank row, an
 * empty list gives a no-results row, and otherwise each position is a school row. updateListView
 * replaces the list, term and selection together and redraws all rows. Taps reach the listener as
 * a position.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;

import java.util.List;

public class SelectSchoolAdapter extends RecyclerView.Adapter {
    /**
     * These are the row kinds returned by getItemViewType; the values only need to be distinct.
     */
    private static final int TYPE_NULL = 3;//为null
    private static final int TYPE_CONTENT = 1;//有数据
    private static final int TYPE_NOTHING = 2;//无想要的数据
    private List<String> list=null;
    private String content;
    /**
     * Position shown as selected; -1 means none, since adapter positions start at 0.
     */
    private int location=-1;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SelectSchoolAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * All three values are replaced before notifyDataSetChanged, so every row is rebound with the
     * same term and selection. Passing null for strings shows the blank row.
     */
    public void updateListView(List<String> strings, String content, int location) {
        list = strings;
        this.content = content;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp;
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_school_layout, parent, false);
                view.setLayoutParams(lp);
                return new SelectSchoolHolder(view);

            case TYPE_NOTHING:
                // Unlike the other two rows, the no-results row fills the parent's height.
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(lp);
                return new NothingHolder(view);
            case TYPE_NULL:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(lp);
                return new NullHolder(view);
        }

        // Not reached in practice, because getItemViewType only returns the three handled types.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SelectSchoolHolder) {
            SelectSchoolHolder h = (SelectSchoolHolder) holder;
            SpannableString str= new SpannableString(list.get(position));
            // The span colors the first occurrence of content, so content must be set and present
            // in each entry. Example: for the entry "North University" and content "Uni", the span
            // starts at 6 and ends at 6 + 3 = 9, which colors characters 6 to 8.
            str.setSpan(new ForegroundColorSpan(Color.parseColor("#30c3B1")),list.get(position).indexOf(content), list.get(position).indexOf(content)+content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.tvTitle.setText(str);
            // Only the row whose position equals location shows the mark. The others are set to
            // GONE, which matters because holders are reused.
            if (position == location){
                h.iv_select.setVisibility(View.VISIBLE);
            }else {
                h.iv_select.setVisibility(View.GONE);
            }
            // The listener must be set before a row is tapped; it receives the position bound
            // here.
            h.rl_select.setOnClickListener((View v)-> onItemClickListener.getOnItemClickListener(position));
        } else if (holder instanceof NothingHolder) {
            NothingHolder h = (NothingHolder)holder;
            h.tv_nothing.setVisibility(View.VISIBLE);
            h.iv_nothing.setVisibility(View.VISIBLE);
            h.tv_nothing.setText("暂无搜索的学校");
            h.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder h = (NullHolder) holder;
        }

    }


    @Override
    public int getItemCount() {

        // Null or empty lists still report one row so that a placeholder appears; a three-item
        // list reports 3.
        return (list == null || list.size() == 0) ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // null is tested before size() so the list is not dereferenced, and so the blank case
        // stays separate from the no-results case.
        if (list == null) {
            return TYPE_NULL;
        }else if (list.size()==0){
            return TYPE_NOTHING;
        }else {
            return TYPE_CONTENT;
        }
    }


    class SelectSchoolHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.rl_select)
        RelativeLayout rl_select;

        private SelectSchoolHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        private NothingHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {

        private NullHolder(View itemView) {
            super(itemView);

        }
    }
    public void setOnItemClickListener(SelectSchoolAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {

        void getOnItemClickListener(int position);
    }

}
