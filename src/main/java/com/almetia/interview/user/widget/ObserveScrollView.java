/*
 * A ScrollView that passes each change of scroll offset, with the new and previous x and y, to one
 * optional listener.
 */
package com.almetia.interview.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll position change to its listener (used to fade a header
 * in as the page scrolls).
 */
public class ObserveScrollView extends ScrollView {
    /**
     * Only one listener is held: a later setScrollListener call replaces the earlier one, and null
     * turns reporting off.
     */
    private ScrollListener scrollListener;

    public ObserveScrollView(Context context) {
        super(context);
    }

    public ObserveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // l and t are the new horizontal and vertical offsets; oldl and oldt are the offsets
            // before this change.
            scrollListener.scrollOritention(l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        void scrollOritention(int l, int t, int oldl, int oldt);
    }
}
