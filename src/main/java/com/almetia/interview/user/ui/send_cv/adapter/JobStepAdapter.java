/*
 * Draws a vertical timeline of progress steps, one row per step showing its message and time. The
 * last step in the adapter's data is drawn as current, with the filled marker and coloured text
 * and without the connector. Earlier steps get the plain marker, grey text and the connector line.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interview.user.R;
import com.almetia.interview.user.common.cv.DeliveryProgressResult;

public class JobStepAdapter extends BaseQuickAdapter<DeliveryProgressResult.DataBean.ProcessListBean, BaseViewHolder> {
    private Context context;

    public JobStepAdapter(Context context) {
        super(R.layout.item_job_step);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryProgressResult.DataBean.ProcessListBean item) {
        ImageView img_tag = helper.getView(R.id.img_tag);
        TextView tv_line = helper.getView(R.id.tv_line);
        helper.setText(R.id.tv_title, item.getMessage())
                .setText(R.id.tv_time, item.getCreateat());
        // The row's layout position is compared with the data size, so with 4 steps only position
        // 3 is styled as current.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            tv_line.setVisibility(View.GONE);
            img_tag.setImageResource(R.drawable.shape_white_circle_bule_s);
            // Because rows are recycled, each branch sets the bottom line, marker and colours
            // explicitly, so none of them carry over from a row's earlier use.
            helper.setGone(R.id.v_btm_line, true);
            helper.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.color_007df2));
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_595959));
        } else {
            tv_line.setVisibility(View.VISIBLE);
            img_tag.setImageResource(R.drawable.shape_white_circle_bule_n);
            helper.setGone(R.id.v_btm_line, false);
            helper.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.color_9));
            helper.setTextColor(R.id.tv_time, context.getResources().getColor(R.color.color_9));
        }
    }
}
