/*
 * Runs the settings screen: it shows the user's nickname, avatar, two notification switches and
 * the local cache size, and routes each settings row to another screen or dialog. On creation it
 * asks the server for the user's info through the shared Volley queue and sizes the cache folder
 * on the spot. refreshUserInfoView later copies userInfoBean into the views. Tapping either switch
 * row flips the switch and posts both switch states back. MessageEvents on the default EventBus
 * can refetch the info or close the screen, and page views and clicks go to the Umeng analytics
 * agent.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.StorageUtils;
import com.fenverex.apps.dongmai.util.UpdateManager;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rey.material.widget.Switch;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    //------------------------------------------------------------------------------------------//

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarCenterTitleName;

    @InjectView(R.id.activity_setting_tv_user_name)
    TextView tvUsername;

    @InjectView(R.id.activity_personal_setting_top_banner_avatar)
    SimpleDraweeView settingAvatar;

    @InjectView(R.id.activity_setting_per_day_train_notice_switch_bar)
    Switch perDayTrainSwitchBar;

    @InjectView(R.id.activity_setting_wifi_state_switch_bar)
    Switch wifiStateSwitchBar;

    @InjectView(R.id.activity_setting_item_clear_cache_tv_value)
    TextView tvClearCacheValue;

    //-----------------------------------------------------------------------------------------//

    int trainSetting;
    int wifiSetting;
    /**
     * Package-visible and never assigned in this class. refreshUserInfoView skips all work while
     * it is null, and editUserInfo passes it on as it stands.
     */
    UserInfoBean userInfoBean;

    //-----------------------------------------------------------------------------------------//

    private UpdateManager updateManager;
    private RequestQueue requestQueue;
    /**
     * Each click on the clear-cache or logout row replaces the matching field with a newly shown
     * dialog.
     */
    private MaterialDialog clearCacheDialog;
    private MaterialDialog logoutDialog;

    //-----------------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
        // Registered before initData so events posted while the first fetch is in flight are
        // already delivered.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingActivity");
        MobclickAgent.onPause(this);
    }

    //------------------------------------------------------------------------------------------//

    private void initData() {
        requestQueue = FApplication.requestQueue;
        tvTopBarCenterTitleName.setText(R.string.activity_setting_top_bar_title_name);
        updateManager = UpdateManager.getInstance();
        // The fetch is asynchronous and returns at once, while refreshCacheSize below walks the
        // cache folder on the main thread before onCreate ends.
        fetchUserSettingInfo();
        refreshCacheSize();
    }

    /**
     * 刷新 cache 的大小
     */
    private void refreshCacheSize() {
        // 缓存到本地的路径
        String path = StorageUtils.getCacheDirPath();
        // getFolderSize sums the folder's contents and formatSize turns the byte count into
        // display text shown in the clear-cache row.
        File file = new File(path);
        String size = StorageUtils.formatSize(StorageUtils.getFolderSize(file));
        tvClearCacheValue.setText(size);
    }

    private void fetchUserSettingInfo() {
        // When offline the user gets a notice and no request is made, so the name, avatar and
        // switches keep their layout defaults.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showMessage(
                    this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            // The only body field is the token saved under "login_info_preferences", the same
            // store the splash screen checks for a login.
            params.put("token",
                    UserPreferences.getInstance(this, "login_info_preferences").getTokenId());

            JSONObject jsonObject = new JSONObject(params);
            // method 1 is POST
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    1, ApiEndpoints.getUserInfoUrl(), jsonObject, new UserInfoResponseListener(this),
                    new SettingErrorListener(this));
            // The reply goes to UserInfoResponseListener and failures go to SettingErrorListener,
            // both given this activity; start() follows every add.
            requestQueue.add(jsonRequest);
            requestQueue.start();
        }
    }

    /**
     * Public and not called within this class, so it runs whenever another caller has set
     * userInfoBean.
     */
    public void refreshUserInfoView() {
        if (userInfoBean != null) {
            tvUsername.setText(userInfoBean.getNickname());

            String avatar = userInfoBean.getHeadImage();
            // An empty or null headImage leaves whatever the avatar view already shows; otherwise
            // the string is parsed as a URI for the drawee view to load.
            if (avatar != null && !"".equals(avatar)) {
                Uri uri = Uri.parse(avatar);
                settingAvatar.setImageURI(uri);
            }

            // Without a settings model both switches keep their current state.
            if (userInfoBean.getUserSettingModel() != null) {
                int trainSettingFlag = userInfoBean.getUserSettingModel().getTrain();
                int wifiSettingFlag = userInfoBean.getUserSettingModel().getWifi();

                // a flag of 0 turns the switch on, 1 turns it off
                if (trainSettingFlag == 1) {
                    perDayTrainSwitchBar.setChecked(false);
                } else if (trainSettingFlag == 0) {
                    perDayTrainSwitchBar.setChecked(true);
                }

                // Any flag value other than 0 or 1 leaves that switch exactly as it was.
                if (wifiSettingFlag == 1) {
                    wifiStateSwitchBar.setChecked(false);
                } else if (wifiSettingFlag == 0) {
                    wifiStateSwitchBar.setChecked(true);
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------//

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    @OnClick(R.id.activity_setting_rl_per_day_notice_container)
    public void setPerDayTrainSwitchBar() {
        MobclickAgent.onEvent(this, "setting_train_notice_click");
        // The switch is flipped before the upload reads it. If the network is unavailable the
        // upload only shows a notice, so the switch stays flipped locally but nothing is sent.
        if (perDayTrainSwitchBar.isChecked()) {
            perDayTrainSwitchBar.setChecked(false);
        } else {
            perDayTrainSwitchBar.setChecked(true);
        }

        uploadUserSettings();
    }

    @OnClick(R.id.activity_setting_rl_wifi_state_container)
    public void setWifiStateSwitchBar() {
        MobclickAgent.onEvent(this, "setting_wifi_notice_click");
        if (wifiStateSwitchBar.isChecked()) {
            wifiStateSwitchBar.setChecked(false);
        } else {
            wifiStateSwitchBar.setChecked(true);
        }

        uploadUserSettings();
    }

    public void uploadUserSettings() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showMessage(
                    this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token",
                    UserPreferences.getInstance(this, "login_info_preferences").getTokenId());

            // Each switch maps to "0" when checked and "1" when not; for example training on and
            // Wi-Fi off sends train "0" and wifi "1" along with the token.
            if (perDayTrainSwitchBar.isChecked()) {
                trainSetting = 0;
                params.put("train", "0");
            } else {
                trainSetting = 1;
                params.put("train", "1");
            }

            if (wifiStateSwitchBar.isChecked()) {
                wifiSetting = 0;
                params.put("wifi", "0");
            } else {
                wifiSetting = 1;
                params.put("wifi", "1");
            }

            JSONObject jsonObject = new JSONObject(params);
            // method 1 is POST
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    1, ApiEndpoints.updateUserSettingUrl(), jsonObject, new UserSettingResponseListener(this),
                    new UserSettingErrorListener(this));
            // The response and error listeners get this activity; start() again follows the add on
            // the shared queue.
            requestQueue.add(jsonRequest);
            requestQueue.start();
        }
    }

    /**
     * "refresh_user_setting_info_state" repeats the same fetch as onCreate,
     * "close_self_by_token_overdue" closes the screen, and other messages are ignored.
     */
    public void onEvent(MessageEvent event) {
        if ("refresh_user_setting_info_state".equals(event.message)) {
            fetchUserSettingInfo();
        } else if ("close_self_by_token_overdue".equals(event.message)) {
            finish();
        }
    }

    @OnClick(R.id.activity_setting_rl_user_info_container)
    public void editUserInfo() {
        MobclickAgent.onEvent(this, "setting_edit_click");
        Intent intent = new Intent(SettingActivity.this, EditUserInfoActivity.class);
        // Carries userInfoBean under "userInfoBean"; it is null until something sets the field,
        // for example if the info request has not been answered yet.
        intent.putExtra("userInfoBean", userInfoBean);
        startActivity(intent);
    }

    @OnClick(R.id.activity_setting_rl_clear_cache_container)
    public void clearCache() {
        MobclickAgent.onEvent(this, "setting_clear_cache_click");
        // Both buttons reuse the birthday-picker confirm and cancel strings;
        // ClearCacheDialogCallback receives this activity to act on the choice.
        clearCacheDialog =
                new MaterialDialog.Builder(SettingActivity.this).content(R.string.activity_setting_clear_cache_notice_dialog_content)
                        .positiveText(R.string.activity_edit_user_info_choice_birthday_confirm)
                        .negativeText(R.string.activity_edit_user_info_choice_birthday_cancel)
                        .callback(new ClearCacheDialogCallback(this)).show();
    }

    @OnClick(R.id.activity_setting_rl_about_us_container)
    public void aboutUs() {
        MobclickAgent.onEvent(this, "setting_about_us_click");
        startActivity(new Intent(SettingActivity.this, AboutActivity.class));
    }

    @OnClick(R.id.activity_setting_rl_integral_shop_container)
    public void integralShop() {
        MobclickAgent.onEvent(this, "setting_integral_click");
        startActivity(new Intent(SettingActivity.this, IntegralShopActivity.class));
    }

    @OnClick(R.id.activity_setting_rl_welcome_container)
    public void welcome() {
        MobclickAgent.onEvent(this, "setting_welcome_click");
        Intent intent = new Intent(SettingActivity.this, WelcomeActivity.class);
        // The "startFlag" extra lets WelcomeActivity tell that it was opened from settings rather
        // than from the splash screen.
        intent.putExtra("startFlag", "start_setting_welcome_activity_flag");
        startActivity(intent);
    }

    @OnClick(R.id.activity_setting_rl_user_protocol_container)
    public void userProtocol() {
        MobclickAgent.onEvent(this, "setting_user_protocol_click");
        startActivity(new Intent(SettingActivity.this, AgreementActivity.class));
    }

    @OnClick(R.id.activity_setting_rl_user_feedback_container)
    public void feedback() {
        MobclickAgent.onEvent(this, "feedback_click");
        startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
    }

    @OnClick(R.id.activity_setting_rl_check_update_container)
    public void checkUpdate() {
        MobclickAgent.onEvent(this, "setting_check_update");
        // Hands the activity and its shared queue to the UpdateManager singleton; the third
        // argument is passed as true on this path.
        updateManager.checkUpdate(this, requestQueue, true);
    }

    @OnClick(R.id.activity_setting_rl_logout_container)
    public void logout() {
        MobclickAgent.onEvent(this, "setting_logout_click");
        // Uses the same confirm and cancel labels as the clear-cache dialog; LogoutDialogCallback
        // gets this activity to act on the user's choice.
        logoutDialog =
                new MaterialDialog.Builder(SettingActivity.this).content(R.string.activity_setting_logout_notice_dialog_content)
                        .positiveText(R.string.activity_edit_user_info_choice_birthday_confirm)
                        .negativeText(R.string.activity_edit_user_info_choice_birthday_cancel)
                        .callback(new LogoutDialogCallback(this)).show();
    }

    //------------------------------------------------------------------------------------------//

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, which ends the EventBus delivery that started in
        // onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
