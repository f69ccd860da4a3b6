/*
 * Parses the valid-code reply into ResultBean<String> and stores it in activity.result, where
 * FindPasswordResponseListener later reads its message on a parse failure. Success and failure
 * each show a toast.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class FindPasswordValidCodeResponseListener implements Response.Listener<JSONObject> {
    final FindPasswordActivity activity;
    FindPasswordValidCodeResponseListener(FindPasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        LogUtil.debug("FindPasswordActivity-->valid code: ", jsonObject.toString());
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false);
        try {
            // The result is assigned before the checks, so activity.result holds the latest reply
            // even when that reply reports failure.
            activity.result = mapper.readValue(jsonObject.toString(),new FindPasswordValidCodeResultType(this));
            if(activity.result.isSuccess()){
                CommonUtils.showShortToast(activity,"验证码已发送，请注意查收");
            }else{
                CommonUtils.showShortToast(activity, activity.result.getMessage());
            }
        } catch (IOException e) {
            // A malformed reply sets codeSending to true, as the error listener does for network
            // failures, and activity.result keeps its previous value.
            activity.codeSending = true;
            e.printStackTrace();
        }
    }
}
