/*
 * Error callback for a share request made from TrainDetailActivity; it takes no action, so a
 * failed request leaves the screen as it was.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShareErrorListener implements Response.ErrorListener {

    final TrainDetailActivity activity;

    ShareErrorListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
