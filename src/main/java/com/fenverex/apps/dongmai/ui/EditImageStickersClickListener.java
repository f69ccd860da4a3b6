/*
 * Debounced click handler attached by the image editing screen's view injector; a tap calls
 * switchToStickers, while rapid repeat taps are filtered by the base class.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditImageStickersClickListener extends DebouncingOnClickListener {

	final EditImageActivity$$ViewInjector injector;
	final EditImageActivity activity;
	
	EditImageStickersClickListener(EditImageActivity$$ViewInjector injector,EditImageActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.switchToStickers();
	}

}
