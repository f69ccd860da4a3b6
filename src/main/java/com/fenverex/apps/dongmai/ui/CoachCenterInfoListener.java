/*
 * Handles the JSON reply to a coach list page request for CoachCenterFragment. It parses
 * ResultBean<CoachInfoResultBean> and stores the result and its page on the fragment. It then
 * appends the list for a load-more, or replaces it for a first load or a refresh. On a server
 * failure, token expiry opens login and other codes show the server message. A shared cleanup then
 * stops the spinner and the footer and puts page back to the last stored result's page.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachInfoResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CoachCenterInfoListener implements Response.Listener<JSONObject>{

    final CoachCenterFragment fragment;
    /**
     * Set for swipe-refresh requests; when it is true the list is replaced, even if isLoadMore is
     * also set.
     */
    final boolean isRefresh;
    final boolean isLoadMore;

    CoachCenterInfoListener(CoachCenterFragment fragment, boolean isRefresh, boolean isLoadMore){
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Unknown JSON properties are ignored, so extra server fields do not cause an IOException.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            LogUtil.e("CoachCenterActivity--->", response.toString());

            ResultBean<CoachInfoResultBean> result = objectMapper.readValue(response.toString(), new CoachCenterInfoTypeRef(this));

            // Only the first load shows the progress wheel, so it is hidden only in that case.
            if(!isRefresh && !isLoadMore){
                fragment.progressWheel.setVisibility(View.GONE);
            }

            if(result != null && result.isSuccess()){
                fragment.coachInfoResult = result.getResult();
                if(fragment.coachInfoResult != null){
                    // Keeping page equal to the server's page means the next load-more starts from
                    // the page actually shown.
                    fragment.page = fragment.coachInfoResult.getPage();
                }

                // Example: false/true appends the new page, while false/false and any
                // isRefresh=true both go to refreshCoachList.
                if(!isRefresh && isLoadMore){
                    fragment.coachCenterListView.finishLoading();
                    fragment.appendCoachList();
                }else{
                    if(fragment.swipeRefreshLayout.isRefreshing()){
                        fragment.swipeRefreshLayout.setRefreshing(false);
                    }
                    fragment.refreshCoachList();
                }
            }else if(result != null && result.getCode() == 101001106){
                // login token expired
                CommonUtils.startLoginActivity(fragment.getActivity());
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }else if(result != null){
                CommonUtils.showShortToast(fragment.getActivity(), result.getMessage());
            }
            if(result == null || !result.isSuccess()){
                if(fragment.swipeRefreshLayout.isRefreshing()){
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                if(isLoadMore){
                    fragment.coachCenterListView.finishLoading();
                }
                // Sets page back to the last successful result's page, so a failed request does
                // not leave page past what is shown; with no earlier result, page is kept.
                if(fragment.coachInfoResult != null){
                    fragment.page = fragment.coachInfoResult.getPage();
                }
            }
        } catch (IOException e) {
            // On malformed JSON the spinner and wheel are cleared, while page and the footer are
            // left alone.
            if(fragment.swipeRefreshLayout.isRefreshing()){
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
            fragment.progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
