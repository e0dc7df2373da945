/*
 * Binds a list of location entries to rows of an AdapterView, with location naming the chosen row.
 * updateListView replaces the list and the chosen position together and then redraws. getItem and
 * getView index the list directly, so they rely on the view asking only for positions below
 * getCount.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.location.SelectLocationList;

import java.util.List;

/**
 * Area list of one city. The chosen row (location) shows the side mark and the highlight color;
 * -1 marks nothing.
 */
public class AreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectLocationList.DataBean> list = null;
    /**
     * Starts at 0, so the first row is marked until updateListView changes it; a value outside the
     * list marks no row.
     */
    private int location = 0;

    public AreaAdapter(Context mContext, List<SelectLocationList.DataBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The position is not checked against the list: updateListView(areas, 2) marks the third row,
     * and a value past the end marks none.
     */
    public void updateListView(List<SelectLocationList.DataBean> list, int location) {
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
        // The holder caches both TextViews on the row so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the row root's layout params are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(this.list.get(position).getName());
        // Both branches set visibility and color, so a recycled row never keeps another row's
        // mark; INVISIBLE keeps the mark's space, so text does not shift.
        if (position == location) {
            holder.tvTitleBg.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));
        } else {
            holder.tvTitleBg.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle, tvTitleBg;
    }
}
