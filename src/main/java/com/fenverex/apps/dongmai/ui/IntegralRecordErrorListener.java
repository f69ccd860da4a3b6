package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class IntegralRecordErrorListener implements Response.ErrorListener {
	final IntegralRecordActivity activity;

	IntegralRecordErrorListener(IntegralRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// A network failure clears the wheel, the refresh spinner and the load-more footer,
		// whichever load started, and puts page back to the last page shown. It then shows a
		// fixed toast.
		activity.progressWheel.setVisibility(View.GONE);
		if (activity.integralRecordSwipeRefreshLayout.isRefreshing()) {
			activity.integralRecordSwipeRefreshLayout.setRefreshing(false);
		}
		activity.integralRecordListView.finishLoading();
		if (activity.resultBean != null) {
			activity.page = activity.resultBean.getPage();
		}
		CommonUtils.showShortToast(activity, "获取信息失败");
	}
}
