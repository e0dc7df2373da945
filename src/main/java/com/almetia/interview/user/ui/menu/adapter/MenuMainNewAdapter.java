/*
 * Fills an AdapterView with menu entries like MenuMainAdapter, but each row shows an icon that
 * alternates with position, and a divider line that appears only on the first row. Clicks go to
 * the public static toMenuDetail, which picks a target screen from the item's type and can also be
 * called from elsewhere with any ListBean and Activity. Type 2 uses the item's own URL, types 5
 * and 4 build one from the base URL and the id, types 1, 6 and 7 open MenuFragmentActivity, and
 * any other type opens MenuDetailActivity.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.ui.menu.MenuDetailActivity;
import com.almetia.interview.user.ui.menu.MenuFragmentActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.utils.UIUtils;

import java.util.List;

/**
 * 内容：自定义Adapter适配器
 */
public class MenuMainNewAdapter extends BaseAdapter {
    /**
     * Null is allowed only as far as getCount goes; getItem and getView index it directly.
     */
    private List<MenuResult.DataBean.ListBean> dataList;
    private Activity activity;

    public MenuMainNewAdapter(Activity activity, List<MenuResult.DataBean.ListBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        //返回数据项数量
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        //返回 position 位置的数据项
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position; //返回数据所在位置的索引值
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, ignoring convertView, so no state carries over from
        // earlier rows.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_main_menu_new_layout, null);

        TextView textView = (TextView) itemView.findViewById(R.id.iv_item_main_select);
        LinearLayout ll_item_main_menu = (LinearLayout) itemView
                .findViewById(R.id.ll_item_main_menu);
        ImageView iv = (ImageView) itemView
                .findViewById(R.id.img_tag);
        View v_line = (View) itemView
                .findViewById(R.id.v_line);
        // Only the row at position 0 shows the line, so it appears once, above or beside the first
        // entry depending on the layout.
        if (position == 0) {
            v_line.setVisibility(View.VISIBLE);
        } else {
            v_line.setVisibility(View.GONE);
        }


        //为view赋值
        textView.setText(dataList.get(position).getTitle());
        // Icons alternate by parity: positions 0 and 2 use nav_policy, positions 1 and 3 use
        // nav_poverty.
        if (position % 2 == 0) {
            iv.setImageResource(R.mipmap.nav_policy);
        } else {
            iv.setImageResource(R.mipmap.nav_poverty);
        }

        //监听
        ll_item_main_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up when the click happens, using the captured final position.
                toMenuDetail(dataList.get(position), activity);
            }
        });

        return itemView;
    }

    /**
     * Needs a non-null bean because getType is called at once; the checks run in order, and the
     * first matching type decides the screen, with a fallback for all other values.
     */
    public static void toMenuDetail(MenuResult.DataBean.ListBean bean, Activity activity) {
        if (bean.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            bundle.putString("url", bean.getUrl());
            UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
        } else if (bean.getType() == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            // The URL is the base URL plus "?id=" and the id, e.g. id 9 gives BASEURL_URL +
            // "?id=9".
            bundle.putString("url", Constant.BASEURL_URL + "?id=" + bean.getId());
            UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
        } else if (bean.getType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            bundle.putString("url", Constant.BASEURL_URL + "?id=" + bean.getId());
            // Type 4 adds a true "show" flag and passes the id and government id as strings under
            // "uid" and "gov_id".
            bundle.putBoolean("show", true);
            bundle.putString("uid", bean.getId() + "");
            bundle.putString("gov_id", bean.getGovernment_id() + "");
            UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
        } else if (bean.getType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            // Types 1, 6 and 7 produce identical bundles apart from the stored type value.
            bundle.putInt("type", bean.getType());
            UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
        } else if (bean.getType() == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            bundle.putInt("type", bean.getType());
            UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
        } else if (bean.getType() == 7) {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            bundle.putInt("type", bean.getType());
            UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
        } else {
            Bundle bundle = new Bundle();
            // Reached for every type not handled above, including 0 and 3; the whole bean is
            // passed under key "data".
            bundle.putSerializable("data", bean);
            UIUtils.intentActivity(MenuDetailActivity.class, bundle, activity);
        }
    }
}
