/*
 * Parses the article reply into ResultBean<CoachArticleBean>, stores the article on the activity
 * and hands it to the list adapter. Failures follow the comment listener's pattern: code 101001106
 * opens the login screen and posts a close event on EventBus, other failures toast the server
 * message, and a null result does nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

 class CoachArticleResponseListener implements Response.Listener<JSONObject> {

	final CoachArticleCommentActivity activity;

	CoachArticleResponseListener(CoachArticleCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
		try {
			LogUtil.e("CoachArticleCommentActivity--->",
					json.toString());
			ResultBean<CoachArticleBean> result = mapper.readValue(json.toString(), new CoachArticleResultType(this));
			if (result != null && result.isSuccess()) {
				activity.coachArticleBean = result.getResult();
				// A successful reply without an article sets the field to null but leaves the
				// adapter showing what it had.
				if (activity.coachArticleBean != null) {
					activity.adapter.setArticle(activity.coachArticleBean);
				}
			} else if (result != null && result.getCode() == 101001106) {
				CommonUtils.startLoginActivity(activity);
				EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
			} else if (result != null) {
				CommonUtils.showToast(activity,
						result.getMessage());
			}

		} catch (IOException e) {
			// Parse errors are only printed; no toast or view change follows.
			e.printStackTrace();
		}
	}
}
