/*
 * Posts a captioned photo in two requests. It shows the image whose path arrives in the intent
 * extras and collects caption text and share choices. uploadPhoto sends the image file as
 * multipart data through the shared AsyncHttpClient with a PublishPhotoUploadHandler. publishPhoto
 * then builds a ShareBean and sends caption, sticker tag and tag positions as JSON through the
 * shared Volley queue. publishPhoto dereferences avatarBean whenever tag data is present, so that
 * field must already hold the upload result. EventBus messages for an expired token or a
 * successful publish close the screen.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ShareBean;
import com.fenverex.apps.dongmai.model.StickersTagBean;
import com.fenverex.apps.dongmai.model.TagInfoBean;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishPhotoActivity extends Activity {

    /**
     * Keys into shareTypeMap, one per share checkbox.
     */
    private static final int SHARE_TYPE_SINA = 1;
    private static final int SHARE_TYPE_WEIXIN_CIRCLE = 2;
    private static final int SHARE_TYPE_QZONE = 3;

    /**
     * Cleared and refilled on every publishPhoto call, then handed to shareBean.
     */
    private HashMap<Integer, String> shareTypeMap = new HashMap<Integer, String>();

    @InjectView(R.id.activity_publish_photo_iv_source_image)
    ImageView ivSourceImage;

    @InjectView(R.id.activity_publish_et_content)
    EditText etInputContent;

    @InjectView(R.id.activity_publish_photo_cb_sina)
    CheckBox cbShareToSina;
    @InjectView(R.id.activity_publish_photo_cb_weixin_circle)
    CheckBox cbShareToWeixinCircle;
    @InjectView(R.id.activity_publish_photo_cb_qzone)
    CheckBox cbShareToQzone;

    private String sourceImagePath;
    private ArrayList<TagInfoBean> tagInfoBeans;
    private StickersTagBean stickersTag;
    private JSONArray tagInfoArray;
    private JSONObject imageMap;

    private File sourceImageFile;
    private MaterialDialog loadingDialog;

    private RequestQueue requestQueue;
    private AsyncHttpClient httpClient;


    /**
     * Taken from the decoded bitmap in loadIntentExtras and sent with the upload; they stay 0 if
     * decoding fails.
     */
    private int imageWidth;
    private int imageHeight;

    ShareBean shareBean;
    UploadAvatarBean avatarBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_photo);

        ButterKnife.inject(this);
        // register event bus
        EventBus.getDefault().register(this);

        // Runs after inject because it sets the bitmap on ivSourceImage.
        loadIntentExtras();
    }

    private void loadIntentExtras() {
        // Reuses the application-wide Volley queue and HTTP client rather than creating new ones.
        requestQueue = FApplication.requestQueue;
        httpClient = FApplication.httpClient;

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // getSerializable returns null for a missing key, so tagInfoBeans or stickersTag may
            // be null, and publishPhoto checks both.
            tagInfoBeans = (ArrayList<TagInfoBean>) extras.getSerializable("tagInfoBeans");
            stickersTag = (StickersTagBean) extras.getSerializable("stickersTagBean");

            sourceImagePath = extras.getString("sourceImagePath");

            // A null or empty path leaves sourceImageFile null, and uploadPhoto then sends
            // nothing.
            if(sourceImagePath != null && !"".equals(sourceImagePath)) {
                sourceImageFile = new File(sourceImagePath);
                // The file object is created even if decoding fails, so the upload can still run,
                // with width and height left at 0.
                Bitmap sourceBitmap = BitmapFactory.decodeFile(sourceImagePath);
                if(sourceBitmap != null) {
                    imageWidth = sourceBitmap.getWidth();
                    imageHeight = sourceBitmap.getHeight();

                    ivSourceImage.setImageBitmap(sourceBitmap);
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PublishPhotoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PublishPhotoActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.activity_publish_photo_rl_top_left_container)
    public void back() {
        finish();
    }

    @OnClick(R.id.activity_publish_photo_view_rl_next_step_container)
    public void uploadPhoto() {
        // Offline, only a toast is shown and no request is made.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {

            if(sourceImageFile != null) {

                // The progress dialog stays up until dismissLoadingDialog is called.
                showLoadingDialog(R.string.activity_publish_photo_loading_text_title);
                String requestUrl = ApiEndpoints.uploadImageUrl();
                RequestParams params = new RequestParams();
                params.put("imageType", 1);
                params.put("width", imageWidth);
                params.put("height", imageHeight);

                try {
                    params.put("avatar", sourceImageFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // The 50,000 ms timeout is set on the shared client instance from FApplication,
                // not on this request alone.
                httpClient.setTimeout(50000);
                httpClient.post(PublishPhotoActivity.this, requestUrl, params, new PublishPhotoUploadHandler(PublishPhotoActivity.this));
            }
        }
    }

    /**
     * Builds the ShareBean and the save request from the caption, checkbox states, tag list and
     * sticker tag.
     */
    public void publishPhoto() {
        MobclickAgent.onEvent(this, "public_photo_click");
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            String content = etInputContent.getText().toString().trim();
            // Length is checked after trimming, so a caption of 101 characters is rejected with a
            // toast and nothing is sent.
            if(content.length() > 100) {
                CommonUtils.showShortToast(this, "昵称不能超过100个字符");
            } else {

                shareBean = new ShareBean();
                shareBean.setContent(content);
                shareBean.setImagePath(sourceImagePath);

                // Clearing first keeps a box unticked since an earlier attempt from lingering in
                // the map.
                if(shareTypeMap != null) {
                    shareTypeMap.clear();
                }

                // For example, ticking Sina and Qzone gives {1: "sina", 3: "qzone"}.
                if(cbShareToSina.isChecked() && shareTypeMap != null) {
                    shareTypeMap.put(SHARE_TYPE_SINA, "sina");
                }
                if(cbShareToWeixinCircle.isChecked() && shareTypeMap != null) {
                    shareTypeMap.put(SHARE_TYPE_WEIXIN_CIRCLE, "weixin_circle");
                }
                if(cbShareToQzone.isChecked() && shareTypeMap != null) {
                    shareTypeMap.put(SHARE_TYPE_QZONE, "qzone");
                }

                shareBean.setShareType(shareTypeMap);

                // Each tag becomes a JSON object whose four values are turned into strings by
                // concatenation with "", e.g. positionX 0.5 becomes "0.5".
                if(tagInfoBeans != null) {
                    tagInfoArray = new JSONArray();
                    imageMap = new JSONObject();

                    for(int i=0; i<tagInfoBeans.size(); i++) {
                        JSONObject item = new JSONObject();
                        try {
                            item.put("positionX", ""+tagInfoBeans.get(i).getPositionX());
                            item.put("positionY", ""+tagInfoBeans.get(i).getPositionY());
                            item.put("content", ""+tagInfoBeans.get(i).getContent());
                            item.put("direction", ""+ tagInfoBeans.get(i).getTagDirection().getDirection());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        tagInfoArray.put(item);
                    }

                    try {
                        // The whole tag array is keyed by the uploaded image's path from
                        // avatarBean.
                        imageMap.put(avatarBean.getPath(), tagInfoArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                String userToken = UserPreferences.getInstance(this, "login_info_preferences").getTokenId();

                Map<String, String> params = new HashMap<String, String>();
                params.put("token", userToken);
                params.put("content", content);
                // Without a sticker tag, both tag and markId default to the string "1".
                params.put("tag", stickersTag!=null? ""+stickersTag.getTag():"1");
                params.put("markId", stickersTag!=null?""+stickersTag.getMarkId():"1");

                // The Map constructor copies the four string entries into the JSON body.
                JSONObject holder = new JSONObject(params);
                try {
                    // When no tag list was supplied, imageMap can still be null, and org.json's
                    // put with a null value leaves the key out.
                    holder.put("imageMap", imageMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both the response and error listeners get this activity so they can act on it.
                requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.saveUserPublicUrl(), holder, new PublishPhotoResponseListener(this), new PublishPhotoErrorListener(this)));
                requestQueue.start();
            }
        }
    }

    /**
     * Shows an indeterminate progress dialog and keeps the reference so dismissLoadingDialog can
     * close it; a second call replaces that reference.
     */
    public void showLoadingDialog(int messageId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(messageId).progress(true, 0);
        loadingDialog = builder.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void onEvent(MessageEvent event) {
        // Both messages finish this screen: an expired login token and a successful publish.
        if("close_self_by_token_overdue".equals(event.message)) {
            finish();
        } else if("user_photo_publish_succeed_state".equals(event.message)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate so the EventBus stops delivering to a destroyed
        // activity.
        super.onDestroy();
        // unregister.
        EventBus.getDefault().unregister(this);
    }
}
