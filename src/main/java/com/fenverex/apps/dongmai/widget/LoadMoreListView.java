/*
 * List that asks a listener for more rows when the user scrolls to its end. A footer row shows a
 * progress wheel while loading, or a text once nothing more can load. The list is its own scroll
 * listener and forwards every callback to an optional client listener. The client must call
 * finishLoading before another load can start.
 */
package com.fenverex.apps.dongmai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenverex.apps.dongmai.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private static final String TAG = "LoadMoreListView";

    /**
     * Client's listener. The list itself holds the real scroll-listener slot, so this one only
     * receives forwarded calls.
     */
    private AbsListView.OnScrollListener scrollListener;
    private OnLoadMoreListener loadMoreListener;

    private LayoutInflater inflater;
    private RelativeLayout footerView;
    private TextView footerText;
    private ProgressWheel footerProgress;

    /**
     * Last state from onScrollStateChanged; it starts as 0, which is SCROLL_STATE_IDLE.
     */
    private int scrollState;
    private boolean loading = false;
    private boolean canLoadMore = true;
    private final DefaultFooterViewManager footerViewManager = new DefaultFooterViewManager();

    public LoadMoreListView(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the list as parent with attach false gives the footer its layout params without
        // adding it; addFooterView adds it below.
        footerView = (RelativeLayout) inflater.inflate(R.layout.layout_load_more_view_footer, LoadMoreListView.this, false);
        footerText = (TextView) footerView.findViewById(R.id.layout_load_more_view_footer_text_content);
        footerProgress = (ProgressWheel) footerView.findViewById(R.id.layout_load_more_view_footer_progress_wheel);

        addFooterView(footerView);
        // Calls super because this class's own setOnScrollListener only stores the client
        // listener.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if (null != loadMoreListener) {
            // When the bottom of the list is reached while scrolling, flip the 'loading'
            // boolean to true to avoid triggering a new load before the current load is complete.
            if (visibleItemCount == totalItemCount) {
                // All rows, footer included, fit on screen, so there is nothing to scroll toward
                // and the footer stays empty.
                footerProgress.setVisibility(View.GONE);
                footerText.setVisibility(View.GONE);
            } else {
                // totalItemCount counts the footer too. With first 10, visible 5 and total 15, the
                // sum 15 reaches the total, so the end is reached.
                boolean loadMore =
                        firstVisibleItem + visibleItemCount >= totalItemCount;
                // Requiring a non-idle state means only scrolling, not a layout pass at rest,
                // starts a load.
                if (!loading && loadMore && scrollState != SCROLL_STATE_IDLE) {
                    if (!canLoadMore) {
                        footerText.setVisibility(View.VISIBLE);
                    } else {
                        footerProgress.setVisibility(View.VISIBLE);
                        footerText.setVisibility(View.INVISIBLE);
                        loading = true;
                        loadMore();
                    }
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Hides the end text whatever the new value. It reappears only when a later scroll reaches
        // the end while loading is disabled.
        footerText.setVisibility(View.INVISIBLE);
    }

    /**
     * Public, so callers can request a load directly; this path neither sets loading nor shows the
     * progress wheel.
     */
    public void loadMore() {
        Log.d(TAG, "onLoadMore");
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void finishLoading() {
        loading = false;
        // Leaves footerText as it is, so it keeps whatever visibility setCanLoadMore or onScroll
        // last gave it.
        footerProgress.setVisibility(View.GONE);
    }

    public DefaultFooterViewManager getFooterViewManager() {
        return footerViewManager;
    }

    /**
     * Sets what the footer offers; END_OF_LIST stops further loads and shows the end text.
     */
    public class DefaultFooterViewManager {

        public void setMode(Mode mode) {
            // END_OF_LIST is the only constant, so that mode turns loading off, while null turns
            // it back on.
            setCanLoadMore(mode != Mode.END_OF_LIST);
        }
    }

    public static enum Mode {
        END_OF_LIST
    }

    public static interface OnLoadMoreListener {

        /**
         * Called when the list reaches the last item (the last item is visible
         * to the user) A call to {@link LoadMoreListView#finishLoading()} is
         * expected to indicate that the loading has completed
         */
        void onLoadMore();
    }

}
