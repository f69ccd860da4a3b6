/*
 * Acts as a horizontal pager driven by an adapter. current is the adapter position on screen.
 * fill() rebuilds at most three children, from firstPosition to current + 1, and onLayout places
 * them at -width, 0 and +width, so the current page always sits at scroll 0. A swipe or the timer
 * moves the scroll towards a neighbour with snapTo(), and when the animation ends current moves
 * and fill() rebuilds around the new page with the scroll reset to 0. Touch is intercepted only
 * once a drag passes the touch slop, so taps still reach the page views.
 */
package com.fenverex.apps.dongmai.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Pages horizontally through the views its adapter gives, one page at a time, by swipe or by a
 * timer. Only the shown page and its two neighbours exist as child views.
 */
public class ViewFlow extends ViewGroup {

    private static final long FLOW_INTERVAL = 4000;
    private static final long SNAP_DURATION = 300;

    private Adapter adapter;
    private CircleFlowIndicator indicator;
    /** Number of distinct pages; the indicator shows the position modulo this. */
    private int mSideBuffer;
    /**
     * The adapter position now shown; firstPosition is the adapter position of child 0, one less
     * than current except on the first page.
     */
    private int current;
    private int firstPosition;

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    private ValueAnimator snapAnimator;

    private final Runnable flowRunnable = new Runnable() {
        @Override
        public void run() {
            // The timer stops at the last page and never wraps, but it keeps rescheduling itself
            // until startAutoFlow is called again or the view is detached.
            if (!dragging && adapter != null && current + 1 < adapter.getCount()) {
                snapTo(current + 1);
            }
            postDelayed(this, FLOW_INTERVAL);
        }
    };

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = 0;
        fill();
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    public void setmSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
        updateIndicator();
    }

    /**
     * Starts (or restarts) paging on by itself every few seconds.
     */
    public void startAutoFlow() {
        // Removing first keeps a second call from running two timers at once.
        removeCallbacks(flowRunnable);
        postDelayed(flowRunnable, FLOW_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flowRunnable);
    }

    /**
     * Makes child views for the pages before, at and after the current one.
     */
    private void fill() {
        removeAllViewsInLayout();
        // The scroll is reset because the new children are laid out around the new current page at
        // x = 0.
        scrollTo(0, 0);
        if (adapter != null) {
            // Example: current 5 of 10 gives children for positions 4 to 6; current 0 gives
            // positions 0 and 1; an empty adapter gives a last of -1 and no children.
            firstPosition = Math.max(0, current - 1);
            int last = Math.min(adapter.getCount() - 1, current + 1);
            for (int position = firstPosition; position <= last; position++) {
                // A null convert view is passed, so the adapter builds fresh views on every page
                // change.
                View child = adapter.getView(position, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        updateIndicator();
        requestLayout();
        invalidate();
    }

    private void updateIndicator() {
        if (indicator != null && mSideBuffer > 0) {
            // Example: with mSideBuffer 3, page 7 lights dot 1 of 3.
            indicator.onSwitched(mSideBuffer, current % mSideBuffer);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        // Width is whatever the parent offers; height is the tallest child, resolved against the
        // spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example: current 5 and firstPosition 4 put child 0 at -width, child 1 at 0 and child
            // 2 at +width; on page 0 child 0 is at 0.
            int left = (firstPosition + i - current) * width;
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
    }

    /**
     * Scrolls to a neighbouring page, then makes it the current one.
     */
    private void snapTo(final int page) {
        if (snapAnimator != null) {
            // cancel() still ends the old animator, so its page change is applied before the start
            // and target below are read.
            snapAnimator.cancel();
        }
        // The target is -width, 0 or +width; snapTo(current) just slides back to 0.
        snapAnimator = ValueAnimator.ofInt(getScrollX(), (page - current) * getWidth());
        snapAnimator.setDuration(SNAP_DURATION);
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a real page change rebuilds the children; a snap back leaves them in place.
                if (page != current) {
                    current = page;
                    fill();
                }
            }
        });
        snapAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Once the drag is clearly horizontal, parents are stopped from taking the
                    // gesture away, for example a scrolling list around this view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Until the slop is passed this returns false, so children keep getting the events and a
        // tap still clicks them.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // After an intercept, lastX was set only on the down, so this first move scrolls
                // by everything since the down, slop included.
                dragging = true;
                int scroll = getScrollX() + (int) (lastX - x);
                // Scrolling is held to one page either way, and to none on a side with no
                // neighbour. Example: on page 0 a rightward drag stays at 0.
                int min = current > 0 ? -getWidth() : 0;
                int max = current + 1 < adapter.getCount() ? getWidth() : 0;
                scrollTo(Math.max(min, Math.min(max, scroll)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past a third of the width the gesture commits. Example: width 900 and scroll 301
                // go to the next page, while scroll 300 snaps back.
                if (getScrollX() > getWidth() / 3) {
                    snapTo(current + 1);
                } else if (getScrollX() < -getWidth() / 3) {
                    snapTo(current - 1);
                } else {
                    snapTo(current);
                }
                break;
            default:
                break;
        }
        lastX = x;
        return true;
    }
}
