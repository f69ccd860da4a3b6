package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

/**
 * Network failure clears the progress wheel, the refresh spinner and the load-more footer, puts
 * page back to the last page shown, then shows a toast; the list keeps its current rows.
 */
class IntegralExchangeRecordErrorListener implements Response.ErrorListener {
    final IntegralExchangeRecordActivity activity;
    IntegralExchangeRecordErrorListener(IntegralExchangeRecordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
        if (activity.swipeRefreshLayout.isRefreshing()) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
        activity.integralExchangeRecordListView.finishLoading();
        if (activity.resultBean != null) {
            activity.page = activity.resultBean.getPage();
        }
        CommonUtils.showShortToast(activity, "获取信息失败");
    }
}
