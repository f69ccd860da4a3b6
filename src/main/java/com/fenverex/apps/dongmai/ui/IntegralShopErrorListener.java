/*
 * Volley error callback for shop list loads: hides the progress wheel and, if it is spinning, the
 * pull-to-refresh spinner, then shows a fixed toast.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class IntegralShopErrorListener implements Response.ErrorListener {
	final IntegralShopActivity activity;

	IntegralShopErrorListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressWheel.setVisibility(View.GONE);
		if (activity.swipeRefreshLayout.isRefreshing()) {
			activity.swipeRefreshLayout.setRefreshing(false);
		}
		CommonUtils.showShortToast(activity, "获取信息失败");
	}
}
