/*
 * Applies the server's reply to a praise or unpraise of one article in CoachDetailInfoActivity.
 * The reply is parsed as ResultBean<String>. On success, the article at position has its praise
 * flag set opposite to the state sent with the request, its count is replaced by the server's
 * number, and the adapter redraws. Token expiry opens login, and other failures show the server
 * message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CoachArticlePraiseListener implements Response.Listener<JSONObject> {
    final CoachDetailInfoActivity activity;
    /**
     * This is the state before the tap: 0 means not yet praised, so success marks it praised, and
     * any other value marks it unpraised.
     */
    final int isPraise;
    /**
     * Index into activity.articles, which must still hold that item when the reply arrives.
     */
    final int position;

    CoachArticlePraiseListener(CoachDetailInfoActivity activity, int isPraise, int position){
        this.activity = activity;
        this.isPraise = isPraise;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("BannerActivity--->", response.toString());

            ResultBean<String> result = objectMapper.readValue(response.toString(), new CoachArticlePraiseTypeRef(this));
            // Example: isPraise 0 and result "13" set praise to true and praiseNum to 13.
            if(result != null && result.isSuccess()){
                // the result holds the new praise count
                if(isPraise == 0){
                    ((CoachArticleBean) activity.articles.get(position)).setPraise(true);
                    ((CoachArticleBean) activity.articles.get(position)).setPraiseNum(Integer.parseInt(result.getResult()));
                }else{
                    ((CoachArticleBean) activity.articles.get(position)).setPraise(false);
                    ((CoachArticleBean) activity.articles.get(position)).setPraiseNum(Integer.parseInt(result.getResult()));
                }
                activity.adapter.notifyDataSetChanged();
            }else if(result != null && result.getCode() == 101001106){
                // login token expired
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }else if(result != null){
                CommonUtils.showShortToast(activity, result.getMessage());
            }
        } catch (IOException e) {
            // A parse failure is only printed, and the list is not touched.
            e.printStackTrace();
        }
    }
}
