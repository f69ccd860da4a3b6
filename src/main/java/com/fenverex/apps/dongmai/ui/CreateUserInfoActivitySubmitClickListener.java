/*
 * Calls CreateUserInfoActivity.submit; any checking and sending of the form happen in the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that submits the user info form. The injector reference is kept but not used.
 */
class CreateUserInfoActivitySubmitClickListener extends DebouncingOnClickListener {

	final CreateUserInfoActivity$$ViewInjector injector;
	final CreateUserInfoActivity activity;
	
	/**
	 * Created by the view injector at binding time, together with the activity whose submit it
	 * calls.
	 */
	CreateUserInfoActivitySubmitClickListener(CreateUserInfoActivity$$ViewInjector injector,CreateUserInfoActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {

		activity.submit();
	}
		
}
