/*
 * Shows an array of job names as wrap-sized items, each with a cancel icon, and reports cancel
 * taps back through OnCancelListener. updateListView replaces the array and redraws all items.
 * Register the listener with setOnCancelListener before any cancel icon can be tapped, because the
 * click handler calls it directly.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;

public class SelectJobListAdapter extends RecyclerView.Adapter {
    Activity context;
    /**
     * A null array gives zero items.
     */
    private String[] job_list;

    public SelectJobListAdapter(Activity context, String[] job_list) {
        this.context = context;
        this.job_list = job_list;
    }

    public void updateListView(String[] job_list) {
        this.job_list = job_list;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both dimensions wrap content, so each item is only as large as its name and icon need.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_job_layout, parent, false);
        view1.setLayoutParams(params);
        return new SelectJobListHolder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectJobListHolder) {
            SelectJobListHolder mainHolder = (SelectJobListHolder) holder;
            mainHolder.tv_item_name.setText(job_list[position]);
            // The lambda keeps the position from this bind, and reads job_list[position] from
            // whatever array is current when the tap happens.
            mainHolder.iv_item_cancel.setOnClickListener(v -> {
                onCancelListener.getOnCancel(job_list[position], position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so nothing is bound until updateListView supplies names.
        return job_list != null ? job_list.length : 0;
    }

    class SelectJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.iv_item_cancel)
        ImageView iv_item_cancel;


        public SelectJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the job name and its index as captured when the row was last bound.
     */
    public interface OnCancelListener {
        void getOnCancel(String tvNameJob, int position);
    }

    private SelectJobListAdapter.OnCancelListener onCancelListener;

    public void setOnCancelListener(SelectJobListAdapter.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }
}
