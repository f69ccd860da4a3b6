/*
 * Parses the user-info update response into a ResultBean of String and acts on its outcome.
 * Success shows a toast, posts a refresh message on the default EventBus and finishes
 * EditUserInfoActivity; result code 101001106 opens the login screen and posts a close message;
 * any other result, including a null parse, shows a failure toast.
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

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class UpdateUserInfoResponseListener implements Response.Listener<JSONObject> {
    final EditUserInfoActivity activity;

    UpdateUserInfoResponseListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are skipped, so fields added on the server side do not make parsing
        // throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("EditUserInfoActivity--->", response.toString());
            ResultBean<String> info = mapper.readValue(response.toString(), new UserInfoResultTypeReference(this));
            if (info != null && info.isSuccess()) {
                CommonUtils.showShortToast(activity, "修改用户信息成功");
                EventBus.getDefault().post(new MessageEvent("refresh_user_setting_info_state"));
                //更新用户信息成功，关闭本页面
                activity.finish();
            } else if (info != null && info.getCode() == 101001106) {
                //当前用户Token超时,跳转回到登录页面
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            } else {
                CommonUtils.showShortToast(activity, "修改用户信息失败");
            }
        } catch (IOException e) {
            // A parse error is only printed: no toast appears and the activity stays open.
            e.printStackTrace();
        }
    }
}
