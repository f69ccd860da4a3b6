package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtil;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.SharedPreferencesUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Handles the login reply: saves the user, opens home and closes the welcome screens.
 */
class LoginResponseListener3 implements Response.Listener<JSONObject> {
	
	final WelcomeActivity activity;
	
	LoginResponseListener3(WelcomeActivity activity) {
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
					new LoginResultType2(this));
			LogUtil.e("LoginActivity->JsonObject", json.toString());
			if (result.isSuccess()) {
				CommonUtil.showToast(activity, "登录成功");
				SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(
						activity, "login_info_preferences");
				// The user is saved before HomeActivity starts, so home can read it at once.
				sp.saveUserInfo(result.getResult());
				activity.startActivity(new Intent(activity,
						HomeActivity.class));
				// The close event reaches other welcome-screen subscribers; finish closes this
				// one.
				EventBus.a().e(
						new MessageEvent("close_welcome_activity"));
				activity.finish();
			} else {
				CommonUtil.showToast(activity,
						result.getMessage());
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Only a parse failure lands here; network errors go to the error listener.
			CommonUtil.showToast(activity, "登录失败,请重新登录");
		}
	}
}
