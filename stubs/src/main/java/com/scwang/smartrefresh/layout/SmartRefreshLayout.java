// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is not
// served at v1 (v2 sits in another package on the support library). A real ViewGroup around its
// content child: pulling the content down past the header calls the OnRefreshListener; scrolling a
// list or scroll view to its end, or pulling it up past the footer, calls the OnLoadMoreListener.
// It keeps the refreshing / loading / no-more-data state until the finish and reset calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private View mContent;
    private View mScrollTarget;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private int mDrag = DRAG_NONE;
    private float mStartY;
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Header and footer are plain TextViews of fixed 50 dp minimum height, built here and
        // added by findContent once the content child arrives; the library supplies its own header
        // and footer views, which can be swapped in.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        mHeader = makeBar(context, height);
        mFooter = makeBar(context, height);
    }

    private static TextView makeBar(Context context, int height) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF666666);
        bar.setTextSize(14);
        bar.setMinHeight(height);
        return bar;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader && child != mFooter && mContent == null) {
            findContent();
        }
    }

    /** The first child that is not the header or footer is the content (the XML child). */
    private void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                mContent = child;
                break;
            }
        }
        if (mContent == null) {
            return;
        }
        if (mHeader.getParent() == null) {
            addView(mHeader);
            addView(mFooter);
            mFooter.setVisibility(INVISIBLE);
        }
        mScrollTarget = findScrollable(mContent);
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else if (mScrollTarget instanceof ScrollView || mScrollTarget instanceof NestedScrollView) {
            final View target = mScrollTarget;
            target.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                private int lastY = target.getScrollY();

                @Override
                public void onScrollChanged() {
                    int y = target.getScrollY();
                    if (y > lastY && !target.canScrollVertically(1)) {
                        startLoadMore();
                    }
                    lastY = y;
                }
            });
        }
    }

    /** The content itself when it scrolls, else the first scrolling view inside it. */
    private static View findScrollable(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth() + padH;
            height = mContent.getMeasuredHeight() + padV;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mContent != null && mContent.getVisibility() != GONE) {
            LayoutParams lp = mContent.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT || lp.width == LayoutParams.MATCH_PARENT) {
                mContent.measure(
                        MeasureSpec.makeMeasureSpec(width - padH, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - padV, MeasureSpec.EXACTLY));
            }
        }
        int barWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        int barHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.measure(barWidth, barHeight);
        mFooter.measure(barWidth, barHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        if (mHeader.getParent() == this) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
        applyOffset(mOffset);
    }

    /**
     * Offsets jump straight to their value with no animation; the library animates the header and
     * footer back and into place on release, on autoRefresh and on the finish calls.
     */
    private void applyOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        mHeader.setTranslationY(Math.max(0f, offset));
        mFooter.setTranslationY(Math.min(0f, offset));
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private boolean canChildScroll(int direction) {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(direction);
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mRefreshing && !mLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mStartY;
                if (mDrag == DRAG_NONE && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && canRefresh() && !canChildScroll(-1)) {
                        mDrag = DRAG_DOWN;
                    } else if (dy < 0 && canLoadMore() && !canChildScroll(1)) {
                        mDrag = DRAG_UP;
                    }
                    if (mDrag != DRAG_NONE) {
                        mStartY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDrag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mStartY) / 2f;
                if (mDrag == DRAG_NONE && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && canRefresh() && !canChildScroll(-1)) {
                        mDrag = DRAG_DOWN;
                    } else if (dy < 0 && canLoadMore() && !canChildScroll(1)) {
                        mDrag = DRAG_UP;
                    }
                }
                if (mDrag == DRAG_DOWN) {
                    float offset = Math.max(0f, dy);
                    mHeader.setText(offset >= mHeader.getMeasuredHeight() ? "释放立即刷新" : "下拉可以刷新");
                    applyOffset(offset);
                } else if (mDrag == DRAG_UP) {
                    float offset = Math.min(0f, dy);
                    if (mNoMoreData) {
                        mFooter.setText("没有更多数据了");
                    } else {
                        mFooter.setText(-offset >= mFooter.getMeasuredHeight() ? "释放立即加载" : "上拉加载更多");
                    }
                    applyOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = mDrag;
                mDrag = DRAG_NONE;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (drag == DRAG_DOWN && released && mOffset >= mHeader.getMeasuredHeight()) {
                    startRefresh();
                } else if (drag == DRAG_UP && released && -mOffset >= mFooter.getMeasuredHeight()) {
                    applyOffset(0f);
                    startLoadMore();
                } else {
                    applyOffset(0f);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        applyOffset(mHeader.getMeasuredHeight());
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!canLoadMore() || mNoMoreData) {
            return;
        }
        mLoading = true;
        mFooter.setText("正在加载...");
        applyOffset(-mFooter.getMeasuredHeight());
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled: shows the header and calls the listener. */
    @Override
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Ends a refresh; a refresh that really ran also clears the no-more-data state. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            mNoMoreData = false;
        }
        mHeader.setText("刷新完成");
        applyOffset(0f);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        applyOffset(0f);
        return this;
    }

    /** Ends a load and stops further loads until resetNoMoreData() or a finished refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        applyOffset(0f);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }
}
