/*
 * Handles the reply to posting a comment: success shows a fixed toast, clears the input and
 * reloads page 1 of the comments in refresh mode so the list is rebuilt. On failure, code
 * 101001106 opens login and posts a close event, and any other code toasts the server message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

 class CommentPostResponseListener implements Response.Listener<JSONObject> {
	
	final CoachArticleCommentActivity activity;
	
	CommentPostResponseListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
		try {
			ResultBean<String> result = mapper.readValue(json.toString(),
					new CommentPostResultType(this));
			if (result.isSuccess()) {
				CommonUtils.showToast(activity,
						"评论成功");
				activity.clearCommentInput();
				// Page 1 is set before loading, as in the pull-to-refresh handler, so paging
				// restarts with the reloaded list.
				activity.pageNumber = 1;
				activity.loadCommentList(true,false);
			} else {
				if (result.getCode() == 101001106) {
					CommonUtils.startLoginActivity(activity);
					EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
				} else {
					CommonUtils.showToast(activity,
							result.getMessage());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
