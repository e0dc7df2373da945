/*
 * BaseQuickAdapter that shows each String as the text of tv_tag in an item_tag_flowlayout row. The
 * constructor stores the given Context in the base class's mContext field.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interview.user.R;

public class HomeTagAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HomeTagAdapter(Context mContext) {
        super(R.layout.item_tag_flowlayout);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_tag=helper.getView(R.id.tv_tag);
        tv_tag.setText(item);

    }
}
