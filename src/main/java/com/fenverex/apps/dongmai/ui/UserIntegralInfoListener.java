/*
 * Handles the reply to the user score request on the shop screen by parsing it into a
 * ResultBean<UserScoreBean>. On success it stores the result on the activity and shows it. A
 * refused request either sends the user to login and posts close_self_by_token_overdue, or toasts
 * the server message; a parse failure is only logged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserScoreBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class UserIntegralInfoListener implements Response.Listener<JSONObject> {
	final IntegralShopActivity activity;

	UserIntegralInfoListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.configure(
				DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			LogUtil.e("UserIntegralInfo--->", response.toString());
			ResultBean<UserScoreBean> resultBody = objectMapper.readValue(
					response.toString(), new UserScoreTypeReference(this));

			if (resultBody != null && resultBody.isSuccess()) {
				// userScore is overwritten even with null, but showScore runs only for a non-null
				// score, so it never sees null.
				activity.userScore = resultBody.getResult();
				if (activity.userScore != null) {
					activity.showScore();
				}
			} else {
				// A null body takes neither branch and shows nothing.
				if (resultBody != null
						&& resultBody.getCode() == 101001106) {
					CommonUtils.startLoginActivity(activity);
					EventBus.getDefault().post(
							new MessageEvent("close_self_by_token_overdue"));
				} else if (resultBody != null) {
					CommonUtils.showShortToast(activity,
							resultBody.getMessage());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
