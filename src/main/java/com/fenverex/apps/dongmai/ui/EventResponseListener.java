/*
 * Parses a Volley JSON response for the event list into a ResultBean wrapping EventResultBean and
 * updates EventFragment. Success passes result.getList() to setEvents; a non-success result shows
 * the server's message as a toast; a parse failure is only printed.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.EventResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class EventResponseListener implements Response.Listener<JSONObject> {
    final EventFragment fragment;

    EventResponseListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper mapper = new ObjectMapper();
        // Extra fields in the server JSON are skipped instead of raising an exception, so fields
        // added on the server side do not break parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            LogUtil.e("EventFragment--->", response.toString());
            // The JSON object is turned back into a string for Jackson; the type reference
            // supplies the full generic type, which a plain class literal cannot carry.
            ResultBean<EventResultBean> info = mapper.readValue(response.toString(), new EventListTypeReference(this));
            if (info != null && info.isSuccess()) {
                // The spinner stops on success, on a failed result and on a parse error.
                if (fragment.swipeRefreshLayout.isRefreshing()) {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                fragment.setEvents(info.getResult().getList());
            } else if (info != null) {
                if (fragment.swipeRefreshLayout.isRefreshing()) {
                    fragment.swipeRefreshLayout.setRefreshing(false);
                }
                CommonUtils.showShortToast(fragment.getActivity(), info.getMessage());
            }
        } catch (IOException e) {
            if (fragment.swipeRefreshLayout.isRefreshing())
                fragment.swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
    }
}
