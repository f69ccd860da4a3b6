/*
 * Debounced click handler via ButterKnife's DebouncingOnClickListener; each accepted tap calls
 * LoginActivity.login.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
	final LoginActivity$$ViewInjector injector;
	final LoginActivity activity;

	LoginSubmitClickListener(LoginActivity$$ViewInjector injector,
			LoginActivity activity) {
		this.injector = injector;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.login();
	}
}
