/*
 * Parses the share-report reply for the train detail screen into a ResultBean. It acts only when
 * the reply is a failure with code 101001106: it starts the login screen and posts
 * close_self_by_token_overdue so that subscribed screens finish. Success and every other failure
 * code produce nothing beyond the log line, and a parse error only prints its stack trace.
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

/**
 * Handles the share report reply; only the token-expired failure has an effect.
 */
class TrainDetailShareResponseListener implements Response.Listener<JSONObject> {

    /**
     * Context used to start the login screen, held for as long as this listener lives.
     */
    final TrainDetailActivity activity;

    TrainDetailShareResponseListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject json) {

        LogUtil.e("TrainDetailActivity----> share: ", json.toString());

        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON fields are ignored so server additions do not break parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);

        try {
            // ShareResultType carries the generic ResultBean<String> type to Jackson, which a
            // plain class literal cannot express.
            ResultBean<String>
                    tempResult = objectMapper.readValue(json.toString(), new ShareResultType(
                    this));
            if(!tempResult.isSuccess()){
                // Token expiry opens login and asks the current screen to close via the event bus.
                if (tempResult.getCode() == 101001106) { // token overdue
                    CommonUtils.startLoginActivity(activity);
                    EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
