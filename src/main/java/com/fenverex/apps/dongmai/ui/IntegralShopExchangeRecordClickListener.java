/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps;
 * each accepted tap calls IntegralShopActivity.exchangeRecord.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralShopExchangeRecordClickListener extends DebouncingOnClickListener {
	final IntegralShopActivity$$ViewInjector injector;
	final IntegralShopActivity activity;

	IntegralShopExchangeRecordClickListener(
			IntegralShopActivity$$ViewInjector injector,
			IntegralShopActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.exchangeRecord();
	}
}
