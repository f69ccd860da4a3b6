/*
 * Volley error handler for the adage request that drops every failure, leaving the activity's
 * state as it was.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoOpAdageErrorListener implements Response.ErrorListener {
    final VideoPlayActivity activity;

    NoOpAdageErrorListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
