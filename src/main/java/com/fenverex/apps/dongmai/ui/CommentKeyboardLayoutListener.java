/*
 * Watches layout passes of the comment screen to detect the soft keyboard closing, then turns the
 * input from reply mode back into a plain comment.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.ViewTreeObserver;

import com.fenverex.apps.dongmai.R;

class CommentKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final CommentActivity activity;
	private int lastKeyboardHeight;
	
	CommentKeyboardLayoutListener(CommentActivity activity){
		this.activity = activity;
		this.lastKeyboardHeight = 0;
	}
	
	@Override
	public void onGlobalLayout() {
		// The gap between root view height and layout height approximates the keyboard height,
		// e.g. 1920 - 1100 = 820 px while open.
		int heightDiff = activity.rlRootLayout.getRootView().getHeight() - activity.rlRootLayout.getHeight();
		// Work happens only when the gap changes, so repeated layouts at the same gap do not clear
		// text again.
		if(lastKeyboardHeight != heightDiff){
			lastKeyboardHeight = heightDiff;
			// keyboard hidden: reset the input back to a plain comment
			if(heightDiff < 100){
				activity.etInputComment.setHint(activity.getResources().getString(R.string.activity_comment_add_comment_input_hint_text));
				activity.etInputComment.getText().clear();
				activity.replyName = "";
				activity.toUserId = null;				
			}
		}
		
	}

}
