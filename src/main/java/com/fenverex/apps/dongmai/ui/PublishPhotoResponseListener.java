/*
 * Reads the JSON reply of a publish request for a PublishPhotoActivity into ResultBean<String>
 * through PublishPhotoTypeRef. On success it shows a toast and posts two EventBus messages: first
 * the refresh-list message carrying the activity's shareBean, then a publish-succeeded message.
 * Otherwise it shows the server message as a toast.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class PublishPhotoResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final PublishPhotoActivity activity;

    PublishPhotoResponseListener(PublishPhotoActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        ObjectMapper objectmapper = new ObjectMapper();
        objectmapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        try {
            ResultBean resultbean = (ResultBean)objectmapper.readValue(jsonobject.toString(),
                    new PublishPhotoTypeRef(this));
            if(resultbean.isSuccess()) {
                CommonUtils.showShortToast(activity, "\u53D1\u5E03\u6210\u529F!");
                // shareBean is read when the message is posted, so it must already be set on the
                // activity when the reply arrives.
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("user_photo_publish_succeed_refresh_photo_list_state", activity.shareBean));
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("user_photo_publish_succeed_state"));
            } else {
                CommonUtils.showShortToast(activity, resultbean.getMessage());
            }
        }
        catch(IOException ioexception) {
            // A parse failure is only printed, and no toast or event follows.
            ioexception.printStackTrace();
        }
    }
}
