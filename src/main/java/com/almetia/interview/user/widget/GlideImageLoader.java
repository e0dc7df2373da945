package com.almetia.interview.user.widget;

import android.content.Context;
import android.widget.ImageView;

import com.almetia.interview.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages: each picture (a full URL) is loaded with Glide, cropped to fill the page.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(R.mipmap.default_image).error(R.mipmap.default_image))
                .into(imageView);
    }
}
