/*
 * Handles the reply to a share report. The parsed result string is passed to setShareNum2 as the
 * share count. Token expiry opens login and posts the token-overdue event, and other failure codes
 * are dropped without a message.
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

class CoachDetailShareResponseListener implements Response.Listener<JSONObject> {

    final CoachDetailInfoActivity activity;
    CoachDetailShareResponseListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The reply is logged before parsing, so the raw text appears even when parsing fails.
        LogUtil.e("TrainDetailActivity----> share: ", response.toString());

        try{
            ResultBean<String> result = objectMapper.readValue(response.toString(), new CoachDetailShareTypeRef(this));

            if(result.isSuccess()){
                String shareNum = result.getResult();
                // The count is passed on as the server's string, with no conversion.
                activity.setShareNum2(shareNum);
            }else if(result.getCode() == 101001106){
                // login token expired
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }
        }catch (IOException e){
            // A parse failure is only printed.
            e.printStackTrace();
        }
    }
}
