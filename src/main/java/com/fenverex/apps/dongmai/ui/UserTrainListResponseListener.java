/*
 * Handles one page of the user training list reply for VideoUserTrainListActivity. The JSON is
 * parsed into a ResultBean holding a VideoUserTrainResultBean, which on success becomes the
 * activity's resultBean and sets page. A load-more reply appends rows, while a first load or
 * refresh rebuilds the list. Failure codes and parse errors stop the refresh spinner, and failure
 * codes also close the loading footer for load-more, so the list does not stay in a loading state.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.VideoUserTrainResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class UserTrainListResponseListener implements Response.Listener<JSONObject> {
    final VideoUserTrainListActivity activity;
    /**
     * Together with loadMore this records which action started the request; both false means an
     * initial load, the only case whose reply hides progressWheel.
     */
    final boolean refresh;
    final boolean loadMore;

    UserTrainListResponseListener(VideoUserTrainListActivity activity, boolean refresh, boolean loadMore) {
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("VideoUserTrainListActivity--->", response.toString());
            ResultBean<VideoUserTrainResultBean> resultBean = objectMapper.readValue(response.toString(),
                    new UserTrainListTypeReference(this));
            if (!refresh && !loadMore) {
                activity.progressWheel.setVisibility(View.GONE);
            }

            if (resultBean != null && resultBean.isSuccess()) {
                activity.resultBean = resultBean.getResult();
                if (activity.resultBean != null) {
                    // page is taken from the server result so a later load-more continues from the
                    // page actually returned.
                    activity.page = activity.resultBean.getPage();
                }
                // Load-more only wins when refresh is false; refresh and loadMore both true take
                // the rebuild branch.
                if (!refresh && loadMore) {
                    activity.userTrainListView.finishLoading();
                    activity.appendResult();
                } else {
                    if (activity.userTrainListSwipeRefreshLayout.isRefreshing()) {
                        activity.userTrainListSwipeRefreshLayout.setRefreshing(false);
                    }
                    activity.refreshList();
                }
            } else if (resultBean != null && resultBean.getCode() == 101001106) {
                CommonUtils.startLoginActivity(activity);
                com.fenverex.apps.dongmai.model.MessageEvent messageEvent = new com.fenverex.apps.dongmai.model.MessageEvent("close_self_by_token_overdue");
                EventBus.getDefault().post(messageEvent);
            } else if (resultBean != null) {
                CommonUtils.showShortToast(activity, resultBean.getMessage());
            }
            // On any non-success result the spinner is stopped and, for load-more, the footer
            // closed; page and resultBean are left unchanged.
            if (resultBean == null || !resultBean.isSuccess()) {
                if (activity.userTrainListSwipeRefreshLayout.isRefreshing()) {
                    activity.userTrainListSwipeRefreshLayout.setRefreshing(false);
                }
                if (loadMore) {
                    activity.userTrainListView.finishLoading();
                }
            }
        } catch (IOException e) {
            // A parse failure stops the spinner and hides the progress wheel whatever the request
            // type.
            if (activity.userTrainListSwipeRefreshLayout.isRefreshing()) {
                activity.userTrainListSwipeRefreshLayout.setRefreshing(false);
            }
            activity.progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
