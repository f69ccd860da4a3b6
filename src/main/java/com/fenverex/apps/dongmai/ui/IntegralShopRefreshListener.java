/*
 * Pull-to-refresh handler: resets pageNumber to 1 and reloads in refresh mode, so the response
 * replaces the list and stops the spinner.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class IntegralShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final IntegralShopActivity activity;

	IntegralShopRefreshListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		/* 刷新商品列表 */
		activity.pageNumber = 1;
		activity.loadCommodities(true, false);
	}
}
