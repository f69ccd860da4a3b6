/*
 * Volley success handler for the share request on the coach article comment screen. It parses the
 * JSON reply with Jackson into a ResultBean of String and, on success, passes the result string to
 * updateShareCount as the new share count. The expired-token code sends the user to login and
 * posts a close event. Other failure codes are dropped, and a parse error only prints its stack
 * trace.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class ShareResponseListener implements Response.Listener<JSONObject> {
  final CoachArticleCommentActivity activity;

  ShareResponseListener(CoachArticleCommentActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(JSONObject jsonObject) {
    LogUtil.e("TrainDetailActivity----> share: ", jsonObject.toString());
    ObjectMapper objectMapper = new ObjectMapper();
    // Failing on unknown properties is turned off, so extra fields in the reply do not make
    // readValue throw.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      ResultBean<String> resultBean =
          objectMapper.readValue(jsonObject.toString(), new StringResultType(this));
      if (resultBean.isSuccess()) {
        String shareCounts = resultBean.getResult();
        activity.updateShareCount(shareCounts);
      } else if (resultBean.getCode() == 101001106) {
        // token expired: go back to login and close open screens
        CommonUtils.startLoginActivity(activity);
        EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
