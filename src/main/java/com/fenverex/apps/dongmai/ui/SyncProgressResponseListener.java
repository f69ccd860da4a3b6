/*
 * Handles the reply to a training progress sync from VideoPlayActivity. The JSON is parsed into a
 * ResultBean with a String result. On success two EventBus events ask for the day's completion
 * state and the training timeline list to refresh; code 101001106 opens the login screen and posts
 * close_self_by_token_overdue.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class SyncProgressResponseListener implements Response.Listener<JSONObject> {
    final VideoPlayActivity activity;

    SyncProgressResponseListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ResultBean<String> resultBean = objectMapper.readValue(response.toString(), new SyncProgressTypeReference(this));
            // Nothing is read from the result string; success alone triggers the two refresh
            // events.
            if (resultBean != null && resultBean.isSuccess()) {
                LogUtil.e("VideoPlay:---->", "sync--progress");
                EventBus.getDefault().post(new MessageEvent("current_day_train_completion_state"));
                EventBus.getDefault().post(new MessageEvent("refresh_train_time_line_list_view"));
            } else if (resultBean != null && resultBean.getCode() == 101001106) {
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
