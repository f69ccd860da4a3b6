/*
 * Resets a password in two steps. getValidCode checks the phone number and POSTs it with
 * sendCodeType "1" to the send-code endpoint, then starts a 60-second countdown. submit checks the
 * account, a 4-char code and a password of 6 to 16 chars. It hashes the password with Md5Util and
 * POSTs the account, code and hash to the forget-password endpoint. Responses go to listeners
 * built with this activity. The codeSending flag keeps repeated taps from sending more code
 * requests.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.Md5Util;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FindPasswordActivity extends Activity {

    @InjectView(R.id.common_layout_iv_top_bar_left_button)
    ImageView ivBack;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarTitleName;
    @InjectView(R.id.activity_find_password_material_edit_text_account)
    MaterialEditText etInputAccount;
    @InjectView(R.id.activity_find_password_input_valid_code)
    MaterialEditText etInputValidcode;
    @InjectView(R.id.activity_find_password_material_edit_text_input_password)
    MaterialEditText etInputPassword;
    @InjectView(R.id.activity_find_password_bt_get_valid_code)
    Button btValidCode;

    ResultBean<String> result;

    /**
     * Trimmed phone number from the latest submit call, kept in a package-visible field.
     */
    String account;

    /**
     * True means a code request may start. Within this class it returns to true only on the paths
     * where validation fails.
     */
    boolean codeSending = true;

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Holds the running timer; each startCountdown replaces it with a new one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.inject(this);

        initView();
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FindPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FindPasswordActivity");
        MobclickAgent.onPause(this);
    }

    private void initView(){
        requestQueue = FApplication.requestQueue;

        tvTopBarTitleName.setText(R.string.activity_find_password_top_bar_text);
    }

    @OnClick(R.id.activity_find_password_bt_get_valid_code)
    public void getValidCode(){
        MobclickAgent.onEvent(this, "find_password_get_valid_code_click");

        if (codeSending){

            // Cleared before checking, so taps during this call do nothing. Each failed check
            // below restores it.
            codeSending = false;

            // Unlike submit, this value is not trimmed, so spaces count toward the 11-char check.
            String phone = etInputAccount.getText().toString();


            if (!NetworkUtils.isNetworkAvailable(this)){
                CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
                codeSending = true;

            } else if ("".equals(phone)){
                CommonUtils.showShortToast(this, "手机号不能位空");
                codeSending = true;

            } else if (phone.length() != 11){
                CommonUtils.showShortToast(this, "手机号码为11位");
                codeSending = true;

            } else if (phone.length() == 11){

                Map<String, String> params = new HashMap<String, String>();
                params.put("account", phone);
                params.put("sendCodeType", "1");

                JSONObject jsonRequest = new JSONObject(params);

                JsonObjectRequest sendCodeRequest = new JsonObjectRequest(
                        JsonObjectRequest.Method.POST,
                        ApiEndpoints.sendCodeUrl(),
                        jsonRequest,
                        new FindPasswordValidCodeResponseListener(this),
                        new FindPasswordValidCodeErrorListener(this));

                requestQueue.add(sendCodeRequest);
                requestQueue.start();

                // The countdown starts as soon as the request is queued, without waiting for the
                // server's reply.
                startCountdown();
            }
        }
    }

    public void startCountdown(){
        // 60000 ms in total with a tick every 1000 ms, so about 60 ticks.
        countDownTimer = new ValidCodeCountDownTimer(this, 60000, 1000);
        countDownTimer.start();
    }


    @OnClick(R.id.activity_find_password_bt_next)
    public void submit(){
        MobclickAgent.onEvent(this, "find_password_submit_click");

        // Kept in the field so it stays available after this call.
        account = etInputAccount.getText().toString().trim();
        String valid_code = etInputValidcode.getText().toString().trim();
        String password = etInputPassword.getText().toString().trim();

        if (!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));

        } else if ("".equals(account)){
            CommonUtils.showShortToast(this, "手机号不能位空");

        } else if (account.length() != 11){
            CommonUtils.showShortToast(this, "手机号为11位数字");

        } else if ("".equals(valid_code)){
            CommonUtils.showShortToast(this, "验证码不能位空");

        } else if (valid_code.length() != 4){
            CommonUtils.showShortToast(this, "验证码为4位数字");

        } else if ("".equals(password)){
            CommonUtils.showShortToast(this, "密码不能为空");

        } else if (password.length() < 6 || password.length() > 16){
            CommonUtils.showShortToast(this, "密码长度为6-16位");
        } else {
            // If Md5Util throws NoSuchAlgorithmException, the stack trace is printed and the
            // request still goes out with this initial value as the password.
            String enPassword = "";

            try {
                enPassword = Md5Util.md5(password);

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("account", account);
            params.put("code", valid_code);
            params.put("password", enPassword);

            JSONObject jsonRequest = new JSONObject(params);

            JsonObjectRequest sendCodeRequest = new JsonObjectRequest(
                    JsonObjectRequest.Method.POST,
                    ApiEndpoints.forgetPasswordUrl(),
                    jsonRequest,
                    new FindPasswordResponseListener(this),
                    new FindPasswordErrorListener(this));

            requestQueue.add(sendCodeRequest);
            requestQueue.start();
        }
    }
}
