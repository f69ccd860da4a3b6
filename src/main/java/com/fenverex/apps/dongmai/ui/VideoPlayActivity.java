/*
 * Runs a guided training session. It reads a plan and a video path from the launching intent,
 * plays the video, and tracks which action in the plan playback has reached, showing a ready
 * overlay, a pause overlay and, on completion, a share overlay. Playback reports arrive as
 * EventBus messages, and a position message that hits an action's whole-second jump time starts
 * the per-action handling once. The previous and next buttons only seek; the action count changes
 * when those position messages arrive. Countdowns and a one-second timer run beside playback and
 * are cancelled on back and in onDestroy. Completion and shares are reported through the shared
 * Volley queue.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fenverex.apps.dongmai.model.TrainActionBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.RepeatingCountDown;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.VideoPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 训练主界面、即对训练视频进行播放的界面
 */
public class VideoPlayActivity extends Activity {
    /**
     * These view fields are filled by ButterKnife.inject in onCreate, and every method below that
     * touches them must run after that.
     */
    @InjectView(R.id.activity_video_play_file_progress_bar)
    ProgressBar videoProgressBar;
    @InjectView(R.id.activity_video_play_train_action_progress)
    ProgressBar trainActionProgressBar;
    @InjectView(R.id.activity_video_play_tv_video_total_time_value)
    TextView tvTotalTimeValue;
    @InjectView(R.id.activity_video_play_tv_train_action_value)
    TextView tvTrainActionValue;
    @InjectView(R.id.activity_video_play_tv_single_train_action_time)
    TextView tvSingleTrainActionTime;
    @InjectView(R.id.activity_video_play_surface_view_container)
    SurfaceView surfaceView;
    @InjectView(R.id.activity_video_play_fl_video_zone_container)
    FrameLayout flVideoZoneContainer;
    @InjectView(R.id.activity_video_play_fl_progress_bar_container)
    RelativeLayout progressBarContainer;
    @InjectView(R.id.activity_video_play_ll_whole_container)
    LinearLayout wholeContainer;
    /*float sleep layout start*/
    @InjectView(R.id.layout_video_play_float_sleep_view_rl_include_container)
    RelativeLayout rlFloatSleepViewContainer;
    @InjectView(R.id.layout_video_play_float_sleep_view_avatar)
    SimpleDraweeView floatSleepCoachAvatar;
    @InjectView(R.id.layout_video_play_float_sleep_view_tv_action_name)
    TextView tvFloatSleepActionName;
    @InjectView(R.id.layout_video_play_float_sleep_view_tv_coach)
    TextView tvFloatSleepCoachName;
    @InjectView(R.id.layout_video_play_float_sleep_view_tv_first_title_name)
    TextView tvFloatSleepFirstTitleName;
    @InjectView(R.id.layout_video_play_float_sleep_view_tv_second_title_name)
    TextView tvFloatSleepSecondTitleName;
    @InjectView(R.id.layout_video_play_float_sleep_view_tv_count_down_timer)
    TextView tvFloatSleepCountDownTimer;
    /*float sleep layout end*/
    /*float pause layout start*/
    @InjectView(R.id.layout_video_play_float_pause_view_rl_include_container)
    RelativeLayout rlFloatPauseViewContainer;
    @InjectView(R.id.layout_video_play_float_pause_tv_saying_title_name)
    TextView tvFloatPauseSayingTitleName;
    @InjectView(R.id.layout_video_play_float_pause_tv_saying_author)
    TextView tvFloatPauseSayingAuthor;
    @InjectView(R.id.layout_video_play_float_pause_tv_current_action_text_content)
    TextView tvFloatPauseCurrentActionContent;
    /*float pause layout end*/
    @InjectView(R.id.layout_video_play_float_share_view_rl_include_container)
    RelativeLayout rlFloatShareViewContainer;
    @InjectView(R.id.layout_video_play_float_share_view_tv_train_number_value)
    TextView tvFloatShareViewTrainNum;
    @InjectView(R.id.layout_video_play_float_share_tv_train_time)
    TextView tvFloatShareViewTrainTime;
    @InjectView(R.id.layout_video_play_float_share_tv_calorie)
    TextView tvFloatShareViewTrainCalorie;
    /**
     * Stays null when the intent carries no video path, which is why several callers check it
     * before use.
     */
    private VideoPlayManager videoPlayer;
    private RequestQueue requestQueue;
    /**
     * Plan actions in plan order. A 1-based action count indexes this list as currentActionIndex -
     * 1.
     */
    private ArrayList<TrainActionBean> trainActions;
    private ThemePlanBean planBean;
    private String videoPath;
    String videoName;
    private String shareUrl;
    /**
     * Number of actions reached so far: 0 before the first, size() once the last has been reached.
     * The current action is trainActions.get(currentActionIndex - 1), so that lookup is only valid
     * when the index is at least 1.
     */
    private int currentActionIndex = 0;
    /**
     * Plan length in seconds. It sets the video progress bar maximum, scales the action markers to
     * screen width, and gives the whole minutes shown on the share overlay.
     */
    private int totalDuration;
    private int firstActionTime;
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * Maps each action's jump time, truncated to whole seconds, to that action. onEvent matches
     * reported playback positions against these keys.
     */
    HashMap<Integer, TrainActionBean> actionByJumpTime = new HashMap<>();
    private Uri coachAvatarUri;
    /**
     * Set by goToPreviousAction so that the next action reached keeps the index that was already
     * decremented instead of advancing it.
     */
    private boolean actionChangePending;
    /**
     * Playback position in whole seconds, captured before seeks and on continue. The pause overlay
     * shows it as mm:ss.
     */
    int playedSeconds;
    /**
     * Jump-time positions already handled since the last clear. It makes each action fire once
     * even when several position messages report the same second. Seeking back clears it so the
     * action can fire again.
     */
    private HashMap<Integer, Integer> reportedPositions = new HashMap<>();
    Bitmap shareImage;
    RepeatingCountDown actionCountDown;
    RepeatingCountDown trainCountDown;
    private RepeatingCountDown sleepCountDown;
    GestureDetector gestureDetector;
    String shareTitle, planName;
    boolean isPaused;
    /**
     * Seconds for the action countdown to restart with when the pause overlay's continue is
     * pressed.
     */
    int pausedActionTime;

