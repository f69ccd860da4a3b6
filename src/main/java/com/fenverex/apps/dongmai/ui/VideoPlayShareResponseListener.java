/*
 * Parses the share-report reply on the player page. Code 101001106 posts
 * close_self_by_token_overdue but, unlike the train detail listener, does not start the login
 * screen. For every reply that parses, the activity then finishes, which ends the share flow on
 * this page.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * Handles the server reply to a share report and always closes the player page once the reply
 * parses.
 */
class VideoPlayShareResponseListener implements Response.Listener<JSONObject> {
    /**
     * The page that is finished once the reply parses.
     */
    final VideoPlayActivity activity;

    VideoPlayShareResponseListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.e("VideoPlayActivity----> share: ", response.toString());
        ObjectMapper mapper = new ObjectMapper();
        // Ignores extra fields so new server properties do not raise a parse error.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // A null result skips the code check but still reaches finish().
            ResultBean<String> resultBean = mapper.readValue(response.toString(), new ShareResponseTypeReference(this));
            // Code 101001106 is treated as an expired login; other pages listen for this event and
            // close themselves.
            if (resultBean != null && resultBean.getCode() == 101001106) {
                EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            }
            // Runs for every parsed reply, success or not; a parse failure leaves the page open.
            activity.finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
