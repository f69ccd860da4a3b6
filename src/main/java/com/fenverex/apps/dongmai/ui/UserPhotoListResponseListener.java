/*
 * Handles a user photo list response for one of three request kinds set by the refresh and
 * loadMore flags: an initial load, a pull refresh or a load-more. It parses the JSON into a
 * ResultBean of StaggeredGridResultBean and stores the result and its page on the activity. It
 * then either appends a page or applies the full list. An overdue token posts
 * close_self_by_token_overdue, and other failures toast the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.StaggeredGridResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class UserPhotoListResponseListener implements Response.Listener<JSONObject> {

    final UserPhotoWaterfallListActivity activity;
    final boolean refresh;
    final boolean loadMore;

    UserPhotoListResponseListener(UserPhotoWaterfallListActivity activity,
                                  boolean refresh, boolean loadMore) {
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(JSONObject json) {

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);

        try {
            LogUtil.e("TagPhotoInfoList--->", json.toString());

            final ResultBean<StaggeredGridResultBean> tempResult
                    = objectMapper.readValue(json.toString(), new UserPhotoListResultType(this));

            // Only an initial load (both flags false) hides the wheel here; this runs after
            // readValue, so a parse failure hides it in the catch block instead.
            if (!refresh && !loadMore) {
                activity.progressWheel.setVisibility(View.GONE);
            }

            if (tempResult != null && tempResult.isSuccess()) {

                activity.resultBean = tempResult.getResult();

                if (activity.resultBean != null) {

                    // The page comes from the server result, so the load-more listener compares
                    // the returned page, not its own increment.
                    activity.page = activity.resultBean.getPage();

                    // A load-more ends the load-more state and appends; a refresh or initial load
                    // stops the spinner and replaces the list, and skips applyResult when the list
                    // is null.
                    if (!refresh && loadMore) {
                        activity.photoListRecyclerView.loadMore();
                        activity.appendResult();
                    } else {
                        if (activity.userPhotoListSwipeLayout.isRefreshing()) {
                            activity.userPhotoListSwipeLayout.setRefreshing(false);
                        }
                        if (activity.resultBean.getList() != null) {
                            activity.applyResult();
                        }
                    }
                }
            } else if (tempResult != null && tempResult.getCode() == 101001106) { // token overdue
                EventBus.getDefault()
                        .post(new MessageEvent("close_self_by_token_overdue"));
            } else if (tempResult != null) {
                CommonUtils.showShortToast(activity, tempResult.getMessage());
            }
        } catch (IOException e) {
            activity.progressWheel.setVisibility(View.GONE);
            if (activity.userPhotoListSwipeLayout.isRefreshing()) {
                activity.userPhotoListSwipeLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }
}
