/*
 * Error path for a train list request: it hides the progress wheel if this request showed it, ends
 * any running swipe refresh, and shows a toast asking the user to reload.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class TrainListErrorListener implements Response.ErrorListener {

    final TrainFragment fragment;
    /**
     * True when the request was started with the progress wheel shown, so only then is the wheel
     * hidden here.
     */
    final boolean showProgress;

    TrainListErrorListener(TrainFragment fragment, boolean showProgress) {
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (showProgress) {
            fragment.progressWheel.setVisibility(View.GONE);
        }
        if (fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        CommonUtils.showShortToast(fragment.getActivity(),
                "加载列表失败,请重新加载");
    }
}
