package com.almetia.interview.user.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;

import java.util.List;

/**
 * Rows of the home ticker (article titles), repeated without end while there are two or more; one title is shown once.
 */
public class AutoPollNewAdapter extends RecyclerView.Adapter<AutoPollNewAdapter.BaseViewHolder> {
    private final Context mContext;
    private final List<String> mData;

    public AutoPollNewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_poll, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.tv_auto_poll.setText(mData.get(position % mData.size()));
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        // Two or more rows loop for ever; the ticker never reaches the end.
        return mData.size() > 1 ? Integer.MAX_VALUE : mData.size();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tv_auto_poll;

        BaseViewHolder(View itemView) {
            super(itemView);
            tv_auto_poll = (TextView) itemView.findViewById(R.id.tv_auto_poll);
        }
    }
}
