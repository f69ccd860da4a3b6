/*
 * Volley error callback that absorbs failures of a detail-screen request, showing nothing and
 * leaving the activity state as it is.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrainDetailSilentErrorListener implements Response.ErrorListener {

    final TrainDetailActivity activity;

    TrainDetailSilentErrorListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
