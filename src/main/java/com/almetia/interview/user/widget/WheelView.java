package com.almetia.interview.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: a column of rows of which the middle one, between two lines, is the
 * selection. offset rows show above and below it. After a drag or fling the wheel settles on the
 * nearest row and tells the listener its index in the item list and its text.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int COLOR_SELECTED = 0xff333333;
    private static final int COLOR_NORMAL = 0xffbbbbbb;
    private static final long SETTLE_CHECK_MS = 50;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private LinearLayout views;
    // The items with offset empty rows before and after them.
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    // Index into items (so offset for the first real item).
    private int selectedIndex = 1;
    private int itemHeight;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;
    private final Paint linePaint = new Paint();

    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                // Still moving: check again shortly.
                lastScrollY = y;
                postDelayed(this, SETTLE_CHECK_MS);
                return;
            }
            int remainder = y % itemHeight;
            int divided = y / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
            } else if (remainder > itemHeight / 2) {
                selectedIndex = divided + offset + 1;
                smoothScrollTo(0, y - remainder + itemHeight);
            } else {
                selectedIndex = divided + offset;
                smoothScrollTo(0, y - remainder);
            }
            onSelectedCallBack();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    /**
     * How many rows show above and below the selected one; set before setItems.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        selectedIndex = offset;
        scrollTo(0, 0);
        lastScrollY = 0;
        refreshItemView(0);
        requestLayout();
    }

    /**
     * Moves the wheel to the item at position (an index into the list given to setItems).
     */
    public void setSeletion(int position) {
        final int p = position;
        selectedIndex = p + offset;
        post(() -> {
            scrollTo(0, p * itemHeight);
            lastScrollY = getScrollY();
            refreshItemView(getScrollY());
        });
        refreshItemView(p * itemHeight);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void refreshItemView(int y) {
        int position = Math.round(y / (float) itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private void onSelectedCallBack() {
        if (onWheelViewListener != null && selectedIndex >= offset && selectedIndex < items.size() - offset) {
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    /**
     * Exactly 2 * offset + 1 rows tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /**
     * A fling runs at a third of the usual speed, so the wheel stays readable.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(settleTask);
            postDelayed(settleTask, SETTLE_CHECK_MS);
        }
        return handled;
    }

    /**
     * The two lines that frame the selected row.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = getScrollY() + itemHeight * offset;
        float bottom = top + itemHeight;
        float width = getWidth();
        canvas.drawLine(width / 6f, top, width * 5f / 6f, top, linePaint);
        canvas.drawLine(width / 6f, bottom, width * 5f / 6f, bottom, linePaint);
    }
}
