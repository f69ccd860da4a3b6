/*
 * Parses the JSON login reply into a ResultBean<UserInfoBean> and acts on its success flag. On
 * success the user is saved to the "login_info_preferences" store, the home screen opens, a
 * "close_welcome_activity" event is posted and the login screen finishes. A parse failure shows
 * the same fixed login-failed toast as the network error listener.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.android.volley.Response;
import com.fenverex.apps.dongmai.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles the login reply. Unknown JSON fields are ignored so that extra server fields do not
 * break parsing.
 */
class ThirdLoginResponseListener implements Response.Listener<JSONObject> {
    final LoginActivity activity;

    ThirdLoginResponseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A new mapper is built for each reply.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // The JSONObject is turned back into a string for Jackson; LoginResultType supplies
            // the generic result type.
            ResultBean<UserInfoBean> user = mapper.readValue(response.toString(), new LoginResultType(this));
            // Logged only after a successful parse; when readValue throws, control jumps to the
            // catch and this log is skipped.
            LogUtil.e("LoginActivity->JsonObject", response.toString());
            // Order matters on success: save the user, open home, tell the welcome screen to
            // close, then finish this activity.
            if (user.isSuccess()) {
                CommonUtils.showShortToast(this.activity, "登录成功");
                // getResult is cast to UserInfoBean before saving, so later token reads find this
                // user's data.
                UserPreferences.getInstance(this.activity, "login_info_preferences").saveUserInfo((UserInfoBean) user.getResult());
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                EventBus.getDefault().post(new MessageEvent("close_welcome_activity"));
                this.activity.finish();
                return;
            }
            // On a server-side failure the server's own message is shown to the user.
            CommonUtils.showShortToast(this.activity, user.getMessage());
        } catch (IOException e) {
            // Catches Jackson's parse and mapping errors, which are IOExceptions; the trace is
            // printed and the user is asked to log in again.
            e.printStackTrace();
            CommonUtils.showShortToast(this.activity, "登录失败,请重新登录");
        }
    }
}