    /**
     * A single share controller is reused by every share branch in onEvent. Each branch replaces
     * its media before posting.
     */
    private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    Random random = new Random();
    /**
     * Scratch buffers that splitMinutesSeconds resets to either empty or "0" as a zero-padding
     * prefix. Callers append digits to them, so they are shared state, touched only on the main
     * thread.
     */
    StringBuffer minuteBuffer = new StringBuffer();
    StringBuffer secondBuffer = new StringBuffer();

    private com.umeng.socialize.weixin.controller.UMWXHandler weixinHandler;
    private com.umeng.socialize.weixin.controller.UMWXHandler weixinCircleHandler;
    private com.umeng.socialize.sso.SinaSsoHandler sinaHandler;
    private com.umeng.socialize.sso.QZoneSsoHandler qqHandler;

    /**
     * The order matters. The layout is set and views are injected before loadPlanData, which uses
     * them. The event bus is registered before playback starts so no early message is lost.
     * drawActionPoints needs totalDuration and trainActions from loadPlanData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        loadPlanData();
        drawActionPoints();
        initShareHandlers();
    }

    /**
     * Keeps the screen on, reads the plan and video path from the intent extras, and builds the
     * lookup maps and share URL. When the plan has actions, it also starts playback, the
     * one-second progress timer and the first action countdown.
     */
    private void loadPlanData() {
        requestQueue = FApplication.requestQueue;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            planBean = (ThemePlanBean) bundle.getSerializable("themePlanBean");
            videoPath = bundle.getString("videoPath");
            if (planBean != null) {
                trainActions = planBean.getPlanActionModelList();
                // The cast truncates jump times: 12.7 becomes key 12. Two actions with the same
                // truncated second share one key, and the later one wins.
                for (TrainActionBean actionBean : trainActions) {
                    int jumpTime = (int) actionBean.getJumpTime();
                    actionByJumpTime.put(jumpTime, actionBean);
                }
            }
        }
        final StringBuffer shareBuffer = new StringBuffer();
        if (planBean != null) {
            // Yields the plan share endpoint with planId and the logged-in user id as query
            // parameters. Without a plan, shareUrl stays null.
            shareUrl = shareBuffer.append(ApiEndpoints.planShareUrl())
                    .append("?")
                    .append("planId=")
                    .append(planBean.getPlanId())
                    .append("&u=")
                    .append(UserPreferences.getInstance(VideoPlayActivity.this, "login_info_preferences").getUserId())
                    .toString();
        }
        gestureDetector = new GestureDetector(this, new VideoPlayGestureListener());
        // Touches on the video area go to VideoPlayTouchListener, which receives this activity.
        flVideoZoneContainer.setOnTouchListener(new VideoPlayTouchListener(VideoPlayActivity.this));
        if (planBean != null) {
            totalDuration = planBean.getTime();
        }
        if (trainActions != null) {
            // Assumes the action list is non-empty, because get(0) throws on an empty list. The
            // first action's duration seeds the first countdown.
            firstActionTime = (int) trainActions.get(0).getTime();
            if (videoPath != null) {
                initVideoPlayer();
            }
            initTimers();
            // The first tick comes one second after start, and ticks then repeat every second at a
            // fixed rate. A TimerTask can be scheduled only once, which is why initTimers builds a
            // fresh timer and task.
            progressTimer.scheduleAtFixedRate(progressTask, 1000, 1000);
            startTrainCountDown(firstActionTime);
            // Shows the count before any action is reached, for example "0/5" for a five-action
            // plan, and the bar starts at 0 of 5.
            tvTrainActionValue.setText(currentActionIndex + "/" + trainActions.size());
            trainActionProgressBar.setMax(trainActions.size());
            trainActionProgressBar.setProgress(currentActionIndex);
        }
    }

    private void initTimers() {
        progressTimer = new Timer();
        progressTask = new ProgressCounterTask(this);
    }

    /**
     * Splits a second count into minutes and seconds. It also resets the shared buffers to the "0"
     * padding each part needs. For 125 seconds it returns {2, 5} with both buffers holding "0", so
     * callers produce "02:05". For 600 it returns {10, 0}, and only the seconds buffer gets "0",
     * giving "10:00". Minutes are not capped, so 6000 seconds gives "100:00".
     */
    final int[] splitMinutesSeconds(int totalSeconds) {
        int[] minutesSeconds = new int[2];
        if (minuteBuffer != null) {
            minuteBuffer.delete(0, minuteBuffer.length());
        }
        if (secondBuffer != null) {
            secondBuffer.delete(0, secondBuffer.length());
        }
        int minute = totalSeconds / 60;
        int second = totalSeconds - minute * 60;
        if (minute < 10) {
            if (minuteBuffer != null) {
                minuteBuffer.append("0");
            }
        }
        if (second < 10) {
            if (secondBuffer != null) {
                secondBuffer.append("0");
            }
        }
        minutesSeconds[0] = minute;
        minutesSeconds[1] = second;
        return minutesSeconds;
    }

    /**
     * Registers the share platforms with the share SDK before any share is posted. The first
     * WeChat handler is marked for the moments target with setToCircle(true); the second is left
     * for plain chat sharing. Compress toasts are turned off on both.
     */
    private void initShareHandlers() {
        // 添加微信平台
        weixinHandler = new com.umeng.socialize.weixin.controller.UMWXHandler(this, "YOUR_WEIXIN_APP_ID",
                "YOUR_WEIXIN_APP_SECRET");
        weixinHandler.setToCircle(true);
        weixinHandler.addToSocialSDK();
        weixinHandler.showCompressToast(false);
        weixinCircleHandler = new com.umeng.socialize.weixin.controller.UMWXHandler(VideoPlayActivity.this, "YOUR_WEIXIN_APP_ID",
                "YOUR_WEIXIN_APP_SECRET");
        weixinCircleHandler.addToSocialSDK();
        weixinCircleHandler.showCompressToast(false);

        // 添加QQ支持
        qqHandler = new com.umeng.socialize.sso.QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqHandler.addToSocialSDK();

        sinaHandler = new com.umeng.socialize.sso.SinaSsoHandler(this);
        sinaHandler.addToSocialSDK();
    }

    /**
     * Places a 4-pixel-wide marker on the progress bar container for each action, at the action's
     * jump time scaled to the screen width. With a width of 1080 and totalDuration of 540, per is
     * 2.0. A jump time of 90 then gives tmp 180 and a left margin of 176, so the marker ends at x
     * = 180. The first marker is always placed at margin 0, whatever its jump time.
     */
    private void drawActionPoints() {
        float per = (float) getWindowManager().getDefaultDisplay().getWidth() / totalDuration;
        for (int i = 0; i < trainActions.size(); i++) {
            int tmp = (int) ((int) trainActions.get(i).getJumpTime() * per);
            if (i == 0) {
                RelativeLayout bottomBar = new RelativeLayout(this);
                bottomBar.setBackgroundColor(getResources().getColor(R.color.video_play_bottom_progress_bar_action_point_color));
                RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(4, ViewGroup.LayoutParams.MATCH_PARENT);
                lps.setMargins(0, 0, 0, 0);
                progressBarContainer.addView(bottomBar, lps);
            } else {
                RelativeLayout bottomBar = new RelativeLayout(this);
                bottomBar.setBackgroundColor(getResources().getColor(R.color.video_play_bottom_progress_bar_action_point_color));
                RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(4, ViewGroup.LayoutParams.MATCH_PARENT);
                lps.setMargins(tmp - 4, 0, 0, 0);
                progressBarContainer.addView(bottomBar, lps);
            }
        }
    }

    /**
     * The bar's maximum is the plan length in seconds. The bar is handed to VideoPlayManager along
     * with the surface, and loading starts right away.
     */
    private void initVideoPlayer() {
        videoProgressBar.setMax(totalDuration);
        videoPlayer = new VideoPlayManager(this, surfaceView, videoProgressBar);
        videoPlayer.loadVideo(videoPath);
    }

    /**
     * EventBus calls this on the main thread, so the total-time label can be set directly from the
     * message content.
     */
    public void onEventMainThread(MessageEvent event) {
        String message = event.message;
        String content = event.content;
        if ("video_process_counter_state".equals(message)) {
            LogUtil.e("onEventMainThread", "" + content);
            tvTotalTimeValue.setText(content);
        }
    }

    /**
     * Replaces any running action countdown. The old one is cancelled, then its onFinish is called
     * by hand before the new one starts. The length is in seconds and the tick is one second.
     */
    public void startActionCountDown(int seconds) {
        if (actionCountDown != null) {
            actionCountDown.cancel();
            actionCountDown.onFinish();
            actionCountDown = null;
        }
        actionCountDown = new TotalTimeCountDownTimer(this, seconds * 1000, 1000).start();
    }

    /**
     * Same replace pattern as startActionCountDown, for the per-action training countdown.
     */
    public void startTrainCountDown(int seconds) {
        if (trainCountDown != null) {
            trainCountDown.cancel();
            trainCountDown.onFinish();
            trainCountDown = null;
        }
        trainCountDown = new TrainActionCountDownTimer(this, seconds * 1000, 1000).start();
    }

    /**
     * Going back needs at least two reached actions. At index 0 or 1 a toast is shown instead.
     */
    @OnClick(R.id.activity_video_play_iv_before_button)
    public void beforeTrainAction() {
        if (currentActionIndex <= 1) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.layout_video_play_first_train_action_notice_title_name));
        } else {
            goToPreviousAction();
        }
    }

    /**
     * Steps the index back one and seeks to the start of the new current action. From index 3 it
     * goes to 2 and seeks to trainActions.get(1)'s jump time in milliseconds. Clearing
     * reportedPositions lets that jump time fire again when playback reaches it.
     * actionChangePending stops onTrainActionReached from advancing the index a second time. Both
     * branches perform the same three steps.
     */
    public void goToPreviousAction() {
        actionChangePending = true;
        playedSeconds = videoPlayer.getCurrentPosition() / 1000;
        if (currentActionIndex == trainActions.size()) {
            if (reportedPositions != null) {
                reportedPositions.clear();
            }
            currentActionIndex--;
            int jumpTime = (int) (trainActions.get(currentActionIndex - 1).getJumpTime() * 1000);
            videoPlayer.seekTo(jumpTime);
        } else {
            currentActionIndex--;
            int jumpTime = (int) (trainActions.get(currentActionIndex - 1).getJumpTime() * 1000);
            if (reportedPositions != null) {
                reportedPositions.clear();
            }
            videoPlayer.seekTo(jumpTime);
        }
    }

    /**
     * Once the last action has been reached (index equals size), a toast is shown instead of
     * seeking.
     */
    @OnClick(R.id.activity_video_play_iv_next_button)
    public void nextTrainAction() {
        if (currentActionIndex == trainActions.size()) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.layout_video_play_last_train_action_notice_title_name));
        } else {
            goToNextAction();
        }
    }

    /**
     * Seeks to the next action's jump time, trainActions.get(currentActionIndex), without touching
     * the index. The index advances when the resulting position message reaches that jump time.
     */
    public void goToNextAction() {
        int jumpTime = (int) (trainActions.get(currentActionIndex).getJumpTime() * 1000);
        playedSeconds = videoPlayer.getCurrentPosition() / 1000;
        videoPlayer.seekTo(jumpTime);
        if (trainActions.size() == currentActionIndex) {
            if (reportedPositions != null) {
                reportedPositions.clear();
            }
        }
    }

    /**
     * EventBus calls onEvent on the posting thread, so view work is pushed to the UI thread where
     * needed. Every message first turns off the share SDK's toasts. The message string picks the
     * branch, and strings with no branch are ignored.
     */
    public void onEvent(MessageEvent event) {
        shareService.getConfig().closeToast();
        String message = event.message;
        if ("video_current_position_change_state".equals(message)) {
            int currentPosition = event.position;
            // Only positions equal to an action's whole-second jump time count, and only the first
            // report of each since the last clear. The action is then loaded on the UI thread
            // through LoadTrainActionRunnable.
            if(actionByJumpTime != null &&  actionByJumpTime.get(currentPosition) != null){
                if(reportedPositions.get(currentPosition) == null){
                    reportedPositions.put(currentPosition, currentPosition);
                    LoadTrainActionRunnable runnable = new LoadTrainActionRunnable(VideoPlayActivity.this, currentPosition);
                    runOnUiThread(runnable);
                }
            }
        } else if ("video_play_on_completion_state".equals(message)) {
            // On completion the plan is reported to the server and the share overlay is shown. The
            // share overlay also releases the player.
            reportPlanCompletion();
            showFloatShareView();
        } else if ("share_to_wei_xin_circle".equals(message)) {
            CircleShareContent circleShareContent = new CircleShareContent();
            circleShareContent.setShareContent(shareTitle);
            circleShareContent.setTitle(shareTitle);
            circleShareContent.setShareImage(new UMImage(VideoPlayActivity.this, shareImage));
            circleShareContent.setTargetUrl(shareUrl);
            shareService.setShareMedia(circleShareContent);
            shareService.postShare(VideoPlayActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
        } else if ("share_to_wei_xin".equals(message)) {
            WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
            weiXinShareContent.setShareContent(shareTitle);
            weiXinShareContent.setShareImage(new UMImage(VideoPlayActivity.this, shareImage));
            weiXinShareContent.setTargetUrl(shareUrl);
            shareService.setShareMedia(weiXinShareContent);
            shareService.postShare(VideoPlayActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, shareListener);
        } else if ("share_to_sina".equals(message)) {
            SinaShareContent sinaShareContent = new SinaShareContent();
            // For this platform the link goes into the text itself, and no target URL is set.
            sinaShareContent.setShareContent(shareTitle + "详情点我 -> " + shareUrl);
            sinaShareContent.setShareImage(new UMImage(VideoPlayActivity.this, shareImage));
            shareService.setShareMedia(sinaShareContent);
            // A fresh Sina SSO handler is set on the shared config before each post.
            shareService.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());
            shareService.postShare(VideoPlayActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.SINA, shareListener);
        } else if ("share_to_qzone".equals(message)) {
            QZoneShareContent qzone = new QZoneShareContent();
            String title = shareTitle;
            qzone.setTitle(title);
            qzone.setShareContent(title);
            qzone.setShareImage(new UMImage(VideoPlayActivity.this, shareImage));
            qzone.setTargetUrl(shareUrl);

            shareService.setShareMedia(qzone);
            shareService.postShare(VideoPlayActivity.this, com.umeng.socialize.bean.SHARE_MEDIA.QZONE, shareListener);
        } else if ("close_self_by_token_overdue".equals(message)) {
            // Closes the screen when the message says the token has expired. onDestroy then does
            // the cleanup.
            finish();
        }
    }

    /**
     * One result listener is shared by all four platforms. It is created with the field
     * initializers, before onCreate runs.
     */
    private SocializeListeners.SnsPostListener shareListener = new VideoPlayShareResultListener(this);

    /**
     * Posts an empty JSON object, "{}", to the adage list endpoint when the network is available.
     * AdageResponseListener handles the reply, and an error is passed to NoOpAdageErrorListener.
     */
    private void postTrainingStart() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            JSONObject jsonObject = new JSONObject(params);
            requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                            ApiEndpoints.adageListUrl(),
                            jsonObject,
                            new AdageResponseListener(this),
                            new NoOpAdageErrorListener(this)
                    )
            );
            requestQueue.start();
        }
    }

    /**
     * Sends the token, plan id and theme id, all as strings, to the sync endpoint. Without a
     * network the report is silently skipped. The method needs planBean to be non-null.
     */
    private void reportPlanCompletion() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token",
                    UserPreferences.getInstance(VideoPlayActivity.this,
                            "login_info_preferences").getTokenId()
            );
            params.put("planId", "" + planBean.getPlanId());
            params.put("themeId", "" + planBean.getThemeId());
            JSONObject jsonObject = new JSONObject(params);

            requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                            ApiEndpoints.syncPlanUrl(),
                            jsonObject,
                            new SyncProgressResponseListener(this),
                            new NoOpSyncErrorListener(this)
                    )
            );
            requestQueue.start();
        }
    }

    /**
     * Shows the ready overlay for the action, then updates the count. After a back seek (pending),
     * the index is kept. Otherwise it advances by one, but only below the last action and when the
     * first action has a non-zero duration. For example, in a five-action plan index 2 becomes 3,
     * and the countdown uses trainActions.get(2).getTime().
     */
    public void onTrainActionReached(TrainActionBean bean) {

        showFloatSleepView(bean);
        if (actionChangePending) {
            trainActionProgressBar.setProgress(currentActionIndex);
            tvTrainActionValue.setText(currentActionIndex + "/" + trainActions.size());
            LogUtil.e("VideoPlayActivity--->>>currentTrainAction: ", "" + currentActionIndex);
            int trainTime = (int) trainActions.get(currentActionIndex - 1).getTime();
            if (videoPlayer != null) {
                if (videoPlayer.isPlaying()) {
                    startTrainCountDown(trainTime);
                } else {
                    // While paused with the pause overlay up, no countdown starts. Instead the
                    // action time is saved for continue, and the labels show it and the played
                    // time. If the player is not playing and the overlay is hidden, nothing is
                    // started.
                    if (rlFloatPauseViewContainer.getVisibility() == View.VISIBLE) {
                        pausedActionTime = trainTime;
                        tvSingleTrainActionTime.setText(CommonUtils.formatMinutesSeconds(pausedActionTime));
                        int[] minuteSecond = splitMinutesSeconds(playedSeconds);
                        if (minuteBuffer != null && secondBuffer != null) {
                            // Builds the text in minuteBuffer itself: the padding, the minutes,
                            // ":", the seconds padding, then the seconds. For 125 played seconds
                            // this gives "02:05".
                            String timeText = minuteBuffer.append(minuteSecond[0]).append(":").append(secondBuffer).append(minuteSecond[1]).toString();
                            tvTotalTimeValue.setText(timeText);
                        }
                    }
                }
            }
            actionChangePending = false;
        } else {
            if (currentActionIndex != trainActions.size() && firstActionTime != 0) {
                currentActionIndex++;
                trainActionProgressBar.setProgress(currentActionIndex);
                tvTrainActionValue.setText(currentActionIndex + "/" + trainActions.size());
                int trainTime = (int) trainActions.get(currentActionIndex - 1).getTime();
                if (videoPlayer != null) {
                    if (videoPlayer.isPlaying()) {
                        startTrainCountDown(trainTime);
                    } else {
                        if (rlFloatPauseViewContainer.getVisibility() == View.VISIBLE) {
                            pausedActionTime = trainTime;
                            tvSingleTrainActionTime.setText(CommonUtils.formatMinutesSeconds(pausedActionTime));
                            int[] minuteSecond = splitMinutesSeconds(playedSeconds);
                            if (minuteBuffer != null && secondBuffer != null) {
                                String timeText = minuteBuffer.append(minuteSecond[0]).append(":").append(secondBuffer).append(minuteSecond[1]).toString();
                                tvTotalTimeValue.setText(timeText);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the pause overlay is visible. Otherwise it restarts the ready overlay:
     * any visible one is hidden and its countdown cancelled with onFinish, then the overlay is
     * shown again with the coach avatar, action name and coach name. A new countdown of the
     * action's ready time follows, in seconds.
     */
    public void showFloatSleepView(TrainActionBean actionBean) {
        LogUtil.e("VideoPlayActivity-->showFloatSleepView: ", "show");
        if (rlFloatPauseViewContainer != null && rlFloatPauseViewContainer.getVisibility() == View.VISIBLE) {
        } else {
            if (rlFloatSleepViewContainer.getVisibility() == View.VISIBLE) {
                rlFloatSleepViewContainer.setVisibility(View.GONE);
                if (sleepCountDown != null) {
                    sleepCountDown.cancel();
                    sleepCountDown.onFinish();
                    sleepCountDown = null;
                }
            }
            rlFloatSleepViewContainer.setVisibility(View.VISIBLE);
            if (planBean != null) {
                if (planBean.getCoachHeadImage() != null) {
                    coachAvatarUri = Uri.parse(planBean.getCoachHeadImage());
                    floatSleepCoachAvatar.setImageURI(coachAvatarUri);
                }
                if (actionBean != null) {
                    tvFloatSleepActionName.setText(actionBean.getActionName());
                }
                if (planBean.getCoachName() != null && !"".equals(planBean.getCoachName())) {
                    tvFloatSleepCoachName.setText("教练 - " + planBean.getCoachName());
                }
            }
            int time = (int) actionBean.getReadyTime();
            sleepCountDown = new SleepCountDownTimer(this, time * 1000, 1000).start();
        }
    }

    /**
     * Hides the ready overlay, marks the screen paused and stops the training countdown. Unlike
     * the other cancel sites, this one does not call onFinish. The current action's name is shown
     * only once at least one action has been reached.
     */
    public void showFloatPauseView() {
        rlFloatSleepViewContainer.setVisibility(View.GONE);
        isPaused = true;
        if (trainCountDown != null) {
            trainCountDown.cancel();
            trainCountDown = null;
        }
        rlFloatPauseViewContainer.setVisibility(View.VISIBLE);
        if (currentActionIndex != 0) {
            tvFloatPauseCurrentActionContent.setText(trainActions.get(currentActionIndex - 1).getActionName());
        }
    }

    /**
     * Fills the summary from the plan. 545 seconds shows as "9分钟" because the division truncates.
     * The player is then released, so playback cannot continue from this overlay.
     */
    public void showFloatShareView() {
        rlFloatShareViewContainer.setVisibility(View.VISIBLE);
        tvFloatShareViewTrainNum.setText("完成了第" + planBean.getPlanSeq() + "天的训练");
        tvFloatShareViewTrainTime.setText(totalDuration / 60 + "分钟");
        tvFloatShareViewTrainCalorie.setText(planBean.getPlanCalorie() + "");
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    @OnClick(R.id.layout_video_play_float_share_view_iv_close)
    public void closeFloatShare() {
        rlFloatShareViewContainer.setVisibility(View.GONE);
        finish();
    }

    /**
     * Each share button starts the same share-URL request. The tag passed is the string that the
     * matching onEvent branch checks for.
     */
    @OnClick(R.id.layout_video_play_float_share_iv_weixin_circle)
    public void floatShareToWeiXinCircle() {
        requestShareContent("share_to_wei_xin_circle");
    }

    @OnClick(R.id.layout_video_play_float_share_iv_weixin)
    public void floatShareToWeiXin() {
        requestShareContent("share_to_wei_xin");
    }

    @OnClick(R.id.layout_video_play_float_share_iv_sina)
    public void floatShareToSina() {
        requestShareContent("share_to_sina");
    }

    @OnClick(R.id.layout_video_play_float_share_iv_qzone)
    public void floatShareToQzone() {
        requestShareContent("share_to_qzone");
    }

    /**
     * Hides the pause overlay, captures the current position, and restarts the training countdown
     * with pausedActionTime before resuming playback. pausedActionTime holds the last value saved
     * while paused, or 0 if none was saved.
     */
    @OnClick(R.id.layout_video_play_float_pause_iv_continue)
    public void floatPauseViewContinue() {
        rlFloatPauseViewContainer.setVisibility(View.GONE);
        playedSeconds = videoPlayer.getCurrentPosition() / 1000;
        isPaused = false;
        startTrainCountDown(pausedActionTime);
        videoPlayer.play();
    }

    /**
     * Quitting from pause just closes the screen. Teardown happens in onDestroy.
     */
    @OnClick(R.id.layout_video_play_float_pause_iv_quit)
    public void floatPauseViewQuit() {
        rlFloatPauseViewContainer.setVisibility(View.GONE);
        finish();
    }

    /**
     * Reports a successful share. shareType is always sent as "1", and the platformType argument
     * picks the platform. Without a network it only shows a toast.
     */
    final void reportShare(int shareType) {
        if (!NetworkUtils.isNetworkAvailable(VideoPlayActivity.this)) {
            CommonUtils.showShortToast(VideoPlayActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<>();
            //"token", "planId", "shareType", "u", "platformType"
            params.put("token",
                    UserPreferences.getInstance(VideoPlayActivity.this,
                            "login_info_preferences").getTokenId()
            );
            params.put("planId", "" + planBean.getPlanId());
            params.put("shareType", "" + 1);
            params.put("u",
                    UserPreferences.getInstance(VideoPlayActivity.this,
                            "login_info_preferences").getUserId()
            );
            params.put("platformType", "" + shareType);
            JSONObject jsonObject = new JSONObject(params);
            requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                            ApiEndpoints.shareSuccessUrl(),
                            jsonObject,
                            new VideoPlayShareResponseListener(VideoPlayActivity.this),
                            new FinishOnErrorListener(VideoPlayActivity.this)
                    )
            );
            requestQueue.start();
        }
    }

    /**
     * GETs the share URL and hands the response to ShareUrlResponseListener together with the
     * platform tag. This needs shareUrl, which is null when there is no plan.
     */
    public void requestShareContent(final String message) {
        requestQueue.add(new StringRequest(StringRequest.Method.GET,
                        shareUrl,
                        new ShareUrlResponseListener(VideoPlayActivity.this, message),
                        new NoOpVolleyErrorListener(VideoPlayActivity.this)
                )
        );
        requestQueue.start();
    }

    /**
     * On back, it releases the player, stops the progress timer and cancels every countdown,
     * calling onFinish and nulling each. super still runs, so the default back handling follows.
     * Because the fields are nulled, onDestroy does not repeat onFinish for these countdowns.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videoPlayer != null) {
                videoPlayer.release();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            if (actionCountDown != null) {
                actionCountDown.cancel();
                actionCountDown.onFinish();
                actionCountDown = null;
            }
            if (trainCountDown != null) {
                trainCountDown.cancel();
                trainCountDown.onFinish();
                trainCountDown = null;
            }
            if (sleepCountDown != null) {
                sleepCountDown.cancel();
                sleepCountDown.onFinish();
                sleepCountDown = null;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * SSO sign-in for a share returns here. The result is forwarded to the handler registered for
     * this request code so the authorization can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**使用SSO授权必须添加如下代码 */
        com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * The analytics page start here pairs with the page end in onPause. Both use the same page
     * name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("VideoPlayActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("VideoPlayActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
        // Pauses only if playing, then posts ActivityCallRunnable to the UI thread so the paused
        // state is reflected on screen.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
            runOnUiThread(new ActivityCallRunnable(this));
        }
    }

    /**
     * Unregisters from the event bus first, so no message reaches this screen during or after
     * teardown. It then repeats the cleanup in case back was never pressed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (actionCountDown != null) {
            actionCountDown.cancel();
            actionCountDown.onFinish();
            actionCountDown = null;
        }
        if (trainCountDown != null) {
            trainCountDown.cancel();
            trainCountDown.onFinish();
            trainCountDown = null;
        }
        if (sleepCountDown != null) {
            sleepCountDown.cancel();
            sleepCountDown.onFinish();
            sleepCountDown = null;
        }
    }

    /**
     * Gesture callbacks for the video area. A confirmed single tap pauses playback, and the other
     * callbacks only log.
     */
    class VideoPlayGestureListener extends GestureDetector.SimpleOnGestureListener {
        final VideoPlayActivity activity = VideoPlayActivity.this;
        private VideoPlayGestureListener() {}

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            LogUtil.e("videoPlayActivity---->", "onSingleTapUp");
            return super.onSingleTapUp(e);
        }

        /**
         * Returns true to report the down event as handled. GestureDetector passes that value back
         * from onTouchEvent.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            LogUtil.e("videoPlayActivity---->", "onDown");
            return true;
        }

        /**
         * This fires only after the double-tap timeout, so a double tap never pauses. When
         * playing, the player pauses and TapPauseRunnable runs on the UI thread with this
         * listener.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            LogUtil.e("videoPlayActivity---->", "onSingleTapConfirmed");
            if (videoPlayer.isPlaying()) {
                videoPlayer.pause();
                runOnUiThread(new TapPauseRunnable(this));
            }
            return super.onSingleTapConfirmed(e);
        }
    }
}
