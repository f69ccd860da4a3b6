/*
 * Handles one page of exchange records for IntegralExchangeRecordActivity. The refresh and
 * loadMore flags record how the request was started and decide which loading indicators to clear.
 * A successful parse stores the page result on the activity and syncs page to the server's value.
 * It then appends rows for load-more, or replaces them for an initial load or refresh. Code
 * 101001106 opens login and posts a close event. Any other non-null result clears the indicators
 * and shows the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.IntegralExchangeResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class IntegralExchangeRecordResponseListener implements Response.Listener<JSONObject> {
    final IntegralExchangeRecordActivity activity;
    final boolean refresh;
    final boolean loadMore;
    IntegralExchangeRecordResponseListener(IntegralExchangeRecordActivity activity,boolean refresh,boolean loadMore){
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.error("IntegralShopListActivity--->", jsonObject.toString());
            ResultBean<IntegralExchangeResultBean> resultBean = mapper.readValue(jsonObject.toString(), new IntegralExchangeRecordResultType(this));
            // Both flags false means an initial load, whose progress wheel is hidden here
            // whichever branch follows.
            if (!refresh && !loadMore) {
                activity.progressWheel.setVisibility(View.GONE);
            }
            if (resultBean != null && resultBean.isSuccess()) {
                activity.resultBean = resultBean.getResult();
                if (activity.resultBean != null) {
                    // Taking page from the server keeps the load-more listener's page < pageCount
                    // check in step with what was actually loaded.
                    activity.page = activity.resultBean.getPage();
                }
                // A request with both refresh and loadMore true still takes the replace branch,
                // because this test requires refresh to be false.
                if (!refresh && loadMore) {
                    activity.integralExchangeRecordListView.finishLoading();
                    activity.appendRecords();
                } else {
                    if (activity.swipeRefreshLayout.isRefreshing()) {
                        activity.swipeRefreshLayout.setRefreshing(false);
                    }
                    activity.replaceRecords();
                }
            } else if (resultBean != null && resultBean.getCode() == 101001106) {
                CommonUtils.startLoginActivity(activity);
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            } else if (resultBean != null) {
                if (activity.swipeRefreshLayout.isRefreshing()) {
                    activity.swipeRefreshLayout.setRefreshing(false);
                }
                if (!refresh && loadMore) {
                    activity.integralExchangeRecordListView.finishLoading();
                }
                CommonUtils.showShortToast(activity, resultBean.getMessage());
            }
        } catch (IOException e) {
            // A malformed reply stops the spinner and hides the wheel but shows no toast.
            if (activity.swipeRefreshLayout.isRefreshing()) {
                activity.swipeRefreshLayout.setRefreshing(false);
            }
            activity.progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
