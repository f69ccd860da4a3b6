/*
 * Stores the signed-in user's profile, token and notice settings in one SharedPreferences file
 * whose name the caller supplies. Each accessor fetches the SharedPreferences anew through
 * preferences(). Each save ends with its own commit.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.UserInfoBean;

import de.greenrobot.event.EventBus;

/**
 * Shared preferences for the application.
 */
public class UserPreferences {

    private static final String KEY_PHONE_CODE = "phone_code";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_HEAD_IMAGE = "headImage";
    private static final String KEY_SEX = "sex";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_USER = "u";
    private static final String KEY_TOKEN_ID = "tokenId";
    private static final String KEY_HEIGHT_SELECTED_INDEX = "height_selected_index";
    private static final String KEY_WEIGHT_SELECTED_INDEX = "weight_selected_index";
    private static final String KEY_TRAIN_NOTICE_SWITCH = "train_notice_switch";
    private static final String KEY_WIFI_NOTICE_SWITCH = "wifi_notice_switch";

    public static UserPreferences instance = null;

    private static Context context;
    private static String prefsName;

    private UserPreferences() {
    }

    /**
     * The arguments are stored on every call, even when an instance already exists. A different
     * prefsName therefore switches the file for every holder of the instance.
     */
    public static UserPreferences getInstance(Context context, String prefsName) {
        UserPreferences.context = context;
        UserPreferences.prefsName = prefsName;
        if (instance == null) {
            instance = new UserPreferences();
        }
        return instance;
    }

    /**
     * Get application preferences.
     *
     * @return SharedPreferences
     */
    private SharedPreferences preferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void savePhoneCode(String phoneCode) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString(KEY_PHONE_CODE, phoneCode);
        // commit writes synchronously on the calling thread, so the value is persisted by the time
        // the method returns.
        editor.commit();
    }

    public String getPhoneCode() {
        return preferences().getString(KEY_PHONE_CODE, null);
    }

    public void saveHeightIndex(int index) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(KEY_HEIGHT_SELECTED_INDEX, index);
        editor.commit();
    }

    public int getHeightIndex() {
        return preferences().getInt(KEY_HEIGHT_SELECTED_INDEX, 0);
    }

    public void saveWeightIndex(int index) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(KEY_WEIGHT_SELECTED_INDEX, index);
        editor.commit();
    }

    public int getWeightIndex() {
        return preferences().getInt(KEY_WEIGHT_SELECTED_INDEX, 0);
    }

    public void saveTrainNoticeSwitch(int switchRef) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(KEY_TRAIN_NOTICE_SWITCH, switchRef);
        editor.commit();
    }

    public int getTrainNoticeSwitch() {
        //默认不开启
        return preferences().getInt(KEY_TRAIN_NOTICE_SWITCH, 0);
    }

    public void saveWifiNoticeSwitch(int switchRef) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putInt(KEY_WIFI_NOTICE_SWITCH, switchRef);
        editor.commit();
    }

    public int getWifiNoticeSwitch() {
        //默认不开启
        return preferences().getInt(KEY_WIFI_NOTICE_SWITCH, 0);
    }

    /**
     * Writes every field through one editor and one commit, so the profile is saved as a whole.
     */
    public void saveUserInfo(UserInfoBean userInfo){
        SharedPreferences.Editor editor = preferences().edit();
        // putString with null removes the key, so a missing field reads back as the getter's null
        // default.
        editor.putString(KEY_ACCOUNT, userInfo.getAccount());
        editor.putString(KEY_PASSWORD, userInfo.getPassword());
        editor.putString(KEY_NICKNAME, userInfo.getNickname());
        editor.putString(KEY_HEAD_IMAGE, userInfo.getHeadImage());
        editor.putInt(KEY_SEX, userInfo.getSex());
        // A null birthday is stored as 0, the same value getUserInfo returns when the key is
        // absent.
        editor.putLong(KEY_BIRTHDAY, userInfo.getBirthday()==null?0:userInfo.getBirthday());
        editor.putString(KEY_HEIGHT, userInfo.getHeight());
        editor.putString(KEY_WEIGHT, userInfo.getWeight());
        editor.putString(KEY_TOKEN_ID, userInfo.getTokenId());
        editor.putString(KEY_USER, userInfo.getU());
        editor.commit();
    }

    /**
     * Builds a fresh bean on each call; changes to it persist only through saveUserInfo.
     */
    public UserInfoBean getUserInfo(){
        SharedPreferences preferences = preferences();
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setAccount(preferences.getString(KEY_ACCOUNT, null));
        userInfo.setPassword(preferences.getString(KEY_PASSWORD, null));
        userInfo.setNickname(preferences.getString(KEY_NICKNAME, null));
        userInfo.setHeadImage(preferences.getString(KEY_HEAD_IMAGE, null));
        // -1 marks a sex value that was never saved.
        userInfo.setSex(preferences.getInt(KEY_SEX, -1));
        userInfo.setBirthday(preferences.getLong(KEY_BIRTHDAY, 0));
        userInfo.setHeight(preferences.getString(KEY_HEIGHT, null));
        userInfo.setWeight(preferences.getString(KEY_WEIGHT, null));
        userInfo.setTokenId(preferences.getString(KEY_TOKEN_ID, null));
        userInfo.setU(preferences.getString(KEY_USER, null));
        return userInfo;
    }

    public void clearAll(){
        SharedPreferences.Editor editor = preferences().edit();
        // clear is only staged on the editor; the file is wiped by commit, which runs after the
        // close event is posted.
        editor.clear();
        //关闭Home
        EventBus.getDefault().post(new MessageEvent("close_home_activity"));
        editor.commit();
    }

    /**
     * These getters read the stored value directly, and string keys give null when absent.
     */
    public String getAccount(){
        return preferences().getString(KEY_ACCOUNT, null);
    }

    public String getPassword(){
        return preferences().getString(KEY_PASSWORD, null);
    }

    public String getTokenId(){
        return preferences().getString(KEY_TOKEN_ID, null);
    }

    public String getNickname(){
        return preferences().getString(KEY_NICKNAME, null);
    }

    public String getHeadImage(){
        return preferences().getString(KEY_HEAD_IMAGE, null);
    }

    public int getSex(){
        return preferences().getInt(KEY_SEX, -1);
    }

    public String getBirthday(){
        // 生日以long保存，读取时不限定类型
        Object birthday = preferences().getAll().get(KEY_BIRTHDAY);
        return birthday == null ? null : String.valueOf(birthday);
    }

    /**
     * Returns the value that saveUserInfo stored under the "u" key.
     */
    public String getUserId() {
        return preferences().getString(KEY_USER, null);
    }
}
