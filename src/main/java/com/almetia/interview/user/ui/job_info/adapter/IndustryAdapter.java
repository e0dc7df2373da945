/*
 * Binds a list of category entries to rows of an AdapterView, marking the row at location by text
 * and background color. updateListView replaces the list and the marked position together and
 * redraws. getItem and getView index the list directly, relying on the view to ask only for
 * positions below getCount.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.industry.IndustryList;

import java.util.List;

/**
 * Top-level job categories. The row at location is drawn in the highlight color on a white
 * background.
 */
public class IndustryAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndustryList.DataBean> list = null;
    /**
     * Starts at 0, so the first row is highlighted before any update; a value outside the list
     * highlights nothing.
     */
    private int location = 0;

    public IndustryAdapter(Context mContext, List<IndustryList.DataBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * No range check: updateListView(list, 3) highlights the fourth row, and a value past the end
     * highlights none.
     */
    public void updateListView(List<IndustryList.DataBean> list, int location) {
        this.list = list;
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // The holder keeps the title view on the row so recycled rows skip the lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the row root's layout params are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_provicen_layout, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set text color and background, so a recycled row drops a highlight it had
        // before; other rows go transparent.
        if (location == position) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle;
    }
}
