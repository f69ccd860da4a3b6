/*
 * Signs a user in by phone number and password, or through WeChat, QQ or Sina Weibo. login
 * validates the fields and hashes the password with Md5Util.md5, then submitLogin posts the
 * account, device code and hash to the login endpoint. Each third-party button resets the shared
 * loginParams map, records a loginType and starts OAuth via the social service. requestRegister
 * adds the device code and registerSource to that map and posts it to the third-party login
 * endpoint. onActivityResult refills the account after password recovery and also passes results
 * on to the SSO handler.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.data.DataManager;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.Md5Util;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends Activity{

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name) TextView tvTopBarTitleName;
    @InjectView(R.id.common_layout_tv_top_bar_right) TextView tvRegister;
    @InjectView(R.id.activity_login_material_edit_text_input_username) MaterialEditText etInputAccount;
    @InjectView(R.id.activity_login_material_edit_text_input_password) MaterialEditText etInputPassword;
    private String account;
    private String password;
    private RequestQueue requestQueue;
    private SharedPreferences preferences;
    private DataManager dataManager;
    /**
     * Static, so it is shared by every LoginActivity instance and outlives the activity. Each
     * third-party button clears it before adding loginType, and requestRegister sends whatever it
     * holds at that moment.
     */
    static HashMap<String, String> loginParams = new HashMap<String, String>();

    /**
     * MD5 of the trimmed password, set by login just before submitLogin reads it.
     */
    String encryptedPassword;

    UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.login");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        //初始化友盟分享和登录SDK
        initThirdPartySdk();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    private void initThirdPartySdk(){
        //添加微信平台
        UMWXHandler wxHandler = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxHandler.addToSocialSDK();
        //添加QQ登录平台
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
        //添加新浪SSO
        socialService.getConfig().setSsoHandler(new SinaSsoHandler());
    }

    private void initViews(){
        requestQueue = FApplication.requestQueue;
        dataManager = DataManager.getInstance(this);
        Bundle extras = this.getIntent().getExtras();
        //获取用户的手机号，设置到输入框内
        if(extras != null){
            String acc = extras.getString("account");
            etInputAccount.setText(acc);
        }
        tvTopBarTitleName.setText(R.string.activity_welcome_login_button_title_name);
        tvRegister.setVisibility(View.VISIBLE);
        tvRegister.setText(R.string.activity_welcome_register_button_title_name);
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        finish();
    }

    @OnClick(R.id.activity_login_bt_login)
    public void login(){

        MobclickAgent.onEvent(this, "login_submit_click");

        // Both fields are trimmed, so surrounding spaces count neither toward length nor toward
        // the password that gets hashed.
        account = etInputAccount.getText().toString().trim();
        password = etInputPassword.getText().toString().trim();
        //判断网络
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(
                    R.string.app_network_not_available_notice_title_name));
        } else if("".equals(account)){
            CommonUtils.showShortToast(this,"手机号不能为空");
        } else if(account.length() != 11){
            CommonUtils.showShortToast(this,"手机号为11位");
        } else if("".equals(password)){
            CommonUtils.showShortToast(this,"密码不能为空");
        } else if(password.length() < 6 || password.length() > 16){
            CommonUtils.showShortToast(this,"密码为6-16位");
        } else{
            try {
                encryptedPassword = Md5Util.md5(password);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            submitLogin();
        }
    }

    public void submitLogin(){

        // The body carries the account, an appId taken from the phone_identification_code
        // preferences, and the MD5 password; the plain-text password is never sent.
        Map<String,String> params = new HashMap<String,String>();

        UserInfoBean userInfo=UserPreferences.getInstance(this,
                                        "login_info_preferences").getUserInfo();

        //第一次登录 比如注册成功， 重复用户名和密码 登录
        if(userInfo.getAccount()==null) {
            params.put("account", account);
            params.put("appId",
                    UserPreferences.getInstance(this, "phone_identification_code").getPhoneCode());// 手机标识码信息
            params.put("password", encryptedPassword);
        } else {
        	//已经注册 再次登录
            //（1）第一次注册 按返回键和注销后登陆 已经返回了用户信息

            params.put("account", account);
            params.put("appId",
                    UserPreferences.getInstance(this, "phone_identification_code").getPhoneCode());// 手机标识码信息
            params.put("password", encryptedPassword);

        }

        JSONObject jsonObject = new JSONObject(params);

        // The response goes to LoginResponseListener and failures go to LoginErrorListener, and
        // both are given this activity.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                ApiEndpoints.loginUrl(), jsonObject,
                new LoginResponseListener(this),
                new LoginErrorListener(this));
        requestQueue.add(request);
        requestQueue.start();

    }

    @OnClick(R.id.activity_login_tv_find_password)
    public void findPassword(){

        MobclickAgent.onEvent(this, "login_find_password_click");
        // Request code 106 starts password recovery. onActivityResult reacts to result code 107
        // rather than to this request code.
        startActivityForResult(new Intent(this, FindPasswordActivity.class),106);
    }

    @OnClick(R.id.common_layout_tv_top_bar_right)
    public void register(){

        MobclickAgent.onEvent(this, "login_register_click");

        startActivity(new Intent(this,RegisterActivity.class));
    }

    @OnClick(R.id.activity_login_bt_third_login_weixin)
    public void thirdWeixinLogin(){

        MobclickAgent.onEvent(this, "login_third_weixin_click");

        if(loginParams != null) {
            loginParams.clear();
        }
        // loginType is 2 for WeChat, 1 for QQ and 3 for Sina. The value stays in loginParams for
        // requestRegister, and the auth listener receives this activity.
        loginParams.put("loginType", "2");
        socialService.getConfig().closeToast();
        socialService.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new SocializeAuthListener(this));


    }

    @OnClick(R.id.activity_login_bt_third_login_qq)
    public void thirdQQLogin(){
        MobclickAgent.onEvent(this, "login_third_qq_click");

        if(loginParams != null){
            loginParams.clear();
        }
        loginParams.put("loginType", "1");
        socialService.getConfig().closeToast();
        socialService.doOauthVerify(this, SHARE_MEDIA.QQ, new QqAuthListener(this));
    }

    @OnClick(R.id.activity_login_bt_third_login_weibo)
    public void thirdWeiboLogin(){

        MobclickAgent.onEvent(this, "login_third_sina_click");

        if(loginParams != null){
            loginParams.clear();
        }
        loginParams.put("loginType", "3");
        socialService.getConfig().closeToast();
        //设置回调地址
        socialService.getConfig().setSinaCallbackUrl("http://sns.whalecloud.com/sina2/callback");
        //新浪微博登录
        socialService.doOauthVerify(this, SHARE_MEDIA.SINA, new SinaAuthListener(this));

    }

    public void requestRegister(){
        // When offline, this only shows a toast and sends nothing.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, this.getResources().getString(
                    R.string.app_network_not_available_notice_title_name));
        } else {

            // Adds the device code and registerSource to whatever loginType and other entries
            // loginParams already holds.
            loginParams.put("appId", UserPreferences.getInstance(this, "phone_identification_code").getPhoneCode());//手机标识码信息
            loginParams.put("registerSource", "1");
            JSONObject jsonObject = new JSONObject(loginParams);
            JsonObjectRequest r = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.thirdLoginUrl(), jsonObject,
                    new ThirdLoginResponseListener(this),
                    new ThirdLoginErrorListener(this));
            // A shared retry policy from FApplication replaces Volley's default when one is set.
            if(FApplication.retryPolicy!=null) {

                r.setRetryPolicy(FApplication.retryPolicy);
            }

            requestQueue.add(r);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Result code 107 carries the recovered account in the extras, so the old input is cleared
        // and the account filled in again.
        if(resultCode == 107){

            Bundle extras = data.getExtras();
            String acc = extras.getString("account");

            //清空用户输入的旧数据
            etInputAccount.getText().clear();
            etInputPassword.getText().clear();

            //输入框填上用户刚刚更新的手机号
            etInputAccount.setText(acc);
            etInputPassword.hasFocus();
        }

        // Every result is also offered to the SSO handler registered for this request code, which
        // completes the third-party authorisation. When no handler is registered, the result is
        // ignored here.
        UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
