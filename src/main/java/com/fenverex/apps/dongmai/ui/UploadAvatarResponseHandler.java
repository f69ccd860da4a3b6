/*
 * Handles the avatar upload reply from the async HTTP client for EditUserInfoActivity. The body is
 * decoded as UTF-8, checked as a JSON object, then mapped by Jackson into a result holding a list
 * of UploadAvatarBean; a successful result stores its first entry on the activity and shows the
 * local cropped file in the avatar view. A parse error or an unsuccessful result falls through to
 * onFailure, so both paths end in the same retry toast.
 */
package com.fenverex.apps.dongmai.ui;

import android.net.Uri;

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

class UploadAvatarResponseHandler extends AsyncHttpResponseHandler {
    final EditUserInfoActivity activity;

    UploadAvatarResponseHandler(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // The cropped image is shown and success announced only when the body reports success.
        boolean uploaded = false;
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String res = new String(bytes, "utf-8");
            if (res != null) {
                // Wrapping the text in JSONObject first makes a body that is not a JSON object
                // fail with a JSONException before Jackson runs.
                JSONObject json = new JSONObject(res);
                ResultBean<ArrayList<UploadAvatarBean>> avatarBeanResultBean = objectMapper.readValue(
                        json.toString(), new UploadAvatarTypeReference(this));
                uploaded = avatarBeanResultBean != null && avatarBeanResultBean.isSuccess();
                // A success with a null or empty list still counts as uploaded but leaves
                // activity.uploadAvatar unchanged.
                if (uploaded && avatarBeanResultBean.getResult() != null &&
                        avatarBeanResultBean.getResult().size() > 0) {
                    activity.uploadAvatar = avatarBeanResultBean.getResult().get(0);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (uploaded) {
            activity.userAvatar.setImageURI(Uri.fromFile(activity.cropFile));
            CommonUtils.showLongToast(activity, "上传头像成功");
        } else {
            onFailure(i, headers, bytes, null);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        CommonUtils.showLongToast(activity, "上传头像失败,请重新上传");
    }
}
