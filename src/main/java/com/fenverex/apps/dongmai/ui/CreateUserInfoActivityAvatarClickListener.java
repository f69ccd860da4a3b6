/*
 * Sends a click on the avatar control to CreateUserInfoActivity.selectAvatar; the base class's
 * onClick calls doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the avatar control, which opens avatar selection. The injector reference is
 * kept but not used.
 */
class CreateUserInfoActivityAvatarClickListener extends DebouncingOnClickListener {

	final CreateUserInfoActivity$$ViewInjector injector;
	final CreateUserInfoActivity activity;
	
	/**
	 * Created by the screen's view injector while views are bound, with the injector itself and
	 * the activity being bound.
	 */
	CreateUserInfoActivityAvatarClickListener(CreateUserInfoActivity$$ViewInjector injector,CreateUserInfoActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.selectAvatar();
	}

}
