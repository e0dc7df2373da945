/*
 * Shows MajorListResult.DataBean items as title rows in a list backed by a BaseAdapter, and
 * highlights the row at location with a different text color. updateListView swaps in a new list
 * and a new selected index together, then redraws. getView reuses row views through a ViewHolder
 * stored in each view's tag.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.select_major.MajorListResult;

import java.util.List;

public class MajorAdapter extends BaseAdapter {
    private Context mContext;
    private List<MajorListResult.DataBean> list = null;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * updateListView sets another value, and a value outside the list highlights no row.
     */
    private int location = 0;

    public MajorAdapter(Context mContext, List<MajorListResult.DataBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<MajorListResult.DataBean> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its TextView is looked up
        // once and cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set a color because a recycled row may still carry the highlight from
        // another position. With location 2, only row 2 gets the highlight color and every other
        // row gets color_1f.
        if (location == position) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));

        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }
}
