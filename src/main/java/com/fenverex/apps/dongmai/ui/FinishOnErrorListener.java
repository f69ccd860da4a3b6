/*
 * Volley error handler that closes the VideoPlayActivity on any request failure, whatever the
 * VolleyError holds.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FinishOnErrorListener implements Response.ErrorListener {
    final VideoPlayActivity activity;

    FinishOnErrorListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.finish();
    }
}
