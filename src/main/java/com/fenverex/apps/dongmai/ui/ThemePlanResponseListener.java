/*
 * Handles the theme plan response for TrainDetailActivity. It logs the raw JSON and deserializes
 * it into a ResultBean of ThemePlanBean. It then either stores the plan and binds the detail
 * views, sends the user to login when the token is overdue, or toasts the server message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class ThemePlanResponseListener implements Response.Listener<JSONObject> {

    final TrainDetailActivity activity;

    ThemePlanResponseListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject json) {

        LogUtil.log("TrainDetailActivity:---->json", json.toString());

        ObjectMapper objectMapper = new ObjectMapper();
        // Ignoring unknown properties lets extra server fields through without an exception.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);

        try {
            ResultBean<ThemePlanBean> tempResult = objectMapper.readValue(json.toString(),
                    new ThemePlanResultType(
                            this));
            if (tempResult.isSuccess()) {
                // The plan is assigned to the activity first, and only then is the detail bound.
                activity.themePlan = tempResult.getResult();
                activity.bindTrainDetail();
            } else if (tempResult.getCode() == 101001106) { // token overdue
                CommonUtils.startLoginActivity(activity);
            } else {
                CommonUtils.showShortToast(activity, tempResult.getMessage());
            }
        } catch (IOException e) {
            // A parse failure only prints the stack trace; the screen gets no toast and no rebind.
            e.printStackTrace();
        }
    }
}
