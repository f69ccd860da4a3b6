/*
 * Handles the login reply by parsing it into a ResultBean<UserInfoBean>. On success it saves the
 * user info to the login_info_preferences store, opens the home screen, posts
 * close_welcome_activity and finishes the login screen. A refused login toasts the server message,
 * and an unparseable reply toasts a fixed failure text.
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

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
	final LoginActivity activity;

	LoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.configure(
				DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			ResultBean<UserInfoBean> resultBody;
			resultBody = objectMapper.readValue(response.toString(),
					new UserInfoTypeReference(this));
			if (resultBody != null && resultBody.isSuccess()) {

				LogUtil.log("LoginActivity---success: ",
						resultBody.getResult().toString() + "----"
								+ resultBody.isSuccess());
				CommonUtils.showShortToast(activity, "登录成功");
				UserInfoBean userInfo = resultBody.getResult();
				// The saved password is the activity's encryptedPassword, which overwrites
				// whatever the reply held.
				userInfo.setPassword(activity.encryptedPassword);
				UserPreferences.getInstance(activity,
						"login_info_preferences").saveUserInfo(
						userInfo);
				// Home is started before this activity finishes, and the event lets a listening
				// welcome screen close as well.
				activity.startActivity(new Intent(activity, HomeActivity.class));
				EventBus.getDefault()
						.post(new MessageEvent("close_welcome_activity"));
				activity.finish();
			} else {
				CommonUtils.showShortToast(activity, resultBody.getMessage());
			}
		} catch (IOException e) {
			CommonUtils.showShortToast(activity, "登录失败,请重新登录");
			e.printStackTrace();
		}
	}
}
