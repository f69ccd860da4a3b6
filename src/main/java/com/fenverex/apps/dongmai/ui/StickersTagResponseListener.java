/*
 * Parses the sticker-tag response into a map from integer type to sticker lists and loads it into
 * EditImageActivity. On success with a result, the activity's map is emptied and refilled, then
 * refreshStickers() runs; a failed result shows the server message, and a parse error is only
 * printed.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.StickersTagBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class StickersTagResponseListener implements Response.Listener<JSONObject> {
    final EditImageActivity activity;

    StickersTagResponseListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // Jackson turns the JSON object's field names into Integer keys, so a field named "3"
            // becomes key 3.
            ResultBean<HashMap<Integer, ArrayList<StickersTagBean>>> info = mapper.readValue(
                    response.toString(), new StickersTagTypeReference(this));
            if (info.isSuccess()) {
                if (info.getResult() != null) {
                    if(activity.stickersByType != null) {
                        // Refilling in place keeps the same map instance, so every holder of
                        // stickersByType sees the new content.
                        activity.stickersByType.clear();
                        activity.stickersByType.putAll(info.getResult());
                    }
                    activity.refreshStickers();
                }
            } else {
                CommonUtils.showShortToast(activity, info.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
