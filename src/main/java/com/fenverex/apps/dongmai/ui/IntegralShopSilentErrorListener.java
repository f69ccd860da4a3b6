/*
 * Volley error callback whose handler does nothing: no toast and no indicator change, so a failed
 * request leaves the screen as it was.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IntegralShopSilentErrorListener implements Response.ErrorListener {
	final IntegralShopActivity activity;

	IntegralShopSilentErrorListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {}
}
