/*
 * Parses the notice-list JSON into a ResultBean and updates NoticeActivity according to how the
 * request started. The two flags separate a first load, a pull-to-refresh and a load-more. On
 * success it copies the result and its page number into the activity's shared state, then hands
 * off to reloadNotices or showNotices. Failures stop the matching spinner or footer. The
 * expired-token code starts the login screen and posts a close event instead.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.NoticeResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.android.volley.Response;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class NoticeResponseListener implements Response.Listener<JSONObject> {
    final NoticeActivity activity;
    /**
     * With both flags false the request is the first load, and that is the only case that hides
     * the progress wheel.
     */
    final boolean isRefresh;
    final boolean isLoadMore;

    NoticeResponseListener(NoticeActivity activity, boolean isRefresh, boolean isLoadMore) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultBean<NoticeResultBean> rb;
        ObjectMapper mapper = new ObjectMapper();
        // Unknown fields are ignored, so extra fields added by the server do not make parsing
        // throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The wheel is hidden before parsing, so on a first load it goes away even if parsing then
        // fails.
        if (!this.isRefresh && !this.isLoadMore) {
            this.activity.mProgressWheel.setVisibility(View.GONE);
        }
        try {
            LogUtil.e("NoticeActivity--->", response.toString());
            rb = mapper.readValue(response.toString(), new NoticeResultType(this));
            // Failures other than an expired token are dropped silently, after the refresh spinner
            // and the load-more footer are stopped.
            if (rb == null || !rb.isSuccess()) {
                // The server reports an expired token: send the user back to login.
                if (rb != null && rb.getCode() == 101001106) {
                    // Login is started first, then the close event is posted for any subscribers
                    // to act on.
                    CommonUtils.startLoginActivity(this.activity);
                    EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
                    return;
                }
                if (this.activity.noticeSwipeRefreshLayout.isRefreshing()) {
                    this.activity.noticeSwipeRefreshLayout.setRefreshing(false);
                }
                if (this.isLoadMore) {
                    this.activity.lvNotice.finishLoading();
                }
                return;
            }
            this.activity.result = rb.getResult();
            // page follows the server's value, not the number that was requested;
            // NoticeLoadMoreListener compares it with getPageCount.
            this.activity.page = this.activity.result.getPage();
            // A refresh or a first load goes to reloadNotices. Only a pure load-more closes the
            // footer and calls showNotices.
            if (this.isRefresh || !this.isLoadMore) {
                if (this.activity.noticeSwipeRefreshLayout.isRefreshing()) {
                    this.activity.noticeSwipeRefreshLayout.setRefreshing(false);
                }
                this.activity.reloadNotices();
                return;
            }
            this.activity.lvNotice.finishLoading();
            this.activity.showNotices();
        } catch (IOException e) {
            // A parse failure only stops the refresh spinner; the stack trace is printed and no
            // toast is shown.
            if (this.activity.noticeSwipeRefreshLayout.isRefreshing()) {
                this.activity.noticeSwipeRefreshLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }
}
