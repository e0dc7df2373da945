/*
 * Shows a list of image URLs as full-screen pages in a ViewPager, with a "current/total" counter.
 * onCreate reads the URL list and the start position from the intent and clamps that position. It
 * then installs an adapter that makes one ImageView per page and jumps to the start page without
 * animation. Both the page-change listener and a direct call go through showIndex, so the counter
 * follows the pager. Tapping any page closes the activity.
 */
package com.almetia.interview.user.widget.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.status_bar.Eyes;

import java.util.ArrayList;

/**
 * Full-screen picture viewer. Extras: "image_urls" (ArrayList<String>) and "position", the
 * picture to open on. Swiping pages through the pictures, the counter shows "2/5", and a tap on
 * the picture closes the viewer.
 */
public class SeeImageActivity extends BaseActivity {
    @BindView(R.id.vp_see_image)
    ViewPager vp_see_image;
    @BindView(R.id.tv_see_image_index)
    TextView tv_see_image_index;

    private ArrayList<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.translucentStatusBar(this, true);
        setContentView(R.layout.activity_see_image);
        // The two view fields stay null until this binding runs, so it must come before any use of
        // them.
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list. getCount is then 0 and the counter stays blank.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // A position outside the list opens the nearest picture.
        if (position < 0) {
            position = 0;
        } else if (position >= imageUrls.size()) {
            // For example, position 7 with 3 URLs becomes 2, and any position with an empty list
            // becomes 0.
            position = Math.max(0, imageUrls.size() - 1);
        }
        vp_see_image.setAdapter(new ImagePagerAdapter());
        vp_see_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false skips the scroll animation. The direct showIndex call covers the case where the
        // pager is already on the requested page and so reports no page change.
        vp_see_image.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        if (imageUrls.isEmpty()) {
            tv_see_image_index.setText("");
        } else {
            // The counter is 1-based: index 1 with five URLs shows "2/5".
            tv_see_image_index.setText((position + 1) + "/" + imageUrls.size());
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object of each page is its ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(SeeImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideDisplay.load(SeeImageActivity.this, imageUrls.get(position), imageView, R.mipmap.default_image);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, when the pager drops that page.
            container.removeView((View) object);
        }
    }
}
