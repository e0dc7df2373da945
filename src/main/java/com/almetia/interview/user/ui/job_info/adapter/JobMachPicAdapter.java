package com.almetia.interview.user.ui.job_info.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.utils.GlideDisplay;

/**
 * Strip of the job's video and pictures. The video entry (isIs_video) shows its first frame with
 * a play mark over it; picture entries show the picture only.
 */
public class JobMachPicAdapter extends BaseQuickAdapter<JobInfoResult.DataBean.JobPictureBean, BaseViewHolder> {
    private Activity context;

    public JobMachPicAdapter(Activity context) {
        super(R.layout.item_job_mach_pic);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobInfoResult.DataBean.JobPictureBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // For the video entry the address is the video itself; Glide shows a frame of it.
        GlideDisplay.load(context, item.getPicture(), iv_pic, R.mipmap.default_image);
        // Set on every bind, since a recycled holder may have shown the other kind of entry.
        helper.setGone(R.id.iv_play, item.isIs_video());
    }
}
