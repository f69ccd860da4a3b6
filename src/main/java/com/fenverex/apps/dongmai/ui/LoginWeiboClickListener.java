/*
 * Debounced click handler via ButterKnife's DebouncingOnClickListener; each accepted tap calls
 * LoginActivity.thirdWeiboLogin.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginWeiboClickListener extends DebouncingOnClickListener {
	final LoginActivity$$ViewInjector injector;
	final LoginActivity activity;

	LoginWeiboClickListener(LoginActivity$$ViewInjector injector,
			LoginActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.thirdWeiboLogin();
	}
}
