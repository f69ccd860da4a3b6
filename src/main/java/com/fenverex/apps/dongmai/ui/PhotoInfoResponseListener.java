/*
 * Parses the JSON reply to a photo-info request for a PhotoListDetailActivity into
 * ResultBean<UserPhotoBean> through PhotoInfoTypeRef. On success it stores the UserPhotoBean in
 * the activity's photoBean field and then calls bindData. The token-expired code posts a close
 * message on the default EventBus. Other non-null failures show the server message as a toast.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class PhotoInfoResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    final PhotoListDetailActivity activity;

    PhotoInfoResponseListener(PhotoListDetailActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        ObjectMapper objectmapper = new ObjectMapper();
        objectmapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        try {
            LogUtil.e((new StringBuilder()).append("delete--->").toString(),
                    jsonobject.toString());
            ResultBean resultbean = (ResultBean)objectmapper.readValue(jsonobject.toString(),
                    new PhotoInfoTypeRef(this));
            if(resultbean != null && resultbean.isSuccess()) {
                // The bean is stored before bindData runs because bindData takes no arguments, so
                // the activity gets the data only through this field.
                activity.photoBean = (UserPhotoBean)resultbean.getResult();
                activity.bindData();
            } else
            // server code for an expired login token
            if(resultbean != null && resultbean.getCode() == 101001106)
                de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
            else
            if(resultbean != null)
                CommonUtils.showShortToast(activity, resultbean.getMessage());
        }
        catch(IOException ioexception) {
            // A parse error is only printed and photoBean keeps its previous value.
            ioexception.printStackTrace();
        }
    }
}
