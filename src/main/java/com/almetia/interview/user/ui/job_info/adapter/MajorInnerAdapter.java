/*
 * Shows MajorListResult.DataBean items as rows, drawing the row at location with white text on a
 * filled background. It follows the same flow as MajorAdapter: updateListView replaces the list
 * and selected index together before redrawing, and getView recycles row views through a
 * ViewHolder stored in the tag. It differs in using another row layout, which has an extra
 * background TextView.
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

public class MajorInnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<MajorListResult.DataBean> list = null;
    /**
     * Selected row index, 0 by default; any value outside the list leaves every row unselected.
     */
    private int location = 0;

    public MajorInnerAdapter(Context mContext, List<MajorListResult.DataBean> list) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            // tvTitleBg is cached next to the title, so a recycled row needs neither lookup again.
            holder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(this.list.get(position).getName());
        // The extra view is hidden with INVISIBLE rather than GONE, so it still takes up its space
        // in the layout.
        holder.tvTitleBg.setVisibility(View.INVISIBLE);
        // Both branches reset the text color and the background, otherwise a recycled row would
        // keep the selected colors. With location 0, only the first row has white text on
        // color_include_top_bg, and every other row has color_1f text on a transparent background.
        if (position == location) {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_include_top_bg));
        } else {
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tvTitle, tvTitleBg;
    }
}
