/*
 * Volley success handler for the user info request on the settings screen. It parses the reply
 * into a ResultBean of UserInfoBean, ignoring unknown fields. It then stores the result as the
 * activity's userInfoBean before calling refreshUserInfoView. The expired-token code sends the
 * user to login and posts a close event. Other codes and parse errors leave the screen and
 * userInfoBean unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<JSONObject> {
  final SettingActivity activity;

  UserInfoResponseListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(JSONObject jsonObject) {
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      LogUtil.e("SettingActivity--->", jsonObject.toString());

      ResultBean<UserInfoBean> resultBean =
          objectMapper.readValue(jsonObject.toString(), new SettingUserInfoTypeReference(this));
      if (resultBean != null && resultBean.isSuccess()) {
        // The field is assigned before the refresh call, and a null result is stored as it stands.
        activity.userInfoBean = resultBean.getResult();
        activity.refreshUserInfoView();
      } else if (resultBean != null && resultBean.getCode() == 101001106) {
        // token expired: go back to login and close open screens
        CommonUtils.startLoginActivity(activity);
        EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
