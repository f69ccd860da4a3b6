/*
 * Success path for a train list request. It hides the progress wheel when this request showed it,
 * then parses the JSON into a ResultBean of TrainBean. On success it replaces the fragment's list.
 * An overdue token opens login and broadcasts close_self_by_token_overdue, and any other failure
 * toasts the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.TrainBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class TrainListResponseListener implements Response.Listener<JSONObject> {

    final TrainFragment fragment;
    final boolean showProgress;

    TrainListResponseListener(TrainFragment fragment, boolean showProgress) {
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public void onResponse(JSONObject json) {

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);

        // The wheel is hidden before parsing, so it goes away even if readValue throws.
        if (showProgress) {
            fragment.progressWheel.setVisibility(View.GONE);
        }

        try {
            ResultBean<TrainBean> tempResult = objectMapper.readValue(json.toString(), new TrainListResultType(this));

            if (tempResult != null && tempResult.isSuccess()) {
                // The refresh spinner stops here and in the catch block; the token-overdue and
                // message branches do not stop it.
                if (fragment.swipeRefreshLayout.isRefreshing()) {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                fragment.replaceThemeList(tempResult.getResult().getList());
            } else if (tempResult != null && tempResult.getCode() == 101001106) { // token overdue
                CommonUtils.startLoginActivity(fragment.getActivity());
                // Login opens first, then the event asks listening screens to close.
                EventBus.getDefault()
                        .post(new MessageEvent("close_self_by_token_overdue"));
            } else if (tempResult != null) {
                CommonUtils.showShortToast(fragment.getActivity(), tempResult.getMessage());
            }
        } catch (IOException e) {
            // A parse failure stops the spinner but shows no message.
            if (fragment.swipeRefreshLayout.isRefreshing()) {
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
            e.printStackTrace();
        }
    }
}
