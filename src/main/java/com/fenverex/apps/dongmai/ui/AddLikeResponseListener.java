/*
 * Volley calls onResponse with the reply as a JSONObject. The listener turns it back into text and
 * parses that into a ResultBean. Then it either updates the fragment or shows the server's
 * message.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Handles the like reply by parsing it into a result envelope; on success it calls
 * addPraise on the fragment.
 */
class AddLikeResponseListener implements Response.Listener<JSONObject> {
    /**
     * Needed both for addPraise and for the activity that the toast is shown in.
     */
    final EventFragment fragment;

    AddLikeResponseListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // A new mapper is made for every reply; nothing is kept between responses.
        ObjectMapper mapper = new ObjectMapper();
        // Ignoring unknown fields lets the server add properties without breaking parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // The JSON object is written back to a string for Jackson to read, and the
            // EventListResultType argument tells readValue which type to build.
            ResultBean<String> resultBean = mapper.readValue(jsonObject.toString(), new EventListResultType(this));
            // A null envelope shows nothing; a failed one shows the server's message.
            if (resultBean != null && resultBean.isSuccess()) {
                fragment.addPraise();
            } else if (resultBean != null) {
                CommonUtils.showShortToast(fragment.getActivity(), resultBean.getMessage());
            }
        } catch (IOException e) {
            // A parse failure is only printed: no toast is shown and addPraise is not called.
            e.printStackTrace();
        }
    }
}
