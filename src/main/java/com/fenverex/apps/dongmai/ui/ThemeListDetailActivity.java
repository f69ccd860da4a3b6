/*
 * Shows the day-by-day plans of one theme and starts training from them. onCreate binds the views,
 * registers with EventBus and runs initData, which registers a local broadcast receiver, reads
 * themeId, attaches the adapter to planList and posts a request for the theme's plans.
 * populateList copies themeResult into the list and sets the adapter's lock state from it. Tapping
 * a day opens the training detail screen, with later days locked while finishNum is 0. The start
 * bar either requests a replay when the theme is finished, or plays the cached video for the
 * current day, downloading it through DownloadService if it is missing. onDestroy unregisters both
 * the receiver and the EventBus subscription.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.ThemeListDetailAdapter;
import com.fenverex.apps.dongmai.model.DownloadInfo;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fenverex.apps.dongmai.model.ThemeResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.service.DownloadService;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.StorageUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ThemeListDetailActivity extends Activity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name) TextView tvTopBarTitleName;
    @InjectView(R.id.activity_theme_list_detail_ll_container) ListView lvThemeList;
    @InjectView(R.id.activity_theme_list_detail_progress_wheel) ProgressWheel progressWheel;
    @InjectView(R.id.activity_video_list_detail_tv_top_banner_text) TextView tvTopBannerContent;

    @InjectView(R.id.activity_video_list_detail_ll_bottom_bar_start) LinearLayout llStartTitleContainer;
    @InjectView(R.id.activity_video_list_detail_tv_start_title_name) TextView tvStartTitleName;
    @InjectView(R.id.activity_theme_detail_list_item_fl_progress_container) FrameLayout flProgressContainer;
    @InjectView(R.id.activity_theme_detail_list_item_progress) ProgressBar progressBar;
    @InjectView(R.id.activity_theme_detail_list_item_tv_text_progress) TextView tvProgressValue;
    @InjectView(R.id.activity_video_list_detail_drawee_view_container) SimpleDraweeView topBannerBackground;


    /**
     * Read by the item click, start, download and list methods, which call into it directly, so it
     * must be set before any of them run.
     */
    ThemeResultBean themeResult;

    /**
     * Held by this instance of the screen only;
     * populateList refills it from each response.
     */
    private ArrayList<ThemePlanBean> planList = new ArrayList<ThemePlanBean>();
    /**
     * The adapter is built over planList itself, so clearing and refilling that list and then
     * calling notifyDataSetChanged updates the rows.
     */
    private ThemeListDetailAdapter planAdapter;

    private RequestQueue requestQueue;
    private int themeId;
    private String themeTitle;
    private String token;
    private MaterialDialog dialog;

    /**
     * Set by playOrDownloadPlan from the day at index progress, then read by startDownload and
     * playLocalVideo, so those two depend on it running first.
     */
    private String currentVideoUrl;
    private String currentFileName;

    private LocalBroadcastManager broadcastManager;
    private String pendingMessage;
    /**
     * Set to true when a download starts; nothing in this class sets it back to false.
     */
    boolean downloading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_detail);
        ButterKnife.inject(this);

        // Pairs with the unregister in onDestroy; while registered, MessageEvent posts reach
        // onEvent.
        EventBus.getDefault().register(this);

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the page end and pause calls in onPause, so analytics time this screen only
        // while it is in the foreground.
        MobclickAgent.onPageStart("ThemeListDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ThemeListDetailActivity");
        MobclickAgent.onPause(this);

    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container) public void back() {
        finish();
    }

    private void initData() {

        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter operationFilter = new IntentFilter();
        operationFilter.addAction("LONG_OPERATION_ACTION");
        // Only intents with the "LONG_OPERATION_ACTION" action reach operationReceiver; the field
        // already holds it because field initializers run before onCreate.
        broadcastManager.registerReceiver(operationReceiver, operationFilter);

        requestQueue = FApplication.requestQueue;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt gives 0 when "themeId" is missing, and that 0 would be sent in the request
            // body.
            themeId = extras.getInt("themeId");
        }
        planAdapter = new ThemeListDetailAdapter(this, planList);
        lvThemeList.setAdapter(planAdapter);

        // The token is read once here and reused by requestThemeDetail; requestTrainInfo reads it
        // afresh instead.
        token = UserPreferences.getInstance(this, "login_info_preferences").getTokenId();

        requestThemeDetail(false);
    }


    @OnItemClick(R.id.activity_theme_list_detail_ll_container) public void themeDetailItemClick(int position) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            return;
        }
        MobclickAgent.onEvent(this, "theme_detail_list_item_click");


        // While finishNum is 0, a day opens only if its planSeq is at most progress + 1. With
        // progress 2, days 1 to 3 open, and day 5 shows a toast naming day 4. Once finishNum is
        // non-zero, every day opens.
        if (themeResult.getFinishNum() == 0) {
            if (planList.get(position).getPlanSeq() > themeResult.getProgress() + 1) {
                CommonUtils.showShortToast(this, "尚未解锁,请先练完第" + (planList.get(position).getPlanSeq() - 1) + "天");
            } else {
                openTrainDetail(position);
            }
        } else {
            openTrainDetail(position);
        }

    }

    @OnClick(R.id.activity_video_list_detail_ll_bottom_bar_start) public void startTrain() {
        MobclickAgent.onEvent(this, "theme_detail_list_quick_start_click");
        // finish 1 asks the server for a replay, and finish 0 plays or downloads. A null
        // themeResult or any other value does nothing.
        if (themeResult != null && themeResult.getFinish() == 1) {
            requestTrainInfo();
        } else {
            if (themeResult != null && themeResult.getFinish() == 0) {
                playOrDownloadPlan();
            }
        }
    }

    public void playOrDownloadPlan() {
        // progress is used as a zero-based index, so progress 0 picks the first plan; it must be
        // less than the list size.
        currentVideoUrl = planList.get(themeResult.getProgress()).getVideoUrl();
        currentFileName = planList.get(themeResult.getProgress()).getPlanFileName();

        if (StorageUtils.isVideoCacheFileExists(currentFileName)) {
            playLocalVideo();
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
                return;
            }

            if (!NetworkUtils.isWifi(this)) {
                // A setting of 0 asks first through the dialog, 1 downloads at once, and any other
                // value does nothing.
                int value = UserPreferences.getInstance(this, "user_setting_info_state_preferences").getWifiNoticeSwitch();
                if (value == 0) {
                    // Ask before downloading over a non-wifi connection
                    dialog = new MaterialDialog.Builder(this)
                            .title(R.string.layout_second_popup_dialog_top_title_name)
                            .content(R.string.layout_second_popup_dialog_center_description_content)
                            .positiveText(R.string.layout_second_popup_dialog_continue_load_text_name)
                            .negativeText(R.string.layout_second_popup_dialog_alter_load_text_name)
                            .callback(new StartTrainDialogCallback(this))
                            .show();
                } else if (value == 1) {
                    startDownload();
                }
            } else {
                startDownload();
            }
        }
    }


    public void startDownload() {
        downloading = true;
        // Hides the start bar and shows the progress views in its place while the service
        // downloads.
        llStartTitleContainer.setVisibility(View.GONE);
        flProgressContainer.setVisibility(View.VISIBLE);

        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setFileUrl(currentVideoUrl);
        downloadInfo.setFileName(currentFileName);
        // The size comes from the same progress index as currentVideoUrl and currentFileName, so
        // all three describe one day.
        downloadInfo.setFileSize(themeResult.getThemePlanModelList().get(themeResult.getProgress()).getVideoSize());

        Intent downloadIntent = new Intent(this, DownloadService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("downloadInfo", downloadInfo);
        downloadIntent.putExtras(bundle);
        // The service receives the DownloadInfo under the "downloadInfo" key.
        startService(downloadIntent);
    }

    public void requestTrainInfo() {
        // The body holds the token and themeId as strings; it is built before the network check,
        // but only sent when the network is available.
        HashMap<String, String> infoDate = new HashMap<>();
        infoDate.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
        infoDate.put("themeId", "" + themeId);

        JSONObject jsonObject = new JSONObject(infoDate);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.replayPlanUrl(), jsonObject,
                    new ThemeProgressResponseListener(this),
                    new ThemeProgressErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }

    public void playLocalVideo() {
        // The video path is the cache directory joined directly to currentFileName, with no
        // separator added here.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("themePlanBean", (Serializable) themeResult.getThemePlanModelList().get(themeResult.getProgress()));
            intent.putExtra("videoPath", StorageUtils.getVideoCacheDir() + currentFileName);
            startActivity(intent);
        }
    }

    public void openTrainDetail(int position) {

        // Reads from themeResult's list rather than planList; after populateList, both hold the
        // same items in the same order.
        String videoUrl = themeResult.getThemePlanModelList().get(position).getVideoUrl();
        String videoFileName = themeResult.getThemePlanModelList().get(position).getPlanFileName();

        Intent trainIntent = new Intent(this, TrainDetailActivity.class);
        // The day number is one more than the list position, so position 0 is day 1.
        trainIntent.putExtra("day", position + 1);
        trainIntent.putExtra("themeId", themeResult.getThemeId());
        trainIntent.putExtra("planId", themeResult.getThemePlanModelList().get(position).getPlanId());
        trainIntent.putExtra("videoUrl", videoUrl);
        trainIntent.putExtra("videoFileName", videoFileName);
        trainIntent.putExtra("themePlanBean", (Serializable) themeResult.getThemePlanModelList().get(position));
        startActivity(trainIntent);


    }


    /**
     * reAdapter is only handed to the response listener. The network check runs first, so with no
     * network nothing is queued.
     */
    void requestThemeDetail(boolean reAdapter) {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            return;
        }

        HashMap<String, String> infoDate = new HashMap<>();
        infoDate.put("themeId", "" + themeId);
        infoDate.put("token", token);

        JSONObject jsonObject = new JSONObject(infoDate);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.themePlanUrl(), jsonObject, new ThemeDetailResponseListener(this, reAdapter), new ThemeDetailErrorListener(this));

        requestQueue.add(jsonObjectRequest);
        requestQueue.start();

    }

    /**
     * Refills planList from themeResult and passes progress and finishNum to the adapter before
     * redrawing. Playback starts only after the refill, because playOrDownloadPlan indexes
     * planList.
     */
    final void populateList(boolean isPlay) {
        lvThemeList.setVisibility(View.VISIBLE);

        if (planList != null) {
            planList.clear();
        }
        if (planList != null) {
            planList.addAll(themeResult.getThemePlanModelList());
        }

        planAdapter.setUnlockedPlanSeq(themeResult.getProgress());
        planAdapter.setLockMode(themeResult.getFinishNum());
        planAdapter.notifyDataSetChanged();

        if (isPlay)
            playOrDownloadPlan();
    }

    public void onEvent(MessageEvent event) {
        // An expired token closes this screen, and a finished day refreshes the plan list without
        // starting playback.
        if ("close_self_by_token_overdue".equals(event.message)) {
            finish();
        } else if ("current_day_train_completion_state".equals(event.message)) {
            requestThemeDetail(false);
        }
    }

    BroadcastReceiver operationReceiver = new DownloadProgressReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // broadcastManager is null only if initData never ran, in which case there is no receiver
        // to remove.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(operationReceiver);
        }
        EventBus.getDefault().unregister(this);
    }
}
