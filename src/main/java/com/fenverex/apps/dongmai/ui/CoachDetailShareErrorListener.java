/*
 * Accepts a failed share-report request and does nothing, so the shown share count and other state
 * stay unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CoachDetailShareErrorListener implements Response.ErrorListener {

    final CoachDetailInfoActivity activity;
    CoachDetailShareErrorListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
