package com.almetia.interview.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical ticker: after start() it moves on by one row every few seconds (the glide speed comes
 * from its layout manager) until stop(). It takes no touches itself, so a tap reaches the layout
 * around it, which opens the full list.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long INTERVAL = 3000;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (getAdapter() != null && getAdapter().getItemCount() > 1
                    && getLayoutManager() instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (first != NO_POSITION && first + 1 < getAdapter().getItemCount()) {
                    smoothScrollToPosition(first + 1);
                }
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        stop();
        running = true;
        postDelayed(pollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
