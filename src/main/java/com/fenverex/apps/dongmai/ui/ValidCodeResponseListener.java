/*
 * Parses the verification code reply into the activity's resultBean field, so other
 * RegisterActivity code can read the last reply. On success it shows a fixed toast and starts the
 * countdown. On a server failure it shows the server's message and allows requests again. On a
 * parse error it allows requests again without any message.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles the verification code reply; canRequestValidCode is reset on every failure path so the
 * user can retry.
 */
class ValidCodeResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final RegisterActivity activity;

    ValidCodeResponseListener(RegisterActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        LogUtil.log("RegisterActivity-->valid code: ", jsonobject.toString());
        ObjectMapper objectmapper = new ObjectMapper();
        objectmapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        try {
            // The result is stored on the activity, not in a local, and replaces any earlier
            // reply; a parse failure leaves the previous value in place.
            activity.resultBean = (ResultBean)objectmapper.readValue(jsonobject.toString(),
                    new RegisterValidCodeTypeRef(this));
            // On success the flag stays off; the countdown timer reenables it when it finishes.
            if(activity.resultBean.isSuccess()) {
                CommonUtils.showShortToast(activity, "\u9A8C\u8BC1\u7801\u5DF2\u53D1\u9001\uFF0C\u8BF7\u6CE8\u610F\u67E5\u6536");
                activity.startCountDown();
            } else {
                // getMessage() comes from the server reply, so the toast shows whatever text the
                // reply carried.
                CommonUtils.showShortToast(activity, activity.resultBean.getMessage());
                activity.canRequestValidCode = true;
            }
        }
        catch(IOException ioexception) {
            activity.canRequestValidCode = true;
            ioexception.printStackTrace();
        }
    }
}
