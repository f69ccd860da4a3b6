/*
 * Parses the reply to FindPasswordActivity's request into ResultBean<Object>. On success it shows
 * a toast, returns the account to the caller through an Intent with result code 107, and finishes.
 * Otherwise it shows the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class FindPasswordResponseListener implements Response.Listener<JSONObject> {
    final FindPasswordActivity activity;
    FindPasswordResponseListener(FindPasswordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ResultBean<Object> resultBean = mapper.readValue(jsonObject.toString(),new FindPasswordResultType(this));
            if(resultBean.isSuccess()){
                CommonUtils.showShortToast(activity,"找回密码成功");
                Intent intent = new Intent();
                intent.putExtra("account",activity.account);
                // setResult must come before finish() so that the caller's onActivityResult
                // receives code 107 and the account extra.
                activity.setResult(107,intent);
                activity.finish();
            }else{
                CommonUtils.showShortToast(activity,resultBean.getMessage());
            }
        } catch (IOException e) {
            // On a parse failure the toast shows the message of activity.result. That is the
            // ResultBean stored by the valid-code reply, not this request's reply.
            CommonUtils.showShortToast(activity, activity.result.getMessage());
            e.printStackTrace();
        }
    }
}
