/*
 * Debounced click handler attached by the view injector of the coach article comment screen; a tap
 * calls clickCommentInput, and rapid repeat taps are filtered by the base class.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachArticleCommentClickListener extends DebouncingOnClickListener {

	final CoachArticleCommentActivity$$ViewInjector injector;
	final CoachArticleCommentActivity activity;
	
	CoachArticleCommentClickListener(CoachArticleCommentActivity$$ViewInjector injector,CoachArticleCommentActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.clickCommentInput();
	}

}
