/*
 * Forwards the click to CreateUserInfoActivity.back; what going back does is decided by the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back control of the user info screen. The injector reference is kept but
 * not used.
 */
class CreateUserInfoActivityBackClickListener extends DebouncingOnClickListener
{
	final CreateUserInfoActivity$$ViewInjector injector;
	final CreateUserInfoActivity activity;

	/**
	 * Created by the view injector at binding time, which passes in itself and the activity to
	 * forward to.
	 */
	CreateUserInfoActivityBackClickListener(CreateUserInfoActivity$$ViewInjector injector,CreateUserInfoActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view)
	{
		activity.back();
	}
}
