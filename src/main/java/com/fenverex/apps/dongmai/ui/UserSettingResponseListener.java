/*
 * Parses the settings save reply into a ResultBean and branches on it. On success it copies the
 * activity's trainSetting and wifiSetting fields into the user_setting_info_state_preferences
 * store. On code 101001106 it opens login and posts close_self_by_token_overdue. Any other failure
 * code does nothing, so the preferences keep their earlier values even if the activity fields
 * already hold the new switches. The activity must set both fields before the request is sent,
 * because they are read only when the reply arrives.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles the reply to saving settings. The switch values are written locally only when the server
 * accepts them.
 */
class UserSettingResponseListener implements Response.Listener<JSONObject> {
  /**
   * Owner of trainSetting and wifiSetting, which are read at reply time, and the context for the
   * preferences and for login.
   */
  final SettingActivity activity;

  UserSettingResponseListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(JSONObject jsonObject) {
    ObjectMapper objectMapper = new ObjectMapper();
    // Unknown JSON fields are ignored, so extra server fields do not make parsing throw.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      // The raw reply is logged before parsing, so it still appears when parsing fails.
      LogUtil.e("SettingActivity--->", jsonObject.toString());
      ResultBean<String> resultBean =
          objectMapper.readValue(jsonObject.toString(), new SettingSaveTypeReference(this));
      if (resultBean != null && resultBean.isSuccess()) {
        // Both switches are written to the same preferences file name, so they must match the file
        // the settings screen reads.
        UserPreferences.getInstance(activity, "user_setting_info_state_preferences")
            .saveTrainNoticeSwitch(activity.trainSetting);
        UserPreferences.getInstance(activity, "user_setting_info_state_preferences")
            .saveWifiNoticeSwitch(activity.wifiSetting);
      } else if (resultBean != null && resultBean.getCode() == 101001106) {
        // token expired: go back to login and close open screens
        CommonUtils.startLoginActivity(activity);
        EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      }
    } catch (IOException e) {
      // On a parse failure nothing is saved locally, so local state stays as it was before the
      // save.
      e.printStackTrace();
    }
  }
}
