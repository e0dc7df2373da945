/*
 * Follows the same flow as GridImageAdapter but inflates item_grid_image_new. setList swaps in the
 * backing list, or an empty one for null, keeping the given reference rather than a copy; binding
 * loads each picture through GlideDisplay and attaches a click that reports the position. Nothing
 * is redrawn until the caller refreshes.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.utils.GlideDisplay;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of the company pictures. A tap reports the tapped position, which matches the
 * index in the list given to setList.
 */
public class GridImageNewAdapter extends RecyclerView.Adapter<GridImageNewAdapter.ViewHolder> {
    /**
     * Given to GlideDisplay on every bind.
     */
    private Activity context;
    private List<JobInfoResult.DataBean.JobPictureBean> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public GridImageNewAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * The caller refreshes the grid with notifyDataSetChanged afterwards.
     */
    public void setList(List<JobInfoResult.DataBean.JobPictureBean> list) {
        // Null turns into an empty list, so the count and binding never need a null check.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reloads on every bind, replacing the picture a recycled holder had shown.
        GlideDisplay.load(context, list.get(position).getPicture(), holder.iv_grid_image, R.mipmap.default_image);
        // Set again on each bind, overwriting any listener from the holder's earlier item.
        holder.itemView.setOnClickListener(v -> {
            // The adapter position is read at tap time, so it stays right after data changes.
            int index = holder.getAdapterPosition();
            // A tap on a holder whose item is gone or still being laid out gives NO_POSITION and
            // is dropped.
            if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of whatever list setList last kept; zero for a null list.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_grid_image;

        ViewHolder(View view) {
            super(view);
            iv_grid_image = view.findViewById(R.id.iv_grid_image);
        }
    }
}
