/*
 * Volley error callback for an exchange request: hides the shop's progress wheel and shows a fixed
 * short failure toast, leaving the list and score as they were.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class ExchangeErrorListener implements Response.ErrorListener {
	final IntegralShopActivity activity;

	ExchangeErrorListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressWheel.setVisibility(View.GONE);
		CommonUtils.showShortToast(activity, "兑换失败");
	}
}
