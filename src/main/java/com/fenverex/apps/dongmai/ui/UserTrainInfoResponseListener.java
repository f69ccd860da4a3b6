/*
 * Parses another user's training info and binds it on OtherPeopleInfoActivity. On success the
 * result is stored in userTrainInfo and then bindUserInfo runs. A server failure shows its
 * message, or, for the expired-token code, starts the login screen and posts a close event. A
 * parse error is only printed.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.android.volley.Response;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class UserTrainInfoResponseListener implements Response.Listener<JSONObject> {
    final OtherPeopleInfoActivity activity;

    UserTrainInfoResponseListener(OtherPeopleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultBean<UserTrainInfoBean> rb;
        ObjectMapper mapper = new ObjectMapper();
        // Unknown fields are ignored, so extra server fields do not break parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("OtherPeopleInfoActivity--->", response.toString());
            // The type token fixes the generic type, so getResult yields a UserTrainInfoBean.
            rb = mapper.readValue(response.toString(), new UserTrainInfoResultType(this));
            if (rb == null || !rb.isSuccess()) {
                // The server reports an expired token: send the user back to login.
                if (rb != null && rb.getCode() == 101001106) {
                    CommonUtils.startLoginActivity(this.activity);
                    EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
                    return;
                } else if (rb != null) {
                    CommonUtils.showShortToast(this.activity, rb.getMessage());
                    return;
                } else {
                    return;
                }
            }
            // userTrainInfo is assigned before bindUserInfo, which reads it from the activity.
            this.activity.userTrainInfo = (UserTrainInfoBean) rb.getResult();
            this.activity.bindUserInfo();
        } catch (IOException e) {
            // On a parse error nothing is bound and no toast is shown.
            e.printStackTrace();
        }
    }
}
