/*
 * Handles the JSON reply to a coach article page request for CoachDetailInfoActivity. The reply is
 * parsed into ResultBean<CoachArticleResultBean>, and the result and its page are stored on the
 * activity. The two flags chosen at request time then decide whether the list is appended, reset
 * or refreshed. On failure, token expiry opens login and other codes show the server message, and
 * a shared cleanup stops the refresh spinner and the load-more footer.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachArticleResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CoachArticleListListener implements Response.Listener<JSONObject>{

    final CoachDetailInfoActivity activity;
    /**
     * True for a swipe-refresh request, and it wins over isLoadMore: any reply with isRefresh set
     * goes to refreshArticles.
     */
    final boolean isRefresh;
    final boolean isLoadMore;

    CoachArticleListListener(CoachDetailInfoActivity activity, boolean isRefresh, boolean isLoadMore){
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A new mapper is made per reply, and unknown properties are allowed, so extra fields in
        // the server JSON are skipped instead of throwing.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            LogUtil.e("CoachCenterActivity--->", response.toString());

            ResultBean<CoachArticleResultBean> result = objectMapper.readValue(response.toString(), new CoachArticleListTypeRef(this));

            // Only the first load shows the progress wheel, because refresh and load-more use
            // their own indicators.
            if(!isRefresh && !isLoadMore){
                activity.progressWheel.setVisibility(View.GONE);
            }

            if(result != null && result.isSuccess()){
                activity.articleResult = result.getResult();
                if(activity.articleResult != null){
                    // page follows the server's page, so CoachDetailLoadMoreListener compares
                    // against what was really loaded.
                    activity.page = activity.articleResult.getPage();
                }

                // Example: false/true appends the new page, false/false resets the list, and
                // isRefresh=true refreshes it.
                if(!isRefresh && isLoadMore){
                    activity.coachLoadMoreListView.finishLoading();
                    activity.appendArticles();
                }else if(!isRefresh && !isLoadMore){
                    activity.resetArticles();
                }else{
                    if(activity.swipeRefreshLayout.isRefreshing()){
                        activity.swipeRefreshLayout.setRefreshing(false);
                    }
                    activity.refreshArticles();
                }
            }else if(result != null && result.getCode() == 101001106){
                // login token expired
                CommonUtils.startLoginActivity(activity);
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }else if(result != null){
                CommonUtils.showShortToast(activity, result.getMessage());
            }
            // This runs for both null and failed results, the token-expiry case included.
            if(result == null || !result.isSuccess()){
                if(activity.swipeRefreshLayout.isRefreshing()){
                    activity.swipeRefreshLayout.setRefreshing(false);
                }
                if(isLoadMore){
                    activity.coachLoadMoreListView.finishLoading();
                }
            }
        } catch (IOException e) {
            // On malformed JSON the spinner and wheel are cleared and page is left as it was.
            if(activity.swipeRefreshLayout.isRefreshing()){
                activity.swipeRefreshLayout.setRefreshing(false);
            }
            activity.progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
