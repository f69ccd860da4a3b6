/*
 * A scroll that reaches the bottom turns the loading flag on and calls the listener, and
 * finishLoading turns it off. Between the two, further scrolls at the bottom do nothing, so
 * without finishLoading no further load starts.
 */
package com.fenverex.apps.dongmai.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Asks for more data when a downward scroll reaches the bottom of a RecyclerView, once per load:
 * finishLoading() must be called before the next load starts. The footer views may be null.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private final RelativeLayout footerView;
    private final TextView footerText;
    private final ProgressWheel footerProgress;
    private final LoadMoreRecyclerView.OnLoadMoreListener loadMoreListener;

    private boolean loading = false;

    public LoadMoreScrollListener(RelativeLayout footerView, TextView footerText, ProgressWheel footerProgress,
                                  LoadMoreRecyclerView.OnLoadMoreListener loadMoreListener) {
        this.footerView = footerView;
        this.footerText = footerText;
        this.footerProgress = footerProgress;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 excludes upward scrolls and the zero-offset calls made after layout;
        // canScrollVertically(1) returning false means the bottom is reached.
        if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
            loading = true;
            // Only footerView is checked, so footerText and footerProgress must be set whenever
            // footerView is.
            if (footerView != null) {
                footerView.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.INVISIBLE);
                footerProgress.setVisibility(View.VISIBLE);
            }
            loadMoreListener.onLoadMore();
        }
    }

    public void finishLoading() {
        loading = false;
        // Only the spinner is hidden; the footer stays visible and its text stays invisible.
        if (footerView != null) {
            footerProgress.setVisibility(View.GONE);
        }
    }
}
