/*
 * Built with the CommentActivity that sends the request, and handed to Volley as that request's
 * error callback.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the comment request. It is empty, so network failures give no feedback.
 */
class CommentSubmitErrorListener implements Response.ErrorListener {

	final CommentActivity activity;
	
	CommentSubmitErrorListener(CommentActivity activity){
		this.activity = activity;		
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
