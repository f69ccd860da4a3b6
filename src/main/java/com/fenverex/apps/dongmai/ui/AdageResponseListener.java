/*
 * Volley success handler that parses the JSON reply into a ResultBean holding a list of AdageBean.
 * When the result reports success and the list has entries, one entry is picked at random to fill
 * the activity's videoName and planName.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.AdageBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

class AdageResponseListener implements Response.Listener<JSONObject> {
    final VideoPlayActivity activity;

    AdageResponseListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON fields are skipped instead of failing the parse, so extra fields in the
        // reply do not throw.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ResultBean<ArrayList<AdageBean>> resultBean = objectMapper.readValue(response.toString(),
                    new AdageListTypeReference(this));
            if (resultBean != null && resultBean.isSuccess()) {
                LogUtil.e("VideoPlayActivity---->adagejson: ", response.toString());
                ArrayList<AdageBean> result = resultBean.getResult();
                // A null or empty list leaves videoName and planName as they were; otherwise
                // nextInt(size) gives an index from 0 to size-1, e.g. 0, 1 or 2 for three entries.
                if (result != null && result.size() > 0) {
                    int randomIndex = activity.random.nextInt(result.size());
                    activity.videoName = result.get(randomIndex).getName();
                    activity.planName = result.get(randomIndex).getContent();
                }
            }
        } catch (IOException e) {
            // A parse failure is only printed, and both activity fields keep their earlier values.
            e.printStackTrace();
        }
    }
}
