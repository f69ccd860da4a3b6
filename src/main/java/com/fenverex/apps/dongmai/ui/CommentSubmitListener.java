/*
 * Handles the Volley reply to posting a comment. The reply is parsed into a result wrapper; on
 * success it toasts, resets the input and reloads comments from page 1. A failure code tied to
 * token expiry opens login and posts a close event; any other failure shows the server message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CommentSubmitListener implements Response.Listener<JSONObject> {

	final CommentActivity activity;
	
	CommentSubmitListener(CommentActivity activity){
		this.activity = activity;		
	}
	
	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			// The JSONObject is re-serialised to text for Jackson; a parse IOException is only
			// logged, so the user then sees no feedback.
			ResultBean<String> result =  mapper.readValue(response.toString(), new CommentResultType(this));
			if(result.isSuccess()){
				CommonUtils.showShortToast(activity, "评论成功");
				
				activity.resetInput();
				
				activity.page = 1;
				activity.loadComments(true, false);
			}else{
				// token has expired: log in again and close this screen
				if(result.getCode() == 101001106){
					CommonUtils.startLoginActivity(activity);
					EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
				}else{
					CommonUtils.showShortToast(activity, result.getMessage());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
