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
		// A network failure clears both the wheel and the refresh spinner, whichever load started.
		// It then shows a fixed toast.
		activity.progressWheel.setVisibility(View.GONE);
		if (activity.integralRecordSwipeRefreshLayout.isRefreshing()) {
			activity.integralRecordSwipeRefreshLayout.setRefreshing(false);
		}
		CommonUtils.showShortToast(activity, "获取信息失败");
	}
}
