/*
 * Accepts a failed request and does nothing with it, so the activity's screen and fields stay as
 * they were.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CoachDetailNoopErrorListener implements Response.ErrorListener {
    final CoachDetailInfoActivity activity;

    CoachDetailNoopErrorListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
