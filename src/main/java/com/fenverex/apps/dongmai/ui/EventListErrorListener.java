/*
 * Volley error callback for EventFragment's list request. It stops the pull-to-refresh spinner
 * only if one is running, then shows a short toast asking the user to load again.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class EventListErrorListener implements Response.ErrorListener{
    final EventFragment fragment;
    EventListErrorListener(EventFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        if(fragment.swipeRefreshLayout.isRefreshing()){
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        CommonUtils.showShortToast(fragment.getActivity(),"加载列表失败,请重新加载");
    }
}
