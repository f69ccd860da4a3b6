/*
 * Shows one day of a training plan. On creation it binds views, registers with EventBus and a
 * local broadcast, and reads ids, the video URL, the file name and a ThemePlanBean from the
 * launching intent. It then sets the title, posts a JSON detail request through the shared Volley
 * queue and adds WeChat, QZone and Sina share handlers. bindTrainDetail fills the text, the
 * banner, up to ten avatar slots and shareUrl from themePlan. The play icon either opens the
 * cached video or starts DownloadService. The share panel itself is built when a main-thread
 * cut_screen_image_succeed event arrives.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.DownloadInfo;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fenverex.apps.dongmai.model.TrainDetailAvatarBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.service.DownloadService;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.StorageUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.CircleProgress;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 训练详情界面
 */
public class TrainDetailActivity extends BaseActivity {
    /**
     * A Fresco view. bindTrainDetail sets its image from themePlan.getPlanBg() only when that
     * string is non-null and non-empty; otherwise it keeps what the layout gives it.
     */
    @InjectView(R.id.activity_train_detail_top_banner_background) SimpleDraweeView topBannerBackground;  // 顶部banner背景

    /**
     * Taps for going back are handled on the container common_layout_iv_top_left_rl_container, not
     * on this image.
     */
    @InjectView(R.id.common_layout_iv_top_bar_left_button) ImageView ivBack;  // 返回按钮
    @InjectView(R.id.activity_register_rl_top_bar_container) RelativeLayout rlTopBarContainer;  // 顶部背景控件
    @InjectView(R.id.activity_train_detail_avatar_list_container) FrameLayout flAvatarContainer;  // 头像列表容器

    /**
     * Set once in initData to 第N天 from the day extra. For example, day 3 gives 第3天, and a missing
     * extra gives 第0天.
     */
    @InjectView(R.id.common_layout_tv_top_bar_center_title_name) TextView tvTopbarTitleName;  // 顶部title名称
    /**
     * Made visible in initData; a tap runs share().
     */
    @InjectView(R.id.common_layout_iv_top_bar_right_icon) ImageView ivShareIcon;  // 顶部右边分享icon

    /**
     * Shows themePlan.getTime() divided by 60 with 分 appended, filled by bindTrainDetail.
     */
    @InjectView(R.id.activity_train_detail_tv_total_time_value) TextView tvTotalTime;  // 时间
    @InjectView(R.id.activity_train_detail_tv_strength_value) TextView tvStrengthValue;  // 烈度
    /**
     * Shown as the count followed by 个, e.g. 12个.
     */
    @InjectView(R.id.activity_train_detail_tv_action_num_value) TextView tvActionNum;  // 动作数量

    /**
     * Shown as the count followed by 人在练.
     */
    @InjectView(R.id.activity_train_detail_tv_train_people_number) TextView tvTrainPeopleNum;  // 在练人数
    @InjectView(R.id.activity_train_detail_tv_train_name) TextView tvTrainName;  // 训练名称
    @InjectView(R.id.activity_train_detail_tv_train_description) TextView tvTrainDescription;  // 训练描述
    /**
     * Written as the count in parentheses, e.g. (12). bindTrainDetail writes it, and onEvent
     * writes it again when a refresh_comment_count message arrives, so both places must keep the
     * same format.
     */
    @InjectView(R.id.activity_train_detail_tv_comment_value) TextView tvCommentValue;  // 评论数量

    /**
     * startDownload hides this icon so the progress ring takes its place; tapping it runs
     * playVideo.
     */
    @InjectView(R.id.activity_train_detail_iv_play_icon) ImageView ivPlayBar;  // 播放icon
    /**
     * Made visible by startDownload in the place of the play icon.
     */
    @InjectView(R.id.activity_train_detail_download_progress_bar) CircleProgress downloadProgressBar;  // 下载进度条

    /**
     * First of ten slots that bindTrainDetail fills in list order. A slot is made visible only
     * when its user's head image URL is non-empty, so slots beyond the list size are left as the
     * layout sets them.
     */
    @InjectView(R.id.activity_train_detail_avatar_list_view_one) SimpleDraweeView roundedImageViewOne;  // 头像列表控件1
    @InjectView(R.id.activity_train_detail_avatar_list_view_two) SimpleDraweeView roundedImageViewTwo;  // 头像列表控件2
    @InjectView(R.id.activity_train_detail_avatar_list_view_three) SimpleDraweeView roundedImageViewThree;  // 头像列表控件3
    @InjectView(R.id.activity_train_detail_avatar_list_view_four) SimpleDraweeView roundedImageViewFour;  // 头像列表控件4
    @InjectView(R.id.activity_train_detail_avatar_list_view_five) SimpleDraweeView roundedImageViewFive;  // 头像列表控件5
    @InjectView(R.id.activity_train_detail_avatar_list_view_six) SimpleDraweeView roundedImageViewSix;  // 头像列表控件6
    @InjectView(R.id.activity_train_detail_avatar_list_view_seven) SimpleDraweeView roundedImageViewSeven;  // 头像列表控件7
    @InjectView(R.id.activity_train_detail_avatar_list_view_eight) SimpleDraweeView roundedImageViewEight;  // 头像列表控件8
    @InjectView(R.id.activity_train_detail_avatar_list_view_nine) SimpleDraweeView roundedImageViewNine;  // 头像列表控件9
    /**
     * Last slot, reached only when the list has exactly ten entries.
     */
    @InjectView(R.id.activity_train_detail_avatar_list_view_ten) SimpleDraweeView roundedImageViewTen;  // 头像列表控件10

