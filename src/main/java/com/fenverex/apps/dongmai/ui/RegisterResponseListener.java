/*
 * Handles the Volley reply to a registration request, parsed into a result wrapping the new user's
 * info. On success it posts a close event for the register screen, stores the user as login info,
 * opens the home screen, posts a close event for the welcome screen and finishes itself. A failing
 * result shows the server message; a parse error is only logged.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<JSONObject> {

	final CreateUserInfoActivity activity;
	
	RegisterResponseListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			ResultBean<UserInfoBean> result =  mapper.readValue(response.toString(), new RegisterResultType(this));
			if(result.isSuccess()){
				EventBus.getDefault().post(new MessageEvent("close_register_activity_subscriber"));

				UserInfoBean currentUserInfo = (UserInfoBean)result.getResult();
				// The reply's user info gets the activity's hashed password before saving, so the
				// stored login record includes it.
				currentUserInfo.setPassword(activity.hashedPassword);
				//模拟登录
				UserPreferences.getInstance(activity,"login_info_preferences").saveUserInfo(currentUserInfo);
				//模拟home
				Intent homeIntent = new Intent(activity,HomeActivity.class);
				activity.startActivity(homeIntent);
				//销毁welcome
				EventBus.getDefault().post(new MessageEvent("close_welcome_activity"));
				// finish runs last, after the home screen has been started and both close events
				// posted.
				activity.finish();
			}else{
				
				CommonUtils.showShortToast(activity, result.getMessage());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
