/*
 * Watches every global layout pass of the comment screen's root container. When the gap between
 * the window's root view and that container changes and drops below 500 pixels, it resets the
 * comment input to its default hint, empties it, and clears the reply target.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.ViewTreeObserver;

import com.fenverex.apps.dongmai.R;

class CoachArticleKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private int lastKeyboardHeight;
	final CoachArticleCommentActivity activity;

	CoachArticleKeyboardListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
		lastKeyboardHeight = 0;
	}

	@Override
	public void onGlobalLayout() {
		// The root view height minus the container height is the space taken below the container,
		// e.g. 1920 - 1200 = 720 while the keyboard is up.
		int heightDiff = activity.rlRootContainer.getRootView().getHeight()
				- activity.rlRootContainer.getHeight();
		// Only a change in the gap is acted on, so repeated layouts at the same height don't clear
		// the text again.
		if (lastKeyboardHeight != heightDiff) {
			lastKeyboardHeight = heightDiff;
			// a small height difference means the soft keyboard was closed
			if (heightDiff < 500) {
				activity.etInputComment.setHint(activity.getResources()
						.getString(
								R.string.activity_comment_add_comment_input_hint_text));
				activity.etInputComment.getText().clear();

				activity.replyContent = "";
				activity.toUserId = null;
			}
		}
	}
}