    // 私有变量声明部分
    private int day;  // 第几天
    /**
     * Sent with themeId in the detail request and passed to the user-list screen. Bundle.getInt
     * makes it 0 when the extra is absent.
     */
    private int planId;  // 计划ID
    /**
     * Sent only in the detail request; 0 when the extra is absent.
     */
    private int themeId;  // 主题ID
    /**
     * Used only as the download URL given to DownloadService in startDownload.
     */
    private String videoUrl;  // 视频地址
    /**
     * The name playVideo looks up in the video cache, and the name playLocalVideo appends to the
     * cache directory.
     */
    private String videoFileName;  // 文件名称
    /**
     * bindTrainDetail builds it as the video web URL plus ?planId=N. It is null until then, so
     * requestShareInfo and every share content depend on the details having been bound.
     */
    private String shareUrl;  // 分享地址
    /**
     * Package-private and not assigned in this class. It is read as the title and text of every
     * share content built in onEventMainThread.
     */
    String shareTitle;  // 分享title
    /**
     * Replaced by a freshly decoded default drawable on every share() tap, then wrapped in a
     * UMImage for each platform's content.
     */
    private Bitmap shareThumbnail;  // 分享缩略图
    /**
     * Null when the intent lacks the themePlanBean extra. startDownload reads the file name and
     * video size from it, whereas the other screens get the server-loaded themePlan.
     */
    private ThemePlanBean extraThemePlan;  // 从intent传过来的对象

