/*
 * Debounced click handler attached by the crop screen's view injector; a tap calls nextStep, while
 * rapid repeat taps are filtered by the base class.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropImageNextClickListener extends DebouncingOnClickListener {

	final CropImageActivity$$ViewInjector injector;
	final CropImageActivity activity;
	
	CropImageNextClickListener(CropImageActivity$$ViewInjector injector,CropImageActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.nextStep();
	}

}
