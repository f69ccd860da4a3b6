/*
 * Volley error handler that does nothing with the error, so a failed request leaves the activity
 * unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoOpVolleyErrorListener implements Response.ErrorListener {
    final VideoPlayActivity activity;

    NoOpVolleyErrorListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
