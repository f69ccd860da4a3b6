/*
 * RecyclerView that hands end-of-list loading to a LoadMoreScrollListener created in
 * setOnLoadMoreListener. The other public methods end the current load on that controller, and the
 * setters also attach or detach it as the scroll listener.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener loadMoreListener;

    private LayoutInflater inflater;
    private RelativeLayout footerView;
    private TextView footerText;
    private ProgressWheel footerProgress;

    /**
     * Null until setOnLoadMoreListener runs, so loadMore, setIsLoadMore and setIsEnd must be
     * called after it.
     */
    private LoadMoreScrollListener loadMoreController;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Does nothing, so the three footer fields stay null and reach the controller as null.
     */
    private void initView(Context context) {
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
        loadMoreController = new LoadMoreScrollListener(footerView, footerText, footerProgress, loadMoreListener);
        // setOnScrollListener holds a single listener, so this replaces any earlier one; passing
        // null, as the setters below do, removes it.
        this.setOnScrollListener(loadMoreController);
    }

    public void loadMore() {
        // Delegates to the controller's finishLoading; no listener call is made here.
        loadMoreController.finishLoading();
    }

    /**
     * Ends the current load; while true, scrolling to the end loads more again.
     */
    public void setIsLoadMore(boolean isLoadMore) {
        loadMoreController.finishLoading();
        setOnScrollListener(isLoadMore ? loadMoreController : null);
    }

    /**
     * Ends the current load; while true, no further loads start until setIsLoadMore(true).
     */
    public void setIsEnd(boolean isEnd) {
        loadMoreController.finishLoading();
        setOnScrollListener(isEnd ? null : loadMoreController);
    }

    public static interface OnLoadMoreListener {

        /**
         * Called when more items should be loaded.
         */
        void onLoadMore();
    }

}