    /**
     * 分享服务
     */
    private final UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * 创建对象（常用来执行一些初始化数据操作，以及设置上下文界面等）
     * @param savedInstanceState : Bundle对象
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.inject, because the injector looks views up in
        // the inflated layout and throws on a missing required id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        ButterKnife.inject(this);
        // eventBus注册
        EventBus.getDefault().register(this);
        // Must come after inject, because initData writes to ivShareIcon and tvTopbarTitleName.
        // initShareSdk then adds the share handlers used later by the share panel.
        this.initData();
        this.initShareSdk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageEnd in onPause, so the two calls are paired for
        // page timing.
        MobclickAgent.onPageStart("TrainDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume with the same page name so the page's visit is closed.
        MobclickAgent.onPageEnd("TrainDetailActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化界面数据
     */
    private void initData(){
        // 注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // operationReceiver listens for LONG_OPERATION_ACTION through the local broadcast manager
        // only, so system-wide broadcasts with that action do not reach it. onDestroy unregisters
        // it through the same manager.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LONG_OPERATION_ACTION");
        localBroadcastManager.registerReceiver(operationReceiver, intentFilter);
        // The queue is the application-wide instance, so requests from this screen share it with
        // the rest of the app.
        requestQueue = FApplication.requestQueue;
        // 设置分享按钮的状态
        this.ivShareIcon.setVisibility(View.VISIBLE);
        // Each extra read below falls back to 0 or null when its key is missing. With no extras at
        // all, every field keeps its default and the request is sent with ids 0.
        Bundle extras = this.getIntent().getExtras();
        if(extras != null){
            this.day = extras.getInt("day");
            this.themeId = extras.getInt("themeId");
            this.planId = extras.getInt("planId");
            this.videoUrl = extras.getString("videoUrl");
            this.videoFileName = extras.getString("videoFileName");
            // A serializable of another type under this key would fail the cast with a
            // ClassCastException.
            this.extraThemePlan = (ThemePlanBean)extras.getSerializable("themePlanBean");
        }
        this.tvTopbarTitleName.setText("第"+day+"天");
        // 加载网络请求
        this.requestTrainDetail();
    }

    /**
     * 初始化shareSdk
     */
    private void initShareSdk(){
        // 添加微信支持
        this.weiXinApi = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The first WeChat handler is switched to the circle target before being added. The
        // second, built with the same arguments, is added without that switch.
        this.weiXinApi.setToCircle(true);
        weiXinApi.addToSocialSDK();
        this.weiXinApi.showCompressToast(false);
        this.weiXinCircleApi = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        this.weiXinCircleApi.addToSocialSDK();
        this.weiXinCircleApi.showCompressToast(false);
        // 添加qq支持
        this.qqApi = new com.umeng.socialize.sso.QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Adds the QZone handler, then creates the Sina handler kept in ssoHandler and adds it to
        // the share SDK as well.
        this.qqApi.addToSocialSDK();
        ssoHandler = new com.umeng.socialize.sso.SinaSsoHandler(this);
        this.ssoHandler.addToSocialSDK();
    }

    /**
     * 跳转列表
     */
    @OnClick(R.id.activity_train_detail_avatar_list_container)
    public void videoUserTrainList(){
        // Checks run in order. With no network, a toast is shown. A fast second tap returns early.
        // Only after both checks is the analytics event counted and the list opened for the planId
        // extra.
        if(!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else{
            // 防止重复点击
            if(CommonUtils.isFastDoubleClick()){
                return;
            }
            MobclickAgent.onEvent(this, "video_list_detail_train_user_list_click");  // 友盟统计
            Intent intent = new Intent(this, VideoUserTrainListActivity.class);
            intent.putExtra("planId", planId);
            this.startActivity(intent);
        }
    }

    /**
     * 播放视频
     */
    @OnClick(R.id.activity_train_detail_iv_play_icon)
    public void playVideo(){
        // The analytics event is counted on every tap, before any check below.
        MobclickAgent.onEvent(this, "train_detail_start_play_video_click");
        // A cached file skips the download branch entirely. playLocalVideo still checks the
        // network before opening the player.
        boolean isDownloaded = StorageUtils.isVideoCacheFileExists(this.videoFileName);
        // 判断视频是否下载完成
        if(isDownloaded){
            this.playLocalVideo();
        }else{  // 没有下载完成
            // 判断网络是否可用
            if(!NetworkUtils.isNetworkAvailable(this)){
                CommonUtils.showToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
            }else{  // 网络可用，判断网络类型，如果为非wifi继续判断，如果为wifi，直接下载
                // 判断网络类型
                boolean isWifi = NetworkUtils.isWifi(this);
                // 如果是wifi网络，直接进行下载
                if(!isWifi){
                    // The stored switch decides what happens off Wi-Fi. A value of 0 shows a
                    // confirmation dialog whose choices go to TrainDetailDialogCallback. A value
                    // of 1 starts the download at once. Any other value does nothing.
                    int i = UserPreferences.getInstance(this, "user_setting_info_state_preferences").getWifiNoticeSwitch();  // 进行判断
                    if(i == 0){
                        // 弹出对话框，判断是否需要继续下载
                        this.loadingDialog = new MaterialDialog.Builder(this).title(R.string.layout_second_popup_dialog_top_title_name).content(R.string.layout_second_popup_dialog_center_description_content)
                                .positiveText(R.string.layout_second_popup_dialog_continue_load_text_name).negativeText(R.string.layout_second_popup_dialog_alter_load_text_name)
                                .callback(new TrainDetailDialogCallback(this)).show();
                    }else if(i == 1){
                        this.startDownload();
                    }
                }else{
                    // On Wi-Fi the download starts without asking.
                    this.startDownload();
                }
            }
        }
    }

    /**
     * 当前是否已经开始下载
     */
    boolean downloadStarted;

    /**
     * 开始下载任务
     */
    public void startDownload(){
        // Set to true before anything else and not reset anywhere in this class. It is
        // package-private, so classes in the same package can read it.
        this.downloadStarted = true;
        // 隐藏播放按钮
        this.ivPlayBar.setVisibility(View.GONE);
        // 显示进度条
        this.downloadProgressBar.setVisibility(View.VISIBLE);
        // The service gets the URL from the videoUrl extra but the name and size from
        // extraThemePlan. Starting a download therefore requires the themePlanBean extra; without
        // it this method throws before the service is started.
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setFileUrl(this.videoUrl);
        // playVideo looks for the cache under the videoFileName extra rather than this name, so
        // both are expected to hold the same value.
        downloadInfo.setFileName(this.extraThemePlan.getPlanFileName());
        downloadInfo.setFileSize(this.extraThemePlan.getVideoSize());
        Intent downloadService = new Intent(this, DownloadService.class);
        Bundle bundle = new Bundle();
        // DownloadInfo travels to DownloadService as a Serializable under the key downloadInfo.
        // startService creates the service if needed and delivers the intent to it.
        bundle.putSerializable("downloadInfo", downloadInfo);
        downloadService.putExtras(bundle);
        this.startService(downloadService);
    }

    /**
     * 播放本地视频
     */
    public void playLocalVideo(){
        // Refuses to open the player when no network is available, although the path below points
        // into the local cache.
        if(!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else{
            Intent videoPlay = new Intent(this, VideoPlayActivity.class);
            // Passes themePlan, which stays null in this class until something else assigns it.
            videoPlay.putExtra("themePlanBean", this.themePlan);
            // The path is built by plain string concatenation, so getVideoCacheDir must return a
            // string that ends with its separator. For example, /cache/ and a.mp4 give
            // /cache/a.mp4.
            videoPlay.putExtra("videoPath", StorageUtils.getVideoCacheDir() + this.videoFileName);
            this.startActivity(videoPlay);
        }
    }

    /**
     * 请求服务器端进行获取
     */
    private void requestTrainDetail(){
        // 先判断网络是否可用
        if(!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else{
            // The body is a flat JSON object of strings. Each int is turned into text by
            // concatenating with an empty string, so themeId 5 becomes "5". The token comes from
            // the login_info_preferences store.
            Map<String, String> map = new HashMap<String, String>();
            map.put("themeId", ""+this.themeId);
            map.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
            map.put("planId", ""+this.planId);
            JSONObject jsonObject = new JSONObject(map);
            // Success goes to ThemePlanResponseListener and failure to TrainDetailErrorListener,
            // both built with this activity. Volley runs the request off the main thread and
            // delivers these callbacks on the main thread.
            this.requestQueue.add(new JsonObjectRequest(JsonObjectRequest.Method.POST, ApiEndpoints.planDetailUrl(), jsonObject,
                    new ThemePlanResponseListener(this), new TrainDetailErrorListener(this)));
            // The shared queue is started after each add, here and in requestShareInfo and
            // reportShare.
            this.requestQueue.start();
        }
    }

    /**
     * 绑定训练信息
     */
    public void bindTrainDetail(){
        // Requires themePlan to be set, since every line below reads it. shareUrl gets the plan id
        // as a query parameter; for example, planId 42 gives the video web URL followed by
        // ?planId=42.
        this.shareUrl = new StringBuffer().append(ApiEndpoints.videoWebUrl())
                .append("?").append("planId=").append(themePlan.getPlanId()).toString();
        // Integer division truncates, so 1500 gives 25分, 90 gives 1分 and 59 gives 0分.
        int time = this.themePlan.getTime() / 60;
        this.tvTotalTime.setText(time + "分");
        this.tvStrengthValue.setText(this.themePlan.getStrength());
        this.tvActionNum.setText(this.themePlan.getPlanActionNum() + "个");
        this.tvTrainPeopleNum.setText(this.themePlan.getPlanPeople() + "人在练");
        this.tvTrainName.setText(this.themePlan.getPlanName());
        this.tvTrainDescription.setText(this.themePlan.getPlanDesc());
        this.tvCommentValue.setText("(" + this.themePlan.getCommentCount() + ")");
        // 取顶部背景banner
        if(themePlan.getPlanBg() != null && !"".equals(themePlan.getPlanBg())){
            topBannerBackground.setImageURI(Uri.parse(themePlan.getPlanBg()));
        }
        // 下面是判断剩余训练人数的个数情况
        int trainAvatarNum = themePlan.getUserSimpleInfoModelList() != null
                ? themePlan.getUserSimpleInfoModelList().size() : 0;
        // Each case n copies list entries 0 to n-1 into slots one to n in order. A count of 0,
        // which includes a null list, or a count above 10 reaches default and sets no avatar. For
        // example, three users whose second head image is empty make slots one and three visible
        // and leave slot two untouched.
        switch (trainAvatarNum){
            case 1:
                // get(0) is in range because the case value equals the list size; the same holds
                // for every index in the cases below.
                TrainDetailAvatarBean trainDetailAvatarBean1 = themePlan.getUserSimpleInfoModelList().get(0);
                String avatarOne = trainDetailAvatarBean1.getHeadImage();
                // A null or empty URL leaves the slot's visibility and image as they were; it does
                // not hide the slot.
                if(null == avatarOne || "".equals(avatarOne)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarOne));
                }
                break;
            // Local names keep counting across cases rather than matching slots: avatarTwo fills
            // slot one and avatarThree fills slot two.
            case 2:
                TrainDetailAvatarBean trainDetailAvatarBean2 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean3 = themePlan.getUserSimpleInfoModelList().get(1);
                String avatarTwo = trainDetailAvatarBean2.getHeadImage();
                String avatarThree = trainDetailAvatarBean3.getHeadImage();
                // 处理avatarOne
                if(null == avatarTwo || "".equals(avatarTwo)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarTwo));
                }
                // 处理avatarTwo
                if(null == avatarThree || "".equals(avatarThree)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarThree));
                }
                break;
            // Entries 0 to 2 fill slots one to three, starting with avatarFour in slot one.
            case 3:
                TrainDetailAvatarBean trainDetailAvatarBean4 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean5 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean6 = themePlan.getUserSimpleInfoModelList().get(2);
                String avatarFour = trainDetailAvatarBean4.getHeadImage();
                String avatarFive = trainDetailAvatarBean5.getHeadImage();
                String avatarSix = trainDetailAvatarBean6.getHeadImage();
                // 处理avatarOne
                if(null == avatarFour || "".equals(avatarFour)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarFour));
                }
                // 处理avatarTwo
                if(null == avatarFive || "".equals(avatarFive)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarFive));
                }
                // 处理avatarThree
                if(null == avatarSix || "".equals(avatarSix)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarSix));
                }
                break;
            // Entries 0 to 3 fill slots one to four, starting with avatarSeven in slot one.
            case 4:
                TrainDetailAvatarBean trainDetailAvatarBean7 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean8 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean9 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean10 = themePlan.getUserSimpleInfoModelList().get(3);
                String avatarSeven = trainDetailAvatarBean7.getHeadImage();
                String avatarEight = trainDetailAvatarBean8.getHeadImage();
                String avatarNine = trainDetailAvatarBean9.getHeadImage();
                String avatarTen = trainDetailAvatarBean10.getHeadImage();
                // 处理avatarOne
                if(null == avatarSeven || "".equals(avatarSeven)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarSeven));
                }
                // 处理avatarTwo
                if(null == avatarEight || "".equals(avatarEight)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarEight));
                }
                // 处理avatarThree
                if(null == avatarNine || "".equals(avatarNine)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarNine));
                }
                // 处理avatarFour
                if(null == avatarTen || "".equals(avatarTen)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarTen));
                }
                break;
            // Entries 0 to 4 fill slots one to five, starting with avatarEleven in slot one.
            case 5:
                TrainDetailAvatarBean trainDetailAvatarBean11 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean12 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean13 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean14 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean15 = themePlan.getUserSimpleInfoModelList().get(4);
                String avatarEleven = trainDetailAvatarBean11.getHeadImage();
                String avatarTwelve = trainDetailAvatarBean12.getHeadImage();
                String avatarThirteen = trainDetailAvatarBean13.getHeadImage();
                String avatarFourteen = trainDetailAvatarBean14.getHeadImage();
                String avatarFifteen = trainDetailAvatarBean15.getHeadImage();
                // 处理avatarOne
                if(null == avatarEleven || "".equals(avatarEleven)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarEleven));
                }
                // 处理avatarTwo
                if(null == avatarTwelve || "".equals(avatarTwelve)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarTwelve));
                }
                // 处理avatarThree
                if(null == avatarThirteen || "".equals(avatarThirteen)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarThirteen));
                }
                // 处理avatarFour
                if(null == avatarFourteen || "".equals(avatarFourteen)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarFourteen));
                }
                // 处理avatarFive
                if(null == avatarFifteen || "".equals(avatarFifteen)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarFifteen));
                }
                break;
            // Entries 0 to 5 fill slots one to six, starting with avatarSixteen in slot one.
            case 6:
                TrainDetailAvatarBean trainDetailAvatarBean16 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean17 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean18 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean19 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean20 = themePlan.getUserSimpleInfoModelList().get(4);
                TrainDetailAvatarBean trainDetailAvatarBean21 = themePlan.getUserSimpleInfoModelList().get(5);
                String avatarSixteen = trainDetailAvatarBean16.getHeadImage();
                String avatarSeventeen = trainDetailAvatarBean17.getHeadImage();
                String avatarEighteen = trainDetailAvatarBean18.getHeadImage();
                String avatarNineteen = trainDetailAvatarBean19.getHeadImage();
                String avatarTwenty = trainDetailAvatarBean20.getHeadImage();
                String avatarTwentyOne = trainDetailAvatarBean21.getHeadImage();
                // 处理avatarOne
                if(null == avatarSixteen || "".equals(avatarSixteen)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarSixteen));
                }
                // 处理avatarTwo
                if(null == avatarSeventeen || "".equals(avatarSeventeen)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarSeventeen));
                }
                // 处理avatarThree
                if(null == avatarEighteen || "".equals(avatarEighteen)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarEighteen));
                }
                // 处理avatarFour
                if(null == avatarNineteen || "".equals(avatarNineteen)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarNineteen));
                }
                // 处理avatarFive
                if(null == avatarTwenty || "".equals(avatarTwenty)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarTwenty));
                }
                // 处理avatarSix
                if(null == avatarTwentyOne || "".equals(avatarTwentyOne)){

                }else {
                    roundedImageViewSix.setVisibility(View.VISIBLE);
                    roundedImageViewSix.setImageURI(Uri.parse(avatarTwentyOne));
                }
                break;
            // Entries 0 to 6 fill slots one to seven, starting with avatarTwentyTwo in slot one.
            case 7:
                TrainDetailAvatarBean trainDetailAvatarBean22 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean23 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean24 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean25 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean26 = themePlan.getUserSimpleInfoModelList().get(4);
                TrainDetailAvatarBean trainDetailAvatarBean27 = themePlan.getUserSimpleInfoModelList().get(5);
                TrainDetailAvatarBean trainDetailAvatarBean28 = themePlan.getUserSimpleInfoModelList().get(6);
                String avatarTwentyTwo = trainDetailAvatarBean22.getHeadImage();
                String avatarTwentyThree = trainDetailAvatarBean23.getHeadImage();
                String avatarTwentyFour = trainDetailAvatarBean24.getHeadImage();
                String avatarTwentyFive = trainDetailAvatarBean25.getHeadImage();
                String avatarTwentySix = trainDetailAvatarBean26.getHeadImage();
                String avatarTwentySeven = trainDetailAvatarBean27.getHeadImage();
                String avatarTwentyEight = trainDetailAvatarBean28.getHeadImage();
                // 处理avatarOne
                if(null == avatarTwentyTwo || "".equals(avatarTwentyTwo)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarTwentyTwo));
                }
                // 处理avatarTwo
                if(null == avatarTwentyThree || "".equals(avatarTwentyThree)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarTwentyThree));
                }
                // 处理avatarThree
                if(null == avatarTwentyFour || "".equals(avatarTwentyFour)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarTwentyFour));
                }
                // 处理avatarFour
                if(null == avatarTwentyFive || "".equals(avatarTwentyFive)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarTwentyFive));
                }
                // 处理avatarFive
                if(null == avatarTwentySix || "".equals(avatarTwentySix)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarTwentySix));
                }
                // 处理avatarSix
                if(null == avatarTwentySeven || "".equals(avatarTwentySeven)){

                }else {
                    roundedImageViewSix.setVisibility(View.VISIBLE);
                    roundedImageViewSix.setImageURI(Uri.parse(avatarTwentySeven));
                }
                // 处理avatarSeven
                if(null == avatarTwentyEight || "".equals(avatarTwentyEight)){

                }else {
                    roundedImageViewSeven.setVisibility(View.VISIBLE);
                    roundedImageViewSeven.setImageURI(Uri.parse(avatarTwentyEight));
                }
                break;
            // Entries 0 to 7 fill slots one to eight, starting with avatarTwentyNine in slot one.
            case 8:
                TrainDetailAvatarBean trainDetailAvatarBean29 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean30 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean31 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean32 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean33 = themePlan.getUserSimpleInfoModelList().get(4);
                TrainDetailAvatarBean trainDetailAvatarBean34 = themePlan.getUserSimpleInfoModelList().get(5);
                TrainDetailAvatarBean trainDetailAvatarBean35 = themePlan.getUserSimpleInfoModelList().get(6);
                TrainDetailAvatarBean trainDetailAvatarBean36 = themePlan.getUserSimpleInfoModelList().get(7);
                String avatarTwentyNine = trainDetailAvatarBean29.getHeadImage();
                String avatarThirty = trainDetailAvatarBean30.getHeadImage();
                String avatarThirtyOne = trainDetailAvatarBean31.getHeadImage();
                String avatarThirtyTwo = trainDetailAvatarBean32.getHeadImage();
                String avatarThirtyThree = trainDetailAvatarBean33.getHeadImage();
                String avatarThirtyFour = trainDetailAvatarBean34.getHeadImage();
                String avatarThirtyFive = trainDetailAvatarBean35.getHeadImage();
                String avatarThirtySix = trainDetailAvatarBean36.getHeadImage();
                // 处理avatarOne
                if(null == avatarTwentyNine || "".equals(avatarTwentyNine)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarTwentyNine));
                }
                // 处理avatarTwo
                if(null == avatarThirty || "".equals(avatarThirty)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarThirty));
                }
                // 处理avatarThree
                if(null == avatarThirtyOne || "".equals(avatarThirtyOne)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarThirtyOne));
                }
                // 处理avatarFour
                if(null == avatarThirtyTwo || "".equals(avatarThirtyTwo)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarThirtyTwo));
                }
                // 处理avatarFive
                if(null == avatarThirtyThree || "".equals(avatarThirtyThree)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarThirtyThree));
                }
                // 处理avatarSix
                if(null == avatarThirtyFour || "".equals(avatarThirtyFour)){

                }else {
                    roundedImageViewSix.setVisibility(View.VISIBLE);
                    roundedImageViewSix.setImageURI(Uri.parse(avatarThirtyFour));
                }
                // 处理avatarSeven
                if(null == avatarThirtyFive || "".equals(avatarThirtyFive)){

                }else {
                    roundedImageViewSeven.setVisibility(View.VISIBLE);
                    roundedImageViewSeven.setImageURI(Uri.parse(avatarThirtyFive));
                }
                // 处理avatarEight
                if(null == avatarThirtySix || "".equals(avatarThirtySix)){

                }else {
                    roundedImageViewEight.setVisibility(View.VISIBLE);
                    roundedImageViewEight.setImageURI(Uri.parse(avatarThirtySix));
                }
                break;
            // Entries 0 to 8 fill slots one to nine, starting with avatarThirtySeven in slot one.
            case 9:
                TrainDetailAvatarBean trainDetailAvatarBean37 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean38 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean39 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean40 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean41 = themePlan.getUserSimpleInfoModelList().get(4);
                TrainDetailAvatarBean trainDetailAvatarBean42 = themePlan.getUserSimpleInfoModelList().get(5);
                TrainDetailAvatarBean trainDetailAvatarBean43 = themePlan.getUserSimpleInfoModelList().get(6);
                TrainDetailAvatarBean trainDetailAvatarBean44 = themePlan.getUserSimpleInfoModelList().get(7);
                TrainDetailAvatarBean trainDetailAvatarBean45 = themePlan.getUserSimpleInfoModelList().get(8);
                String avatarThirtySeven = trainDetailAvatarBean37.getHeadImage();
                String avatarThirtyEight = trainDetailAvatarBean38.getHeadImage();
                String avatarThirtyNine = trainDetailAvatarBean39.getHeadImage();
                String avatarForty = trainDetailAvatarBean40.getHeadImage();
                String avatarFortyOne = trainDetailAvatarBean41.getHeadImage();
                String avatarFortyTwo = trainDetailAvatarBean42.getHeadImage();
                String avatarFortyThree = trainDetailAvatarBean43.getHeadImage();
                String avatarFortyFour = trainDetailAvatarBean44.getHeadImage();
                String avatarFortyFive = trainDetailAvatarBean45.getHeadImage();
                // 处理avatarOne
                if(null == avatarThirtySeven || "".equals(avatarThirtySeven)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarThirtySeven));
                }
                // 处理avatarTwo
                if(null == avatarThirtyEight || "".equals(avatarThirtyEight)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarThirtyEight));
                }
                // 处理avatarThree
                if(null == avatarThirtyNine || "".equals(avatarThirtyNine)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarThirtyNine));
                }
                // 处理avatarFour
                if(null == avatarForty || "".equals(avatarForty)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarForty));
                }
                // 处理avatarFive
                if(null == avatarFortyOne || "".equals(avatarFortyOne)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarFortyOne));
                }
                // 处理avatarSix
                if(null == avatarFortyTwo || "".equals(avatarFortyTwo)){

                }else {
                    roundedImageViewSix.setVisibility(View.VISIBLE);
                    roundedImageViewSix.setImageURI(Uri.parse(avatarFortyTwo));
                }
                // 处理avatarSeven
                if(null == avatarFortyThree || "".equals(avatarFortyThree)){

                }else {
                    roundedImageViewSeven.setVisibility(View.VISIBLE);
                    roundedImageViewSeven.setImageURI(Uri.parse(avatarFortyThree));
                }
                // 处理avatarEight
                if(null == avatarFortyFour || "".equals(avatarFortyFour)){

                }else {
                    roundedImageViewEight.setVisibility(View.VISIBLE);
                    roundedImageViewEight.setImageURI(Uri.parse(avatarFortyFour));
                }
                // 处理avatarNine
                if(null == avatarFortyFive || "".equals(avatarFortyFive)){

                }else {
                    roundedImageViewNine.setVisibility(View.VISIBLE);
                    roundedImageViewNine.setImageURI(Uri.parse(avatarFortyFive));
                }
                break;
            // The largest list handled. All ten slots can be filled, from avatarFortySix in slot
            // one to avatarFiftyFive in slot ten.
            case 10:
                TrainDetailAvatarBean trainDetailAvatarBean46 = themePlan.getUserSimpleInfoModelList().get(0);
                TrainDetailAvatarBean trainDetailAvatarBean47 = themePlan.getUserSimpleInfoModelList().get(1);
                TrainDetailAvatarBean trainDetailAvatarBean48 = themePlan.getUserSimpleInfoModelList().get(2);
                TrainDetailAvatarBean trainDetailAvatarBean49 = themePlan.getUserSimpleInfoModelList().get(3);
                TrainDetailAvatarBean trainDetailAvatarBean50 = themePlan.getUserSimpleInfoModelList().get(4);
                TrainDetailAvatarBean trainDetailAvatarBean51 = themePlan.getUserSimpleInfoModelList().get(5);
                TrainDetailAvatarBean trainDetailAvatarBean52 = themePlan.getUserSimpleInfoModelList().get(6);
                TrainDetailAvatarBean trainDetailAvatarBean53 = themePlan.getUserSimpleInfoModelList().get(7);
                TrainDetailAvatarBean trainDetailAvatarBean54 = themePlan.getUserSimpleInfoModelList().get(8);
                TrainDetailAvatarBean trainDetailAvatarBean55 = themePlan.getUserSimpleInfoModelList().get(9);
                String avatarFortySix = trainDetailAvatarBean46.getHeadImage();
                String avatarFortySeven = trainDetailAvatarBean47.getHeadImage();
                String avatarFortyEight = trainDetailAvatarBean48.getHeadImage();
                String avatarFortyNine = trainDetailAvatarBean49.getHeadImage();
                String avatarFifty = trainDetailAvatarBean50.getHeadImage();
                String avatarFiftyOne = trainDetailAvatarBean51.getHeadImage();
                String avatarFiftyTwo = trainDetailAvatarBean52.getHeadImage();
                String avatarFiftyThree = trainDetailAvatarBean53.getHeadImage();
                String avatarFiftyFour = trainDetailAvatarBean54.getHeadImage();
                String avatarFiftyFive = trainDetailAvatarBean55.getHeadImage();
                // 处理avatarOne
                if(null == avatarFortySix || "".equals(avatarFortySix)){

                }else {
                    roundedImageViewOne.setVisibility(View.VISIBLE);
                    roundedImageViewOne.setImageURI(Uri.parse(avatarFortySix));
                }
                // 处理avatarTwo
                if(null == avatarFortySeven || "".equals(avatarFortySeven)){

                }else {
                    roundedImageViewTwo.setVisibility(View.VISIBLE);
                    roundedImageViewTwo.setImageURI(Uri.parse(avatarFortySeven));
                }
                // 处理avatarThree
                if(null == avatarFortyEight || "".equals(avatarFortyEight)){

                }else {
                    roundedImageViewThree.setVisibility(View.VISIBLE);
                    roundedImageViewThree.setImageURI(Uri.parse(avatarFortyEight));
                }
                // 处理avatarFour
                if(null == avatarFortyNine || "".equals(avatarFortyNine)){

                }else {
                    roundedImageViewFour.setVisibility(View.VISIBLE);
                    roundedImageViewFour.setImageURI(Uri.parse(avatarFortyNine));
                }
                // 处理avatarFive
                if(null == avatarFifty || "".equals(avatarFifty)){

                }else {
                    roundedImageViewFive.setVisibility(View.VISIBLE);
                    roundedImageViewFive.setImageURI(Uri.parse(avatarFifty));
                }
                // 处理avatarSix
                if(null == avatarFiftyOne || "".equals(avatarFiftyOne)){

                }else {
                    roundedImageViewSix.setVisibility(View.VISIBLE);
                    roundedImageViewSix.setImageURI(Uri.parse(avatarFiftyOne));
                }
                // 处理avatarSeven
                if(null == avatarFiftyTwo || "".equals(avatarFiftyTwo)){

                }else {
                    roundedImageViewSeven.setVisibility(View.VISIBLE);
                    roundedImageViewSeven.setImageURI(Uri.parse(avatarFiftyTwo));
                }
                // 处理avatarEight
                if(null == avatarFiftyThree || "".equals(avatarFiftyThree)){

                }else {
                    roundedImageViewEight.setVisibility(View.VISIBLE);
                    roundedImageViewEight.setImageURI(Uri.parse(avatarFiftyThree));
                }
                // 处理avatarNine
                if(null == avatarFiftyFour || "".equals(avatarFiftyFour)){

                }else {
                    roundedImageViewNine.setVisibility(View.VISIBLE);
                    roundedImageViewNine.setImageURI(Uri.parse(avatarFiftyFour));
                }
                // 处理avatarTen
                if(null == avatarFiftyFive || "".equals(avatarFiftyFive)){

                }else {
                    roundedImageViewTen.setVisibility(View.VISIBLE);
                    roundedImageViewTen.setImageURI(Uri.parse(avatarFiftyFive));
                }
                break;
            // Reached for 0 entries or for more than ten; no slot is changed.
            default:
                break;
        }
    }

    /**
     * 返回一级页面
     */
    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        // Closes this screen. onDestroy then releases the EventBus, share-listener and broadcast
        // registrations.
        this.finish();
    }

    /**
     * 进入评论
     */
    @OnClick(R.id.activity_train_detail_ll_comment_container)
    public void startCommentActivity(){
        // The analytics event is counted before the screen opens.
        MobclickAgent.onEvent(this, "train_detail_comment_click");
        Intent commentActivity = new Intent(this, CommentActivity.class);
        // Uses themePlan's plan id rather than the planId extra, so this handler requires
        // themePlan to be set.
        commentActivity.putExtra("planId", this.themePlan.getPlanId());
        this.startActivity(commentActivity);
    }

    /**
     * 分享界面
     */
    @OnClick(R.id.common_layout_iv_top_bar_right_icon)
    public void share(){
        // A fresh default thumbnail is decoded on each tap, replacing the previous one before the
        // share page is requested.
        MobclickAgent.onEvent(this, "train_detail_share_click");
        this.shareThumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.layout_float_share_background_default_icon); // 默认缩略图
        this.requestShareInfo();
    }

    /**
     * 请求数据
     */
    public void requestShareInfo(){
        // 先判断网络是否可用
        if(!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showToast(this, this.getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else{
            // Fetches shareUrl as text with GET. TrainDetailTitleParseListener handles success and
            // TrainDetailSilentErrorListener handles errors, both built with this activity.
            // shareUrl must already have been built by bindTrainDetail.
            TrainDetailTitleParseListener trainDetailTitleParseListener = new TrainDetailTitleParseListener(this);
            TrainDetailSilentErrorListener defaultVolleyErrorListener = new TrainDetailSilentErrorListener(this);
            com.android.volley.toolbox.StringRequest shareHtmlRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, shareUrl, trainDetailTitleParseListener, defaultVolleyErrorListener);
            this.requestQueue.add(shareHtmlRequest);
            this.requestQueue.start();
        }
    }

    /**
     * eventbus事件
     * @param event
     */
    public void onEvent(MessageEvent event){
        // EventBus calls onEvent on the posting thread, so the setText below relies on the poster
        // being on the main thread. event.state becomes the count in parentheses, e.g. 7 gives
        // (7).
        if("refresh_comment_count".equals(event.message)){
            this.tvCommentValue.setText("(" + event.state + ")");
        }else if("close_self_by_token_overdue".equals(event.message)){
            // A token-expiry message closes this screen; onDestroy then releases the
            // registrations.
            this.finish();
        }
    }

    /**
     * eventbus事件
     * @param event
     */
    public void onEventMainThread(MessageEvent event){
        // EventBus calls this method on the main thread. Every MessageEvent also reaches onEvent,
        // and each method checks only its own message strings. Only cut_screen_image_succeed
        // builds and opens the share panel.
        if("cut_screen_image_succeed".equals(event.message)){  // 截图成功
            // QQ and TENCENT are removed from the panel, and the remaining platforms are then
            // ordered as circle, WeChat, QZone and Sina.
            this.shareController.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.TENCENT);  // 去掉qq分享平台
            this.shareController.getConfig().closeToast();

            // 设置分享平台
            shareController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);

            // 设置朋友圈分享的内容
            CircleShareContent circleMedia = new CircleShareContent();
            // Circle content uses shareTitle as both text and title, the thumbnail as image and
            // shareUrl as the link.
            circleMedia.setShareContent(shareTitle);
            circleMedia.setTitle(shareTitle);
            circleMedia.setShareImage(new UMImage(this, shareThumbnail));
            circleMedia.setTargetUrl(shareUrl);
            shareController.setShareMedia(circleMedia);

            // 设置微信好友分享内容
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            // WeChat friend content sets text, image and link, but no title.
            weixinContent.setShareContent(shareTitle);
            weixinContent.setShareImage(new UMImage(this, shareThumbnail));
            weixinContent.setTargetUrl(shareUrl);
            shareController.setShareMedia(weixinContent);

            // 设置Qzone分享内容
            QZoneShareContent qzone = new QZoneShareContent();
            // QZone content gets title, text, image and link, as the circle content does.
            qzone.setTitle(shareTitle);
            qzone.setShareContent(shareTitle);
            qzone.setShareImage(new UMImage(this, shareThumbnail));
            qzone.setTargetUrl(shareUrl);
            shareController.setShareMedia(qzone);

            // 新浪分享的内容
            SinaShareContent sinaContent = new SinaShareContent();
            // Sina content has no separate link field, so the URL is appended to the text after
            // the phrase 详情点我 ->. A title T gives T详情点我 -> followed by shareUrl.
            sinaContent.setShareContent(shareTitle + "详情点我 -> " + shareUrl);
            sinaContent.setShareImage(new UMImage(this, shareThumbnail));
            shareController.setShareMedia(sinaContent);

            // This new handler, not the ssoHandler field added in initShareSdk, is the one set on
            // the config for the Sina authorization callback. The panel is then opened, and
            // shareListener is registered each time this event arrives; onDestroy removes it.
            com.umeng.socialize.sso.SinaSsoHandler ssoHandler = new com.umeng.socialize.sso.SinaSsoHandler();
            // 将授权回调转到对应的回调处理组建
            shareController.getConfig().setSsoHandler(ssoHandler);
            // 打开分享选择页
            shareController.openShare(this, false);
            // 上报分享成功结果
            shareController.getConfig().registerListener(shareListener);
        }
    }

    /**
     * 上报分享成功结果
     */
    private SocializeListeners.SnsPostListener shareListener = new ShareResultListener(this);

    /**
     * 上报分享情况
     */
    final void reportShare(int platformType){
        // Posts the share report with the token and the user id under key u from the login
        // preferences, themePlan's plan id, shareType fixed at 0, and platformType as text, so 2
        // becomes "2". It requires themePlan to be set.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId()); // 令牌
        map.put("planId", "" + this.themePlan.getPlanId()); // planId
        map.put("shareType", "0");
        map.put("u", UserPreferences.getInstance(this, "login_info_preferences").getUserId());
        map.put("platformType", "" + platformType); // 平台类型
        JSONObject jsonObject = new JSONObject(map);
        // Success goes to TrainDetailShareResponseListener and failure to ShareErrorListener, both
        // built with this activity.
        this.requestQueue.add(new JsonObjectRequest(JsonObjectRequest.Method.POST, ApiEndpoints.shareSuccessUrl(), jsonObject,
                new TrainDetailShareResponseListener(this), new ShareErrorListener(this)));
        this.requestQueue.start();
    }

    /**
     * 注销对象
     */
    @Override
    protected void onDestroy() {
        // Releases the EventBus registration, the share listener added by onEventMainThread and
        // the receiver added in initData. The null check covers an activity destroyed before
        // initData created the manager.
        super.onDestroy();
        // eventBus注销
        EventBus.getDefault().unregister(this);
        shareController.getConfig().unregisterListener(shareListener);
        if(localBroadcastManager != null){
            localBroadcastManager.unregisterReceiver(operationReceiver);
        }
    }

    /**
     * qq api对象
     */
    private com.umeng.socialize.sso.QZoneSsoHandler qqApi;

    /**
     * 下载提示框
     */
    private MaterialDialog loadingDialog;

    /**
     * 接收器对象
     */
    BroadcastReceiver operationReceiver = new TrainDetailDownloadReceiver(this);

    /**
     * localbroadcast对象
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * 请求对象
     */
    private RequestQueue requestQueue;

    /**
     * Plan details read by bindTrainDetail, playLocalVideo, startCommentActivity and reportShare.
     * Nothing in this class assigns it; because it is package-private, classes in the same package
     * can set it.
     */
    ThemePlanBean themePlan;

    /**
     * 微信api对象
     */
    private UMWXHandler weiXinApi;

    /**
     * 微信朋友圈api对象
     */
    private UMWXHandler weiXinCircleApi;

    /**
     * sso处理对象
     */
    private com.umeng.socialize.sso.SinaSsoHandler ssoHandler;
}
