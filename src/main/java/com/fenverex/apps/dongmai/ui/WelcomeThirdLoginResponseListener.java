/*
 * Parses the third-party login reply into a ResultBean of UserInfoBean. On success it saves the
 * user to the login_info_preferences store, starts HomeActivity, posts close_welcome_activity and
 * finishes the welcome activity. On failure it shows the server's message and stays on the screen.
 * The preferences are written first, and finish runs last, after startActivity has used the
 * activity as its context.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Handles the login reply: saves the user, opens home and closes the welcome screens.
 */
class WelcomeThirdLoginResponseListener implements Response.Listener<JSONObject> {
	
	final WelcomeActivity activity;
	
	WelcomeThirdLoginResponseListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject json) {
		ObjectMapper mapper = new ObjectMapper();
		// Fields the server adds that are not in the beans are ignored instead of failing the
		// parse.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
		try {
			ResultBean<UserInfoBean> result = mapper.readValue(json.toString(),
					new WelcomeThirdLoginResultType(this));
			// Logging comes after parsing, so a reply that fails to parse is not logged.
			LogUtil.e("LoginActivity->JsonObject", json.toString());
			if (result.isSuccess()) {
				CommonUtils.showToast(activity, "登录成功");
				// getResult() is stored as it is; a successful reply whose result is null passes
				// null to saveUserInfo.
				UserPreferences sp = UserPreferences.getInstance(
						activity, "login_info_preferences");
				// The user is saved before HomeActivity starts, so home can read it at once.
				sp.saveUserInfo(result.getResult());
				activity.startActivity(new Intent(activity,
						HomeActivity.class));
				// The close event reaches other welcome-screen subscribers; finish closes this
				// one.
				EventBus.getDefault().post(
						new MessageEvent("close_welcome_activity"));
				activity.finish();
			} else {
				CommonUtils.showToast(activity,
						result.getMessage());
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Only a parse failure lands here; network errors go to the error listener.
			CommonUtils.showToast(activity, "登录失败,请重新登录");
		}
	}
}
