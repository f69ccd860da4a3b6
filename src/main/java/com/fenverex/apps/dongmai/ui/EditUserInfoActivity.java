/*
 * Edits the user's profile. initView fills the avatar, nickname, sex, birthday and the height and
 * weight spinners from the UserInfoBean passed in the "userInfoBean" extra, and click handlers
 * open dialogs to change each one. A new avatar starts from modifyAvatar's chooser: camera (103)
 * or gallery (104) results in onActivityResult go to cropImage, and the crop result goes to
 * onCropResult, which posts cropFile through uploadAvatar on the shared AsyncHttpClient.
 * saveUserInfo builds a JSON body from the displayed text, spinner items, birthdayMillis and
 * uploadAvatar, then posts it on the shared Volley queue. The activity stays registered on
 * EventBus from onCreate to onDestroy, so a token-expiry message can close it.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.SelectPopupWindowAdapter;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.DateFormats;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.facebook.drawee.view.SimpleDraweeView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.widget.Spinner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改个人信息
 */
public class EditUserInfoActivity extends FragmentActivity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopbarTitleName;
    @InjectView(R.id.common_layout_tv_top_bar_right)
    TextView tvSaveUserInfo;
    @InjectView(R.id.activity_edit_user_info_tv_nickname_content)
    TextView tvNickName;
    @InjectView(R.id.activity_edit_user_info_tv_sex_content)
    TextView tvSexValue;
    @InjectView(R.id.activity_edit_user_info_tv_birthday_content)
    TextView tvBirthdayContent;
    @InjectView(R.id.activity_edit_user_info_tv_height_content)
    TextView tvHeightContent;
    @InjectView(R.id.activity_edit_user_info_tv_weight_content)
    TextView tvWeightContent;

    @InjectView(R.id.activity_edit_user_info_spinner_height)
    Spinner heightSpinner;
    @InjectView(R.id.activity_edit_user_info_spinner_weight)
    Spinner weightSpinner;
    @InjectView(R.id.activity_edit_user_info_avatar)
    SimpleDraweeView userAvatar;


    //请求队列
    private com.android.volley.RequestQueue requestQueue;
    private AsyncHttpClient httpClient;

    //性别选择
    private com.afollestad.materialdialogs.MaterialDialog sexDialog;
    private Dialog.Builder datePickerBuilder;
    private com.afollestad.materialdialogs.MaterialDialog nicknameDialog;
    String nickname;

    //选择器布局
    private String[] heightItems;
    private String[] weightItems;
    private ArrayAdapter heightAdapter;
    private ArrayAdapter weightAdapter;

    int heightIndex;
    int weightIndex;

    //领取Bean
    private UserInfoBean userInfo;
    /**
     * saveUserInfo sends this object's path as headImage, or null while the field is unset.
     */
    UploadAvatarBean uploadAvatar;
    private SelectPopupWindowAdapter avatarPopupAdapter;

    /**
     * 生日
     */
    private int birthYear;
    /**
     * The three birth fields follow Calendar numbering, with the month zero-based, and seed the
     * date picker's initial date.
     */
    private int birthMonth;
    private int birthDay;
    /**
     * Epoch milliseconds, sent as text by saveUserInfo; initView sets it only when a birthday is
     * stored, not for the 1985 default shown otherwise.
     */
    long birthdayMillis;

    /**
     * 拍照所需照片文件
     */
    File cameraFile;

    /**
     * 裁切照片文件
     */
    File cropFile;

    /**
     * 上传的头像地址
     */
    String avatarPath;

    /**
     * When modifyAvatar builds the chooser, cropListener fills its dismiss slot and
     * dismissListener its cancel slot; each listener is constructed with this activity.
     */
    com.orhanobut.dialogplus.OnDismissListener cropListener = new EmptyDismissCallback(this);
    com.orhanobut.dialogplus.OnCancelListener dismissListener = new EmptyShowCallback(this);
    private com.orhanobut.dialogplus.OnItemClickListener itemClickListener = new AvatarSourceChoiceCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.inject(this);
        // Registered before initView and undone in onDestroy, so onEvent can close this screen at
        // any point in between.
        de.greenrobot.event.EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here pairs with onPageEnd in onPause under the same page name.
        com.umeng.analytics.MobclickAgent.onPageStart("EditUserInfoActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("EditUserInfoActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    private void initView() {

        tvTopbarTitleName.setText(getResources().getString(R.string.activity_edit_user_info_top_bar_title_name));
        tvSaveUserInfo.setVisibility(View.VISIBLE);
        tvSaveUserInfo.setText(getResources().getString(R.string.activity_edit_user_info_save_user_info_title_name));

        // Both clients are read from static fields on FApplication, so they are shared with the
        // rest of the app rather than owned by this screen.
        requestQueue = FApplication.requestQueue;
        httpClient = FApplication.httpClient;

        avatarPopupAdapter = new SelectPopupWindowAdapter(this);

        //选择器初始化
        heightItems = getResources().getStringArray(R.array.material_spinner_items_choice_height);
        weightItems = getResources().getStringArray(R.array.material_spinner_items_choice_weight);

        //补充数据到ArrayAdapter里面
        heightAdapter = new ArrayAdapter(EditUserInfoActivity.this, R.layout.layout_spinner_row_item_view, heightItems);
        weightAdapter = new ArrayAdapter(EditUserInfoActivity.this, R.layout.layout_spinner_row_item_view, weightItems);

        // Both spinners use the same row and drop-down layouts, and the string arrays supply the
        // item text that saveUserInfo later trims.
        heightAdapter.setDropDownViewResource(R.layout.layout_spinner_row_drop_down_view);
        weightAdapter.setDropDownViewResource(R.layout.layout_spinner_row_drop_down_view);

        heightSpinner.setAdapter(heightAdapter);
        weightSpinner.setAdapter(weightAdapter);

        heightSpinner.setOnItemSelectedListener(new HeightSpinnerItemSelectedListener(this));
        weightSpinner.setOnItemSelectedListener(new WeightSpinnerItemSelectedListener(this));

        //获取上一页面的用户传递的信息
        Bundle bundle = getIntent().getExtras();
        // A missing extra leaves userInfo null; every view below then keeps its layout default,
        // and the birth fields stay 0.
        if(bundle != null){ userInfo = (UserInfoBean) bundle.getSerializable("userInfoBean"); }

        if(userInfo != null){

            //用户头像
            if((userInfo.getHeadImage() != null) && !"".equals(userInfo.getHeadImage())){
                userAvatar.setImageURI(Uri.parse(userInfo.getHeadImage()));
            }

            //用户昵称
            if((userInfo.getNickname() != null) && !"".equals(userInfo.getNickname())){
                tvNickName.setText(userInfo.getNickname());
            }


            // A sex code of 0 shows 男 and 1 shows 女; any other code leaves the text unchanged, and
            // modifySex and saveUserInfo then treat it as 0.
            if(userInfo.getSex() == 0){
                tvSexValue.setText("男");
            } else if(userInfo.getSex() == 1){
                tvSexValue.setText("女");
            }

            //用户生日
            Date birthday = null;
            // The stored value both formats the label and builds the Date whose millis become
            // birthdayMillis.
            if((userInfo.getBirthday() != null) && !"".equals(userInfo.getBirthday())){
                tvBirthdayContent.setText(DateFormats.DATE_FORMAT.format(userInfo.getBirthday()));
                birthday = new Date(userInfo.getBirthday());
                birthdayMillis = birthday.getTime();
            } else {
                // Without a stored birthday the picker defaults to 1 January 1985 at the current
                // time of day, and birthdayMillis is left untouched.
                Calendar defaultCalendar = Calendar.getInstance();
                defaultCalendar.set(1985, 0, 01);                        //月份减一
                birthday = new Date(defaultCalendar.getTimeInMillis());
                tvBirthdayContent.setText(DateFormats.DATE_FORMAT.format(defaultCalendar.getTimeInMillis()));
            }

            //加载日期选择器的年月日
            Calendar calendar = Calendar.getInstance();
            // Splitting the Date into calendar fields gives the picker its initial day, zero-based
            // month and year.
            calendar.setTime(birthday);

            birthYear = calendar.get(Calendar.YEAR);
            birthMonth = calendar.get(Calendar.MONTH);
            birthDay = calendar.get(Calendar.DAY_OF_MONTH);

            //显示身高
            if((userInfo.getHeight() != null) && !"".equals(userInfo.getHeight())){
                // The first item whose text contains the stored height wins; if no item matches,
                // the spinner keeps its current position.
                for(int i=0; i<heightItems.length; i++){
                    if(heightItems[i].contains(userInfo.getHeight())){
                        heightSpinner.setSelection(i);
                        break;
                    }
                }
            } else {
                // Index 45 here and 30 for weight are positions in the string arrays, so those
                // arrays must hold at least 46 and 31 items.
                heightSpinner.setSelection(45);
            }


            //显示体重
            if((userInfo.getWeight() != null) && !"".equals(userInfo.getWeight())){
                for(int j=0; j<weightItems.length; j++){
                    if(weightItems[j].contains(userInfo.getWeight())){
                        weightSpinner.setSelection(j);
                        break;
                    }
                }
            } else {
                weightSpinner.setSelection(30);
            }
        }
    }

    /**
     * 显示头像选择对话框
     */
    private void showAvatarPopup(com.orhanobut.dialogplus.Holder providers, BaseAdapter adapter, com.orhanobut.dialogplus.OnClickListener uriShowCallback,
                                 com.orhanobut.dialogplus.OnItemClickListener itemClickListener, com.orhanobut.dialogplus.OnDismissListener dismissListener, com.orhanobut.dialogplus.OnCancelListener cancelListener) {
        // Builds a cancelable, bottom-anchored DialogPlus from the given holder, adapter and
        // listeners and shows it at once; modifyAvatar passes null for the click listener.
        com.orhanobut.dialogplus.DialogPlus.newDialog(this).setContentHolder(providers).setCancelable(true).setGravity(android.view.Gravity.BOTTOM)
                .setAdapter(adapter).setOnClickListener(uriShowCallback).setOnItemClickListener(itemClickListener).setOnDismissListener(dismissListener).setOnCancelListener(cancelListener).create().show();
    }

    /**
     * 返回上一页面
     */
    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }


    /**
     * 选择时间日期
     */
    @OnClick({R.id.activity_edit_user_info_rl_birthday_container})
    public void choiceDateTime(){

        // A new builder is made on each click, passing birthDay, birthMonth and birthYear as the
        // last three arguments. A confirmed pick updates only birthdayMillis, so reopening the
        // picker starts again from the date set in initView.
        datePickerBuilder = new DatePickerDialog.Builder(R.style.Material_App_Dialog_DatePicker_Light,1,1,
                1975,31,12,2015, birthDay, birthMonth, birthYear) {
            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
                long date = dialog.getDate();
                // A confirmed pick replaces birthdayMillis; if the user never picks, saveUserInfo
                // sends the stored birthday, or 0 when none was stored.
                birthdayMillis = dialog.getDate();
                tvBirthdayContent.setText(DateFormats.DATE_FORMAT.format(birthdayMillis));
                LogUtil.e("EditUserInfoActivity","date--->" + date);
                super.onPositiveActionClicked(fragment);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                super.onNegativeActionClicked(fragment);
            }
        };

        datePickerBuilder.positiveAction(getResources().getString(R.string.activity_edit_user_info_choice_birthday_confirm))
                         .negativeAction(getResources().getString(R.string.activity_edit_user_info_choice_birthday_cancel));

        // The picker is shown through the fragment manager returned by getSupportFragmentManager().
        DialogFragment.newInstance(datePickerBuilder).show(getSupportFragmentManager(), null);
    }

    /**
     * 修改昵称
     */
    @OnClick(R.id.activity_edit_user_info_rl_nickname_container)
    public void modifyNickname(){
        // Input is capped at 12 characters and prefilled empty, and the false argument disallows
        // an empty entry; the typed text goes to NicknameInputCallback.
        nicknameDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(EditUserInfoActivity.this)
                                 .positiveText(R.string.activity_edit_user_info_choice_birthday_confirm)
                                 .negativeText(R.string.activity_edit_user_info_choice_birthday_cancel)
                                 .inputMaxLength(12)
                                 .input(getResources().getString(R.string.activity_edit_user_nickname_hint_text),
                                     "",
                                     false,
                                     new NicknameInputCallback(EditUserInfoActivity.this))
                                 .callback(new NicknameDialogCallback(this))
                                 .show();
    }


    /**
     * 修改性别
     */
    @OnClick(R.id.activity_edit_user_info_rl_sex_container)
    public void modifySex(){
        String sex = tvSexValue.getText().toString().trim();
        // The current label decides the preselected row: 女 gives 1, and 男 or anything else gives
        // 0.
        int which = 0;
        if("男".equals(sex)){
            which = 0;
        } else if("女".equals(sex)){
            which = 1;
        }

        sexDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(EditUserInfoActivity.this)
                .title(R.string.activity_edit_user_info_dialog_choice_sex_title_name)
                .items(R.array.material_dialog_items_choice_sex)
                .itemsCallbackSingleChoice(which, new SexListSelectCallback(EditUserInfoActivity.this))
                .positiveText(R.string.activity_main_single_choice_dialog_button)
                .show();
    }

    /**
     * 用户信息保存
     */
    @OnClick(R.id.common_layout_rl_top_bar_right_text_container)
    public void saveUserInfo(){

        com.umeng.analytics.MobclickAgent.onEvent(EditUserInfoActivity.this, "setting_edit_save_click");

        // When offline it returns before reading any field, so nothing is sent.
        if(!NetworkUtils.isNetworkAvailable(EditUserInfoActivity.this)){
            CommonUtils.showToast(EditUserInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            return;
        }

        // Values are taken from what is displayed, so dialog edits reach the server only if their
        // callbacks update these text views.
        String nickname = tvNickName.getText().toString().trim();
        String sex = tvSexValue.getText().toString().trim();
        //1表示女，0表示男
        int sexCode = 0;
        if("男".equals(sex)){ sexCode = 0; } else if("女".equals(sex)){ sexCode = 1; }

        // Each spinner item is cut before its last two characters; for example, an item like
        // "170cm" has length 5, minus 2 gives 3, and substring(0, 3) keeps "170".
        int heightCount = heightSpinner.getSelectedItem().toString().length() - 2;
        int weightCount = weightSpinner.getSelectedItem().toString().length() - 2;

        String height = heightSpinner.getSelectedItem().toString().substring(0, heightCount);
        String weight = weightSpinner.getSelectedItem().toString().substring(0, weightCount);

        Map<String,String> user = new HashMap<>();
        user.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
        user.put("height", height);
        user.put("weight", weight);
        // birthday and sex go out as decimal strings, with sex as "0" or "1" per the mapping
        // above.
        user.put("birthday", "" + birthdayMillis);
        user.put("nickname", nickname);
        user.put("sex",""+ sexCode);
        user.put("headImage", null == uploadAvatar ? null : uploadAvatar.getPath());

        JSONObject jsonObject = new JSONObject(user);

        // POSTs the JSON body to the update endpoint; success and failure go to the two listener
        // classes, each constructed with this activity.
        requestQueue.add(new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST,
                ApiEndpoints.updateUserUrl(),
                jsonObject,
                new UpdateUserInfoResponseListener(EditUserInfoActivity.this),
                new UpdateUserInfoErrorListener(EditUserInfoActivity.this)
        ));

        requestQueue.start();
    }

    /**
     * 修改头像
     */
    @OnClick(R.id.activity_edit_user_info_avatar)
    public void modifyAvatar(){
        // ListHolder shows avatarPopupAdapter's rows as a list, and a tap on a row goes to
        // itemClickListener.
        showAvatarPopup(new com.orhanobut.dialogplus.ListHolder(), avatarPopupAdapter, null, itemClickListener, cropListener, dismissListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, including a cancelled camera, gallery or
        // crop.
        if(resultCode == RESULT_OK){
            if(requestCode == 103){
                // For 103 the photo is read from cameraFile rather than from data, and a null
                // cameraFile drops the result.
                if(cameraFile != null){
                    Uri imageUri = Uri.fromFile(cameraFile);
                    cropImage(imageUri);
                }
            } else if(requestCode == 104){
                if(data != null){
                    // For 104 the picked image's URI comes from the returned intent, and a null
                    // intent drops the result.
                    Uri imageUri = data.getData();
                    cropImage(imageUri);
                }
            } else if(requestCode == 6709){
                // For 6709 the result goes to onCropResult, which starts the upload.
                onCropResult(resultCode, data);
            }
        }
    }

    private void cropImage(Uri sourceUri) {
        try {
            //获取剪切头像文件
            cropFile = ImageUtils.createImageFile();
            Uri destUri = Uri.fromFile(cropFile);
            // asSquare fixes a 1:1 aspect, and start launches the crop screen for a result that
            // comes back through onActivityResult.
            com.soundcloud.android.crop.Crop.of(sourceUri, destUri).asSquare().start(this);
        } catch (IOException e) {
            // If the file cannot be created only the trace is printed, and no crop starts.
            e.printStackTrace();
        }
    }

    private void onCropResult(int resultCode,Intent result) {
        if (resultCode == RESULT_OK) {
            uploadAvatar();
        } else if (resultCode == 404) {
            // With resultCode 404, Crop.getError reads the error from the result intent, and its
            // message is shown in a toast.
            Toast.makeText(this, com.soundcloud.android.crop.Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadAvatar() {
        if (!NetworkUtils.isNetworkAvailable(EditUserInfoActivity.this)) {
            CommonUtils.showToast(EditUserInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            return;
        }

        RequestParams params = new RequestParams();
        // imageType, width and height are sent as fixed values alongside the file.
        params.put("imageType", 0);
        params.put("width", 75);
        params.put("height", 75);

        try {
            // If cropFile cannot be opened the trace is printed, and the post below still goes out
            // without the avatar part.
            params.put("avatar", cropFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        httpClient.post(this, ApiEndpoints.uploadImageUrl(), params, new UploadAvatarResponseHandler(EditUserInfoActivity.this));
    }

    //EventBus订阅者方法
    public void onEvent(MessageEvent messageEvent){
        // Only the exact close_self_by_token_overdue message closes the screen; any other message
        // is ignored.
        if("close_self_by_token_overdue".equals(messageEvent.message)){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so the bus stops delivering events
        // to this activity once it is destroyed.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

}
