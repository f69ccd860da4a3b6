/*
 * Volley error callback for a detail-screen request; it takes no action, so a failed request
 * leaves the screen unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrainDetailErrorListener implements Response.ErrorListener {

    final TrainDetailActivity activity;

    TrainDetailErrorListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
