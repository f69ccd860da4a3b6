/*
 * Handles the feedback request's JSON reply by parsing it into ResultBean<String> with Jackson and
 * choosing one of three outcomes. Success shows a toast and closes FeedbackActivity. Code
 * 101001106 sends the user to login and broadcasts a close event. Any other result shows the
 * server message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class FeedbackResponseListener implements Response.Listener<JSONObject> {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        ObjectMapper mapper = new ObjectMapper();
        // Ignoring unknown properties lets the reply carry extra fields without readValue
        // throwing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ResultBean<String> resultBean = mapper.readValue(jsonObject.toString(), new FeedbackResultType(this));
            if (resultBean!=null && resultBean.isSuccess()) {
                CommonUtils.showShortToast(activity, "反馈成功");
                activity.finish();
            } else  if(resultBean!=null &&resultBean.getCode()==101001106){
                CommonUtils.startLoginActivity(activity);
                // Posted on the default EventBus, so every screen subscribed to it receives the
                // close_self_by_token_overdue message.
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }else{
                CommonUtils.showShortToast(activity, resultBean.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
