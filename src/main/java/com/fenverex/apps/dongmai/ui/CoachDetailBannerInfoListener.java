/*
 * Handles the coach detail reply for CoachDetailInfoActivity. On success, the parsed
 * CoachDetailInfoBean is stored on the activity and handed to the list adapter, which is told to
 * redraw. Token expiry opens login, and other server failures show the server message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachDetailInfoBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CoachDetailBannerInfoListener implements Response.Listener<JSONObject>{

    final CoachDetailInfoActivity activity;

    CoachDetailBannerInfoListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A new mapper is made per reply and tolerates fields the model does not declare.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            LogUtil.e("BannerActivity--->", response.toString());

            // readValue needs CoachDetailInfoTypeRef to know the generic type inside ResultBean.
            ResultBean<CoachDetailInfoBean> result = objectMapper.readValue(response.toString(), new CoachDetailInfoTypeRef(this));

            if(result != null && result.isSuccess()){
                // The bean is stored before setCoachInfo, so the activity and the adapter hold the
                // same object.
                activity.detailInfo = result.getResult();
                activity.adapter.setCoachInfo(activity.detailInfo);
                activity.adapter.notifyDataSetChanged();
            }else if(result != null && result.getCode() == 101001106){
                // login token expired
                CommonUtils.startLoginActivity(activity);
                // The token-overdue event is posted on the default EventBus after the login screen
                // is started.
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }else if(result != null){
                CommonUtils.showShortToast(activity, result.getMessage());
            }
        } catch (IOException e) {
            // A null result falls through every branch and a parse error is only printed; either
            // way the screen stays as it was.
            e.printStackTrace();
        }
    }
}
