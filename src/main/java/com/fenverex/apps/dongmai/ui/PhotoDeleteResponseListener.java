/*
 * Handles the JSON reply of a photo request for a PhotoListDetailActivity and binds it to
 * ResultBean<String> through PhotoDeleteTypeRef. On success it shows a toast, posts a
 * refresh-photo-list message on the default EventBus and finishes the activity. The token-expired
 * code posts a close message instead. Any other non-null result shows the server's message as a
 * toast.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class PhotoDeleteResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final PhotoListDetailActivity activity;

    PhotoDeleteResponseListener(PhotoListDetailActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        ObjectMapper objectmapper = new ObjectMapper();
        // Unknown JSON fields are ignored, so extra fields in the server reply don't make
        // readValue throw.
        objectmapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        try {
            LogUtil.e((new StringBuilder()).append("delete--->").toString(),
                    jsonobject.toString());
            ResultBean resultbean = (ResultBean)objectmapper.readValue(jsonobject.toString(),
                    new PhotoDeleteTypeRef(this));
            // A null resultbean skips all three branches, so nothing is shown.
            if(resultbean != null && resultbean.isSuccess()) {
                CommonUtils.showShortToast(activity, "\u5220\u9664\u6210\u529F");
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("user_photo_publish_succeed_refresh_photo_list_state"));
                activity.finish();
            } else
            // server code for an expired login token
            if(resultbean != null && resultbean.getCode() == 101001106)
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            else
            if(resultbean != null)
                CommonUtils.showShortToast(activity, resultbean.getMessage());
        }
        catch(IOException ioexception) {
            // A parse failure is only printed, the activity stays open and no toast appears.
            ioexception.printStackTrace();
        }
    }
}
