/*
 * Shows a list of image URLs as a RecyclerView of thumbnails, one cell per URL, loaded through
 * GlideDisplay with a default image as fallback. Tapping a thumbnail opens SeeImageActivity with
 * the whole URL list and the tapped index, so the viewer can start at that picture. The list given
 * to the constructor is read directly, so its size and order decide the cells.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.widget.image.SeeImageActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyPictureAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Must be non-null, because getItemCount calls size on it.
     */
    private List<String> images;

    public CompanyPictureAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells wrap their content in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_info_picture_item_layout, parent, false);
        view.setLayoutParams(params);
        return new FactoryInfoPictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoPictureViewHolder) {
            FactoryInfoPictureViewHolder viewHolder = (FactoryInfoPictureViewHolder) holder;
            GlideDisplay.load(activity, images.get(position), viewHolder.iv_factory_info_picture_item, R.mipmap.default_image);
            viewHolder.iv_factory_info_picture_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The viewer receives the keys image_urls and position. The position is the
                    // one bound to this cell, so tapping the third thumbnail passes 2.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) images);
                    bundle.putInt("position", position);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    /**
     * This is the only holder type, so the instanceof check in onBindViewHolder always passes.
     */
    class FactoryInfoPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_factory_info_picture_item)
        ImageView iv_factory_info_picture_item;

        public FactoryInfoPictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
