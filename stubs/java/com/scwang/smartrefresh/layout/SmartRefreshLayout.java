/*
 * Stand-in for SmartRefreshLayout: a vertical layout holding one content view and a footer. A
 * vertical drag past about 60dp at the top of the content starts a refresh, and at the bottom a
 * load-more; the listeners are called and the finish methods end the state.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header is shown here: a pull only shifts the content by half the drag, and nothing animates
 * when a refresh starts or ends.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final int touchSlop;
    private final float triggerDistance;

    private View content;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ScrollBoundaryDecider decider = new ScrollBoundaryDeciderAdapter();

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * This defaults to false here, while the real layout defaults to true and loads more as soon
     * as the list reaches its end, without a pull.
     */
    private boolean enableAutoLoadMore;
    private boolean enableScrollContentWhenLoaded;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private float downY;
    private int dragDirection; // 1 pulling down (refresh), -1 pulling up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else if (indexOfChild(footer) != getChildCount() - 1) {
            removeView(footer);
            addView(footer);
        }
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canStartDrag(dy > 0 ? 1 : -1)) {
                    dragDirection = dy > 0 ? 1 : -1;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && Math.abs(dy) > touchSlop && canStartDrag(dy > 0 ? 1 : -1)) {
                    dragDirection = dy > 0 ? 1 : -1;
                }
                if (dragDirection != 0 && content != null) {
                    // Follow the finger at half speed, only in the pulling direction.
                    content.setTranslationY(dy * dragDirection > 0 ? dy / 2 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float distance = (ev.getY() - downY) * dragDirection;
                if (content != null) {
                    content.setTranslationY(0);
                }
                // Auto load-more starts as soon as the pull is recognised, without the full distance.
                boolean far = distance >= triggerDistance || (dragDirection == -1 && enableAutoLoadMore && distance > touchSlop);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && far && canStartDrag(dragDirection)) {
                    if (dragDirection == 1) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                dragDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canStartDrag(int direction) {
        if (content == null || refreshing || loading) {
            return false;
        }
        if (direction == 1) {
            return enableRefresh && refreshListener != null && decider.canRefresh(content);
        }
        if (direction == -1) {
            return enableLoadMore && !noMoreData && loadMoreListener != null && decider.canLoadMore(content);
        }
        return false;
    }

    private void startRefresh() {
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        decider = boundary == null ? new ScrollBoundaryDeciderAdapter() : boundary;
        return this;
    }

    /**
     * The listener is posted at once here; the real layout first animates its header open.
     */
    public boolean autoRefresh() {
        if (refreshListener == null || refreshing) {
            return false;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    /**
     * Refreshing ends at once here; the real layout animates its header closed.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        boolean wasLoading = loading;
        loading = false;
        footer.setVisibility(GONE);
        if (wasLoading && enableScrollContentWhenLoaded && content != null) {
            // Bring the first newly loaded rows into view.
            if (content instanceof AbsListView) {
                ((AbsListView) content).scrollListBy(footer.getHeight());
            } else {
                content.scrollBy(0, footer.getHeight());
            }
        }
        return this;
    }

    /**
     * Here this only blocks further pulls and leaves the footer hidden; the real footer switches
     * to a no-more-data message.
     */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    /**
     * Only the footer is tinted here; the real layout also colours the header.
     */
    public RefreshLayout setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            footer.setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            footer.setAccentColor(colors[1]);
        }
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
