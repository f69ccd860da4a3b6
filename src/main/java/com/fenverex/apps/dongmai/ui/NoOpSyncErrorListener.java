/*
 * Volley error handler for the progress sync request that ignores failures; nothing on the
 * activity changes.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoOpSyncErrorListener implements Response.ErrorListener {
    final VideoPlayActivity activity;

    NoOpSyncErrorListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
