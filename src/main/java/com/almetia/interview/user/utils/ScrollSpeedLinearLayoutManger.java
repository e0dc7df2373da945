package com.almetia.interview.user.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolls run slower than the default and bring the target row to
 * the top, so the ticker rows glide into place one by one instead of jumping.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    // Milliseconds per pixel; the default scroller takes 25 ms per inch, far less per pixel.
    private static final float MILLISECONDS_PER_PIXEL = 0.3f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_PIXEL;
            }

            // The target row ends at the top, so each step moves the list by whole rows.
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
