/*
 * onErrorResponse has an empty body, so a failed request shows nothing to the user and leaves the
 * screen as it was.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for article comments; failures are ignored.
 */
class ShareCountErrorListener implements Response.ErrorListener {

    final CoachArticleCommentActivity activity;

    ShareCountErrorListener(CoachArticleCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
