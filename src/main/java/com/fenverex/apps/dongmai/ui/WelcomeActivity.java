/*
 * Entry screen that plays a welcome video behind register, login and third-party login buttons. A
 * WelcomeVideoTask is queued at start, and a video_ready_to_complete_state event plays the file
 * from external storage and hands its completion to VideoLoopListener. Each third-party login
 * clears the static loginParams, records a loginType code and starts Umeng OAuth with a
 * per-platform listener. registerDevice adds device fields and posts the map as JSON to the
 * third-party login endpoint, and a close_welcome_activity event finishes the screen.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.FVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class WelcomeActivity extends Activity{

    private com.android.volley.RequestQueue requestQueue;
    @InjectView(R.id.activity_welcome_video_view_container)
    FVideoView videoView;
    @InjectView(R.id.activity_welcome_ll_bottom_button_container)
    LinearLayout llBottomButtonContainer;

    //第三方登录 统一类
    UMSocialService loginController = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.login");
    /**
     * Static, so the map is shared by every WelcomeActivity instance and outlives any one of them;
     * each login button clears it before filling it.
     */
    static HashMap<String, String> loginParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Injection must come before initData, which may hide llBottomButtonContainer.
        ButterKnife.inject(this);
        //EventBus Subscriber
        EventBus.getDefault().register(this);
        initThirdPartySdk();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WelcomeActivity");
        MobclickAgent.onResume(this);
        // Restarts playback each time the screen comes back to the foreground.
        if(videoView != null){
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WelcomeActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化第三方登录sdk
     */
    private void initThirdPartySdk(){
        //配置微信登录
        com.umeng.socialize.weixin.controller.UMWXHandler wxHandler = new com.umeng.socialize.weixin.controller.UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        wxHandler.addToSocialSDK();
        //配置QQ登录
        com.umeng.socialize.sso.UMQQSsoHandler qqSsoHandler = new com.umeng.socialize.sso.UMQQSsoHandler(this,"YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
        //配置新浪登录
        loginController.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());
    }

    private void initData(){
        // The queue comes from the application, and registerDevice adds its login request to it.
        requestQueue = FApplication.requestQueue;

        fetchWelcomeVideo();
        String startFlag = getIntent().getStringExtra("startFlag");
        // Any non-empty startFlag extra hides the register, login and third-party buttons, leaving
        // only the video.
        if(startFlag != null && !"".equals(startFlag)){
            llBottomButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The event name is matched exactly, and any other MessageEvent is ignored here.
     */
    public void onEventMainThread(MessageEvent messageEvent){
        if("video_ready_to_complete_state".equals(messageEvent.message)){
            // The path is the external storage root followed by dongmai/.video/welcome.mp4, parsed
            // as a plain path with no scheme added.
            Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + File.separator
                    + "dongmai" + File.separator + ".video" + File.separator + "welcome.mp4");
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.start();
            // Set after start() on each ready event, so the loop listener sees the completion of
            // this file.
            videoView.setOnCompletionListener(new VideoLoopListener(this));
        }
    }

    private void fetchWelcomeVideo(){
        // Video fetching runs on the shared thread pool, off the main thread.
        ThreadPoolManager.getInstance().execute(new WelcomeVideoTask(WelcomeActivity.this));
    }

    @OnClick(R.id.activity_welcome_bt_register)
    public void register(){
        MobclickAgent.onEvent(this, "welcome_register_click");
        Intent intent = new Intent(WelcomeActivity.this, RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.activity_welcome_bt_login)
    public void login(){
        MobclickAgent.onEvent(this, "welcome_login_click");
        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 关闭欢迎页面
     */
    public void onEvent(MessageEvent messageEvent){
        // EventBus delivers onEvent on the posting thread, unlike onEventMainThread above, and
        // only the close message finishes the screen.
        if("close_welcome_activity".equals(messageEvent.message)){
            this.finish();
        }
    }

    /**
     * 微信登录
     */
    @OnClick(R.id.activity_welcome_other_weixin_iv_login)
    public void thirdWeixinLogin(){
        MobclickAgent.onEvent(this, "welcome_other_weixin_login");
        // Clearing drops fields left by an earlier attempt on any platform, so each attempt starts
        // with just its own loginType.
        if(loginParams != null){
            loginParams.clear();
        }
        // The loginType codes are 1 for QQ, 2 for WEIXIN and 3 for SINA.
        loginParams.put("loginType", "2");
        loginController.getConfig().closeToast();
        loginController.doOauthVerify(WelcomeActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
    }

    /**
     * QQ登录
     */
    @OnClick(R.id.activity_welcome_other_qq_iv_login)
    public void thirdQQLogin(){
        MobclickAgent.onEvent(this, "welcome_other_qq_login");
        if(loginParams != null){
            loginParams.clear();
        }
        loginParams.put("loginType", "1");
        loginController.getConfig().closeToast();
        loginController.doOauthVerify(WelcomeActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.QQ, new WelcomeQqAuthListener(this));
    }

    /**
     * 微博登录
     */
    @OnClick(R.id.activity_welcome_other_sina_login)
    public void thirdWeiboLogin(){
        MobclickAgent.onEvent(this, "welcome_other_sina_login");
        if(loginParams != null){
            loginParams.clear();
        }
        loginParams.put("loginType", "3");
        loginController.getConfig().closeToast();
        loginController.getConfig().setSinaCallbackUrl("http://sns.whalecloud.com/sina2/callback");
        loginController.doOauthVerify(WelcomeActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.SINA, new WelcomeSinaAuthListener(this));
    }

    /**
     * 第三方登录，手机设备注册
     */
    public void registerDevice(){
        // Without a network, only a toast is shown, and loginParams is left as it is.
        if(!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            // appId is filled from the phone code stored under phone_identification_code, and
            // registerSource is fixed at 1.
            loginParams.put("appId", UserPreferences.getInstance(this, "phone_identification_code").getPhoneCode());
            loginParams.put("registerSource", "1");
            // JSONObject copies the map's entries at this point, so later changes to loginParams
            // do not alter this request body.
            JSONObject object = new JSONObject(loginParams);
            com.android.volley.toolbox.JsonObjectRequest jsonRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST, ApiEndpoints.thirdLoginUrl(), object, new WelcomeThirdLoginResponseListener(this), new WelcomeThirdLoginErrorListener(this));
            // The application-wide retry policy is applied only when one has been set; otherwise
            // Volley's default stays.
            if (FApplication.retryPolicy != null) {
                jsonRequest.setRetryPolicy(FApplication.retryPolicy);
            }
            requestQueue.add(jsonRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OAuth through an SSO handler returns as an activity result, which must be forwarded so
        // the login controller can finish verification and call the listener.
        com.umeng.socialize.sso.UMSsoHandler ssoHandler = loginController.getConfig().getSsoHandler(requestCode);
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to an
        // activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
