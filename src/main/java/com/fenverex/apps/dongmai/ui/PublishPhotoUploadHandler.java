/*
 * Receives the reply to an upload made for a PublishPhotoActivity and chains into publishing. On
 * success it hides the loading dialog, decodes the body as UTF-8, parses it as a JSON object and
 * binds it to ResultBean<ArrayList<UploadAvatarBean>> through UploadAvatarTypeRef. If the list has
 * at least one entry, the first entry becomes the activity's avatarBean and publishPhoto is
 * called. A missing or empty list stops without any message. On HTTP failure it hides the dialog
 * and shows a long toast.
 */
package com.fenverex.apps.dongmai.ui;

import android.util.Log;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PublishPhotoUploadHandler extends AsyncHttpResponseHandler {
    final PublishPhotoActivity activity;

    PublishPhotoUploadHandler(PublishPhotoActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onSuccess(int i, Header aheader[], byte abyte0[]) {
        // The dialog is hidden before parsing, so it is already closed on every path out of
        // onSuccess, including the ones that show nothing.
        activity.dismissLoadingDialog();
        ObjectMapper objectmapper = new ObjectMapper();
        objectmapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                false);
        try {
            String s = new String(abyte0, "utf-8");
            if(s != null) {
                // Building a JSONObject first makes a body that isn't a JSON object fail with
                // JSONException before Jackson runs. The object is then turned back into text for
                // readValue.
                ResultBean resultbean = (ResultBean)objectmapper.readValue((new JSONObject(s)).toString(),
                        new UploadAvatarTypeRef(this));
                if(resultbean != null && resultbean.getResult() != null && ((ArrayList)resultbean.getResult()).size() > 0) {
                    // Only index 0 is used, so a result list of three uploads still publishes with
                    // the first one.
                    activity.avatarBean = (UploadAvatarBean)((ArrayList)resultbean.getResult()).get(0);
                    Log.d("PublishPhotoActivit->>", (new StringBuilder()).append("").append(resultbean.isSuccess()).toString());
                    activity.publishPhoto();
                }
            }
        }
        catch(UnsupportedEncodingException unsupportedencodingexception) {
            activity.dismissLoadingDialog();
            unsupportedencodingexception.printStackTrace();
        }
        catch(JsonParseException jsonparseexception)
        {
            activity.dismissLoadingDialog();
            jsonparseexception.printStackTrace();
        }
        catch(JsonMappingException jsonmappingexception)
        {
            activity.dismissLoadingDialog();
            jsonmappingexception.printStackTrace();
        }
        catch(JSONException jsonexception)
        {
            activity.dismissLoadingDialog();
            jsonexception.printStackTrace();
        }
        catch(IOException ioexception)
        {
            activity.dismissLoadingDialog();
            ioexception.printStackTrace();
        }
    }

    @Override
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable)
    {
        activity.dismissLoadingDialog();
        CommonUtils.showLongToast(activity, "\u53D1\u5E03\u56FE\u7247\u5931\u8D25,\u8BF7\u91CD\u65B0\u53D1\u5E03");
    }
}
