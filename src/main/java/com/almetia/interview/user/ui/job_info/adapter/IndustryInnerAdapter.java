package com.almetia.interview.user.ui.job_info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.industry.IndustryList;

import java.util.List;

/**
 * Job categories under the chosen top-level one. selectIds holds the chosen ids, each followed by
 * "_#&&#_" (for example "12_#&&#_34_#&&#_"); every row whose id is in it is marked.
 */
public class IndustryInnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<IndustryList.DataBean> list = null;
    private String selectIds = "";

    public IndustryInnerAdapter(Context mContext, List<IndustryList.DataBean> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    public void updateListView(List<IndustryList.DataBean> list, String selectIds) {
        this.list = list;
        this.selectIds = selectIds == null ? "" : selectIds;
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_city_layout, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTitleBg = (TextView) convertView.findViewById(R.id.tv_title_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IndustryList.DataBean bean = this.list.get(position);
        holder.tvTitle.setText(bean.getName());
        // The id is matched together with its separator, so id "1" is not taken as chosen when
        // only "12" is.
        if (isSelected(bean.getId())) {
            holder.tvTitleBg.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_include_top_bg));
        } else {
            holder.tvTitleBg.setVisibility(View.INVISIBLE);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_1f));
        }
        return convertView;
    }

    private boolean isSelected(String id) {
        return isChosen(selectIds, id);
    }

    /** Whether the joined ids hold this whole id: at the start or right after another separator. */
    public static boolean isChosen(String selectIds, String id) {
        if (id == null || selectIds.equals("")) {
            return false;
        }
        String entry = id + Constant.CONNECTOR;
        return selectIds.startsWith(entry) || selectIds.contains(Constant.CONNECTOR + entry);
    }

    static final class ViewHolder {
        TextView tvTitle, tvTitleBg;
    }
}
