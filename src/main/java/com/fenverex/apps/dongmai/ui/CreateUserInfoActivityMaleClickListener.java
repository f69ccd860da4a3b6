/*
 * Calls CreateUserInfoActivity.switchToMale; the gender state and how it is shown are kept in the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that switches the gender choice to male. The injector reference is kept but not
 * used.
 */
class CreateUserInfoActivityMaleClickListener extends DebouncingOnClickListener {

	final CreateUserInfoActivity$$ViewInjector injector;
	final CreateUserInfoActivity activity;
	
	/**
	 * Created by the view injector at binding time, together with the activity whose method it
	 * calls.
	 */
	CreateUserInfoActivityMaleClickListener(CreateUserInfoActivity$$ViewInjector injector,CreateUserInfoActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.switchToMale();
	}

}
