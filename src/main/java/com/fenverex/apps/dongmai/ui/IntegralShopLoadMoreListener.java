/*
 * Load-more handler for the commodity list footer.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class IntegralShopLoadMoreListener
		implements
			LoadMoreListView.OnLoadMoreListener {
	final IntegralShopActivity activity;

	IntegralShopLoadMoreListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// commodityResult must already be set by a successful list load. With page 2 of 3 it asks
		// for page 3; at page 3 of 3 it only closes the footer.
		if (activity.pageNumber < activity.commodityResult.getPageCount()) {
			activity.pageNumber++;
			activity.loadCommodities(false, true);
		} else {
			activity.integralShopListView.finishLoading();
		}
	}
}
