package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Network failure for the coach list: clears the loading indicators whatever the load type, puts
 * page back to the last page shown, then shows a toast.
 */
class CoachCenterInfoErrorListener implements Response.ErrorListener {

    final CoachCenterFragment fragment;

    CoachCenterInfoErrorListener(CoachCenterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressWheel.setVisibility(View.GONE);
        if(fragment.swipeRefreshLayout.isRefreshing()){
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        fragment.coachCenterListView.finishLoading();
        if(fragment.coachInfoResult != null){
            fragment.page = fragment.coachInfoResult.getPage();
        }
        CommonUtils.showShortToast(fragment.getActivity(), "获取信息失败");
    }
}
