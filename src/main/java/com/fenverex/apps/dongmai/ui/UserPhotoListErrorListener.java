/*
 * On a failed photo list request it always hides the progress wheel and stops the swipe refresh
 * spinner if it is running; the user sees no message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserPhotoListErrorListener implements Response.ErrorListener {

    final UserPhotoWaterfallListActivity activity;

    UserPhotoListErrorListener(UserPhotoWaterfallListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
        if (activity.userPhotoListSwipeLayout.isRefreshing()) {
            activity.userPhotoListSwipeLayout.setRefreshing(false);
        }
    }
}
