/*
 * Handles the server reply to a like or unlike request from CoachArticleCommentActivity. The JSON
 * is parsed into a ResultBean whose result string is the new count. On success the activity's
 * coachArticleBean is updated and handed to the adapter; code 101001106 opens the login screen and
 * posts close_self_by_token_overdue over EventBus; any other failure shows the server message as a
 * toast.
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

import de.greenrobot.event.EventBus;

class PraiseResponseListener implements Response.Listener<JSONObject> {
    final CoachArticleCommentActivity activity;
    /**
     * 0 marks the request as a like and any other value as an unlike; it decides whether the
     * praise flag is set to true or false on success.
     */
    final int praiseAction;

    PraiseResponseListener(CoachArticleCommentActivity activity, int praiseAction) {

        this.activity = activity;
        this.praiseAction = praiseAction;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ResultBean<String> resultBean = objectMapper.readValue(response.toString(),
                    new PraiseResultType(this));
            if (resultBean != null && resultBean.isSuccess()) {
                if (praiseAction == 0) {
                    activity.coachArticleBean.setPraise(true);
                    // The result string is parsed as the new praise count, e.g. "12" sets 12, in
                    // both branches.
                    activity.coachArticleBean.setPraiseNum(Integer.parseInt(resultBean.getResult()));
                } else {
                    activity.coachArticleBean.setPraise(false);
                    activity.coachArticleBean.setPraiseNum(Integer.parseInt(resultBean.getResult()));
                }
                // The adapter gets the updated bean and is told to redraw so the new like state
                // and count show.
                activity.adapter.setArticle(activity.coachArticleBean);
                activity.adapter.notifyDataSetChanged();
            } else if (resultBean != null && resultBean.getCode() == 101001106) {
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            } else if (resultBean != null) {
                CommonUtils.showShortToast(activity, resultBean.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
