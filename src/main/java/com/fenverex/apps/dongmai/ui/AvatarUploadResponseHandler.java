/*
 * Processes the server reply to an avatar upload made through an async HTTP client. onSuccess
 * decodes the body as UTF-8, parses it into a result wrapping a list of avatar beans, and keeps
 * the first bean on the activity. When the body reports success it shows the cropped image in the
 * avatar button and a success toast. A parse error or a failing body falls through to onFailure,
 * which hides the loading indicator and shows a retry toast.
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

class AvatarUploadResponseHandler extends AsyncHttpResponseHandler 
{

	final CreateUserInfoActivity activity;

	AvatarUploadResponseHandler(CreateUserInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] rawJsonResponse) {
		
		// The preview and the success toast come only when the reply body reports success.
		boolean uploaded = false;
		activity.dismissLoading();
		
		//获取头像图片地址
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			String avatarString = new String(rawJsonResponse,"utf-8");
			if (avatarString !=null){
				// Parsing through JSONObject first makes malformed text raise JSONException before
				// Jackson reads it.
				String avatarJsonString = new JSONObject(avatarString).toString();
				ResultBean<ArrayList<UploadAvatarBean>> result =  mapper.readValue(avatarJsonString, new AvatarUploadResultType(this));
				uploaded = result != null && result.isSuccess();
				// Only the first element is kept; a null or empty list leaves any earlier
				// avatarBean in place.
				if (uploaded && result.getResult() != null && result.getResult().size() > 0){
					activity.avatarBean = result.getResult().get(0);
				}
			}
			
		} catch (UnsupportedEncodingException e) {
			activity.dismissLoading();
			e.printStackTrace();
		}catch (JsonParseException e1) {
			activity.dismissLoading();
			e1.printStackTrace();
		} catch (JsonMappingException e2) {
			activity.dismissLoading();
			e2.printStackTrace();
		} catch (JSONException e3) {
			activity.dismissLoading();
			e3.printStackTrace();
		} catch (IOException e4) {
			activity.dismissLoading();
			e4.printStackTrace();
		}
		if (uploaded) {
			if(activity.cropFile != null){
				activity.btAvatar.setImageURI(Uri.fromFile(activity.cropFile));
			}
			CommonUtils.showLongToast(activity, "上传头像成功");
		} else {
			// A 2xx reply whose body reports failure is treated like a network failure, with a
			// null error; dismissLoading runs a second time there.
			onFailure(statusCode, headers, rawJsonResponse, null);
		}
		
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] rawJsonResponse, Throwable error) {
		activity.dismissLoading();
		CommonUtils.showLongToast(activity, "上传头像失败,请重新上传");
	}
};
