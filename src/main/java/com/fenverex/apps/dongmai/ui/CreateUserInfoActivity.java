/*
 * Collects a nickname, gender and optional avatar to finish registering an account whose account,
 * password and code arrive as intent extras. For the avatar, a bottom dialog leads to
 * onActivityResult, which hands a camera file or picked image to cropImage. The square crop
 * returns to handleCropResult, and uploadAvatar posts the cropped file as multipart data while a
 * loading dialog shows. submit validates the nickname, hashes the password with MD5 and posts
 * everything as JSON, using avatarBean's path when it is set. gender, cameraFile, cropFile and
 * avatarBean are the state these steps share.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.SelectPopupWindowAdapter;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.util.Md5Util;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.RoundedImageView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.soundcloud.android.crop.Crop;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONObject;

public class CreateUserInfoActivity extends Activity {

    @InjectView(R.id.common_layout_iv_top_bar_left_button)
    ImageView ivBack;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarTitleName;

    @InjectView(R.id.activity_create_user_info_bt_take_photo)
    RoundedImageView btAvatar;

    @InjectView(R.id.activity_create_user_info_material_edit_text_nick_name)
    MaterialEditText etNickName;

    @InjectView(R.id.activity_create_user_info_bt_sex_male)
    ImageView btSexMale;

    @InjectView(R.id.activity_create_user_info_bt_sex_female)
    ImageView btSexFemale;

    @InjectView(R.id.activity_create_user_info_bt_submit)
    Button btSubmit;

    @InjectView(R.id.activity_create_user_info_rl_all_container)
    RelativeLayout rlAllContainer;

    // 101 = male, 102 = female
    private int gender = 101;

    /**
     * Copied from the intent extras in initData; password leaves this class only in hashed form,
     * through hashedPassword.
     */
    private String account,password,code;

    /**
     * Starts empty and keeps its previous value if hashing throws, so the request can then carry
     * an empty password field.
     */
    String hashedPassword = "";

    /**
     * While null, submit sends an empty headImage.
     */
    UploadAvatarBean avatarBean = null;

    private RequestQueue requestQueue;

    private AsyncHttpClient httpClient;

    private MaterialDialog progressDialog;

    private SelectPopupWindowAdapter avatarAdapter;

    /**
     * These three listeners are built when the activity is constructed and reused for every avatar
     * dialog. By type, itemClickListener is the dismiss listener and dismissListener the cancel
     * listener.
     */
    private com.orhanobut.dialogplus.OnItemClickListener pickCallback = new AvatarPickItemListener(CreateUserInfoActivity.this);

    com.orhanobut.dialogplus.OnDismissListener itemClickListener = new AvatarDialogOpenListener(CreateUserInfoActivity.this);

    com.orhanobut.dialogplus.OnCancelListener dismissListener = new AvatarDialogCloseListener(CreateUserInfoActivity.this);

    /**
     * cameraFile is what a 103 result crops; cropFile is the destination of the latest crop and
     * the file uploadAvatar sends.
     */
    File cameraFile;

    File cropFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_user_info);

        ButterKnife.inject(this);

        // Views are injected first because initData sets the title on an injected view.
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CreateUserInfoActivity");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CreateUserInfoActivity");
        MobclickAgent.onPause(this);
    }

    private void initData(){

        requestQueue = FApplication.requestQueue;
        httpClient = FApplication.httpClient;
        avatarAdapter = new SelectPopupWindowAdapter(this);

        Bundle bundle = getIntent().getExtras();

        // The extras bundle is read without a null check, so this activity must be started with
        // extras.
        account = bundle.getString("account");
        password = bundle.getString("password");
        code = bundle.getString("code");

        tvTopBarTitleName.setText(R.string.activity_create_user_info_top_bar_title_name);

    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        this.finish();
    }

    @OnClick(R.id.activity_create_user_info_bt_sex_male)
    public void switchToMale(){
        // Guarded so tapping the already-selected gender does nothing; otherwise both icons swap
        // so exactly one shows as selected.
        if(gender != 101){
            gender = 101;
            btSexMale.setBackgroundResource(R.drawable.activity_create_user_info_male_sex_selected_icon);
            btSexFemale.setBackgroundResource(R.drawable.activity_create_user_info_female_sex_default_icon);
        }
    }

    @OnClick(R.id.activity_create_user_info_bt_sex_female)
    public void switchToFemale(){
        if(gender != 102){
            gender = 102;
            btSexFemale.setBackgroundResource(R.drawable.activity_create_user_info_female_sex_selected_icon);
            btSexMale.setBackgroundResource(R.drawable.activity_create_user_info_male_sex_default_icon);
        }
    }

    @OnClick(R.id.activity_create_user_info_bt_take_photo)
    public void selectAvatar(){

        // No plain click listener is given, only the item, dismiss and cancel listeners held as
        // fields.
        showAvatarPicker(new com.orhanobut.dialogplus.ListHolder(),
                avatarAdapter,
                null,
                pickCallback,
                itemClickListener,
                dismissListener);
    }

    public void showLoading(int titleRes) {
        // Each call builds a new indeterminate dialog and overwrites progressDialog, so
        // dismissLoading closes only the most recent one.
        progressDialog = new MaterialDialog.Builder(CreateUserInfoActivity.this)
                .content(titleRes)
                .progress(true, 0)
                .show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog was shown yet or it is already closed.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showAvatarPicker(com.orhanobut.dialogplus.Holder options,
                                  BaseAdapter adapter,
                                  com.orhanobut.dialogplus.OnClickListener selectListener,
                                  com.orhanobut.dialogplus.OnItemClickListener pickCallback,
                                  com.orhanobut.dialogplus.OnDismissListener itemClickListener,
                                  com.orhanobut.dialogplus.OnCancelListener dismissListener){

        com.orhanobut.dialogplus.DialogPlus.newDialog(CreateUserInfoActivity.this)
                .setContentHolder(options)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnClickListener(selectListener)
                .setOnItemClickListener(pickCallback)
                .setOnDismissListener(itemClickListener)
                .setOnCancelListener(dismissListener)
                .create()
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 103 crops the file in cameraFile, 104 crops the Uri
        // in data, and 6709 goes to handleCropResult.
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                // cameraFile must be set before a 103 result arrives; if it is null the result is
                // ignored.
                if(cameraFile != null ){
                    cropImage(Uri.fromFile(cameraFile));
                }
            } else if (requestCode == 104 && data != null) {
                cropImage(data.getData());
            } else if(requestCode == 6709){
                handleCropResult(resultCode,data);
            }
        }
    }

    private void cropImage(Uri source) {

        try {
            // A new file is created for each crop and becomes cropFile; if creating it throws, no
            // crop starts and cropFile keeps its earlier value.
            cropFile = ImageUtils.createImageFile();
            Crop.of(source,Uri.fromFile(cropFile)).asSquare().start(CreateUserInfoActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void handleCropResult(int resultCode,Intent result) {
        if (resultCode == RESULT_OK) {
            // The cropped image is already written to cropFile, which uploadAvatar sends.
            uploadAvatar();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadAvatar(){

        if (!NetworkUtils.isNetworkAvailable(CreateUserInfoActivity.this)){
            CommonUtils.showShortToast(this,this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else{

            // The dialog is shown before posting; dismissLoading is the matching call to close it.
            showLoading(R.string.activity_create_user_info_avatar_image_update_loading_progress_titile_name); //show loading dialog

            RequestParams params = new RequestParams();
            // Form fields travel with the file: image type 0 and a 75 by 75 size, matching the
            // square crop.
            params.put("imageType",0);
            params.put("width",75);
            params.put("height",75);

            try {  // add image
                // If cropFile cannot be opened, the exception is only printed and the request
                // still goes out without the avatar part.
                params.put("avatar",cropFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The post is asynchronous, so this method returns before any response; the handler
            // receives the activity to act on.
            httpClient.post(CreateUserInfoActivity.this, ApiEndpoints.uploadImageUrl(), params,new AvatarUploadResponseHandler(CreateUserInfoActivity.this));

        }

    }

    @OnClick(R.id.activity_create_user_info_bt_submit)
    public void submit(){

        MobclickAgent.onEvent(this, "create_user_info_complete_click");

        if (!NetworkUtils.isNetworkAvailable(CreateUserInfoActivity.this)){
            CommonUtils.showShortToast(this,this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else{

            // Nicknames are trimmed and must be 1 to 12 characters: a 13-character name is
            // rejected, and one of only spaces counts as empty.
            String nickname = etNickName.getText().toString().trim();

            if ("".equals(nickname)){
                CommonUtils.showShortToast(this, "昵称不能为空");
            } else if (nickname.length() > 12){
                CommonUtils.showShortToast(this, "昵称不能超过12位");
            } else {

                try {
                    hashedPassword = Md5Util.md5(password);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }


                HashMap<String,String> params = new HashMap<>();

                params.put("account",account);
                params.put("nickname",nickname);
                // appId comes from the "phone_identification_code" preferences store.
                params.put("appId",UserPreferences.getInstance(CreateUserInfoActivity.this, "phone_identification_code").getPhoneCode());
                params.put("password",hashedPassword);
                params.put("code",code);
                params.put("headImage", avatarBean == null ? "" : avatarBean.getPath());

                // Gender maps to the sex field: 101 sends "0", and any other value sends "1".
                if(gender == 101){   //male
                    params.put("sex","0");
                } else {   //female
                    params.put("sex","1");
                }


                params.put("registerSource","1");

                // All values are strings, so the body is flat JSON with string fields only.
                JSONObject jsonObject = new JSONObject(params);

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        Request.Method.POST,
                        ApiEndpoints.registerUrl(),
                        jsonObject,
                        new RegisterResponseListener(CreateUserInfoActivity.this),
                        new RegisterErrorListener(CreateUserInfoActivity.this));

                // Queued on the shared application queue; both listeners receive the activity to
                // act on the reply.
                requestQueue.add(jsonObjectRequest);
                requestQueue.start();

            }

        }
    }

    /**
     * Opens LoginActivity with the given account as the "account" extra; this activity is not
     * finished here, so it stays on the back stack.
     */
    private void goToLogin(String account){

        Intent intent = new Intent(CreateUserInfoActivity.this,LoginActivity.class);

        intent.putExtra("account",account);

        startActivity(intent);

    }


}
