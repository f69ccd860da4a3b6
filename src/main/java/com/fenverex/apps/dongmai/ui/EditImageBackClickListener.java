/*
 * Debounced click handler attached by the image editing screen's view injector; a tap calls the
 * screen's back method, with rapid repeats filtered.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditImageBackClickListener extends DebouncingOnClickListener {

	final EditImageActivity$$ViewInjector injector;
	final EditImageActivity activity;
	
	EditImageBackClickListener(EditImageActivity$$ViewInjector injector,EditImageActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.back();
	}

}
