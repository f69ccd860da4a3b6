package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only stops the refresh spinner; the progress wheel and load-more footer are not touched and no
 * toast is shown.
 */
class CommentErrorListener implements Response.ErrorListener{

    final CommentActivity activity;

    CommentErrorListener(CommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if(activity.commentSwipeRefreshLayout.isRefreshing()){
            activity.commentSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
