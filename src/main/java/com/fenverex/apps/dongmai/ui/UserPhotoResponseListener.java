/*
 * Parses another user's photo list and hands it to OtherPeopleInfoActivity. A successful parse
 * hides the progress wheel, stops the photo list's refresh spinner, stores the list in
 * userPhotoResults and calls refreshUserPhotos. A server failure shows the server's message, or,
 * for the expired-token code, starts the login screen and posts a close event. A parse error only
 * hides the wheel and the spinner.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.android.volley.Response;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Loads another user's photos. isRefresh is passed on to refreshUserPhotos.
 */
class UserPhotoResponseListener implements Response.Listener<JSONObject> {
    final OtherPeopleInfoActivity activity;
    final boolean isRefresh;

    UserPhotoResponseListener(OtherPeopleInfoActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown fields are ignored, so extra server fields do not make readValue throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("photoInfoList--->", response.toString());
            // The type token keeps the generic list type, so the result is a list of
            // UserPhotoResultBean and not of maps.
            ResultBean<ArrayList<UserPhotoResultBean>> rb = mapper.readValue(response.toString(), new UserPhotoResultType(this));
            // The wheel is hidden right after a successful parse, before any success check, so it
            // goes away on every server reply. The catch block hides it when parsing fails.
            this.activity.progressWheel.setVisibility(View.GONE);
            if (rb == null || !rb.isSuccess()) {
                // The server reports an expired token: send the user back to login.
                if (rb != null && rb.getCode() == 101001106) {
                    CommonUtils.startLoginActivity(this.activity);
                    EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
                    return;
                } else if (rb != null) {
                    // A failed response with a non-null bean shows the server's message and then
                    // returns; a null bean returns with no feedback.
                    CommonUtils.showShortToast(this.activity, rb.getMessage());
                    return;
                } else {
                    return;
                }
            }
            if (this.activity.photoListSwipeRefreshLayout.isRefreshing()) {
                this.activity.photoListSwipeRefreshLayout.setRefreshing(false);
            }
            // userPhotoResults has to be set before refreshUserPhotos runs, because that call
            // reads the activity's shared state.
            this.activity.userPhotoResults = rb.getResult();
            this.activity.refreshUserPhotos(this.isRefresh);
        } catch (IOException e) {
            // On a parse error both indicators are cleared, so the screen does not keep spinning;
            // no message is shown.
            this.activity.progressWheel.setVisibility(View.GONE);
            if (this.activity.photoListSwipeRefreshLayout.isRefreshing()) {
                this.activity.photoListSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
