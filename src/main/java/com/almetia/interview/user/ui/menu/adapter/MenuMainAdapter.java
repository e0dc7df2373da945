/*
 * Fills an AdapterView with menu entries: each row shows the item's title on a background that
 * alternates with position, and a click opens a screen chosen by the item's type. Type 2 opens
 * MenuWebViewActivity with the item's own URL, types 5 and 4 open it with a URL built from the
 * base URL and the id, and type 4 adds extra keys. Types 1, 6 and 7 open MenuFragmentActivity with
 * title and type, and any other type opens MenuDetailActivity with the whole item. The routing
 * matches MenuMainNewAdapter.toMenuDetail, written out inline here.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.ui.menu.MenuDetailActivity;
import com.almetia.interview.user.ui.menu.MenuFragmentActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.utils.UIUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 内容：自定义Adapter适配器
 */
public class MenuMainAdapter extends BaseAdapter {
    /**
     * getCount tolerates null, but getItem and getView index the list directly and assume it is
     * non-null.
     */
    private List<MenuResult.DataBean.ListBean> dataList;
    private Activity activity;

    public MenuMainAdapter(Activity activity, List<MenuResult.DataBean.ListBean> dataList) {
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
        // The id is just the position, so it does not follow an item when the list changes.
        return position; //返回数据所在位置的索引值
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with a null parent
        // the layout root's own layout parameters are not applied.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_main_menu_bg_layout, null);

        TextView textView = (TextView) itemView.findViewById(R.id.iv_item_main_select);
        LinearLayout ll_item_main_menu = (LinearLayout) itemView
                .findViewById(R.id.ll_item_main_menu);


        //为view赋值
        textView.setText(dataList.get(position).getTitle());
        // Even positions get the first background and odd ones the second: positions 0, 2, 4 use
        // shape 1, and positions 1, 3 use shape 2.
        if (position % 2 == 0) {
            textView.setBackgroundResource(R.drawable.shape_main_menu_1_bg);
        } else {
            textView.setBackgroundResource(R.drawable.shape_main_menu_2_bg);
        }

        //监听
        ll_item_main_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the list at click time through the captured final
                // position, so it reflects the list as it is then.
                if (dataList.get(position).getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    bundle.putString("url", dataList.get(position).getUrl());
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
                } else if (dataList.get(position).getType() == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    // Example: id 9 gives BASEURL_URL + "?id=9"; the item's own url field is
                    // ignored for this type.
                    bundle.putString("url", Constant.BASEURL_URL + "?id=" + dataList.get(position).getId());
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
                } else if (dataList.get(position).getType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    bundle.putString("url", Constant.BASEURL_URL + "?id=" + dataList.get(position).getId());
                    bundle.putBoolean("show", true);
                    // Concatenating with an empty string turns the id and the government id into
                    // text, since these keys are stored as strings.
                    bundle.putString("uid", dataList.get(position).getId() + "");
                    bundle.putString("gov_id", dataList.get(position).getGovernment_id() + "");
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, activity);
                } else if (dataList.get(position).getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    // Types 1, 6 and 7 build the same bundle for the same activity and differ only
                    // in the type value stored.
                    bundle.putInt("type", dataList.get(position).getType());
                    UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
                } else if (dataList.get(position).getType() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    bundle.putInt("type", dataList.get(position).getType());
                    UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
                } else if (dataList.get(position).getType() == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataList.get(position).getTitle());
                    bundle.putInt("type", dataList.get(position).getType());
                    UIUtils.intentActivity(MenuFragmentActivity.class, bundle, activity);
                } else {
                    Bundle bundle = new Bundle();
                    // MenuMainNewAdapter passes a ListBean to putSerializable without a cast, so
                    // the class is Serializable and this cast holds; this branch catches every
                    // type not listed above.
                    bundle.putSerializable("data", (Serializable) dataList.get(position));
                    UIUtils.intentActivity(MenuDetailActivity.class, bundle, activity);
                }
            }
        });

        return itemView;
    }


}
