/*
 * Builds the personal tab from three server requests: user info, a paged timeline and the photo
 * groups, each sent with the stored login token. Nothing in this class assigns userInfo,
 * dynamicResult or photoResults, so they are written from outside. The package-level update
 * methods then copy them into the views and adapters. EventBus messages trigger reloads, finish
 * the host on token expiry, and start sharing after a publish. The two tab bars switch which swipe
 * layout is visible, and the root view is built once and reused.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.TimeLineAdapter;
import com.fenverex.apps.dongmai.adapter.UserPhotoListAdapter;
import com.fenverex.apps.dongmai.model.DynamicBean;
import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ShareBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Home's third tab: the user's own header, timeline and photo groups, the same page that
 * OtherPeopleInfoActivity shows for another user, plus notices, settings and taking a photo.
 * A published photo is shared to the platforms chosen on the publish screen.
 */
public class PersonalFragment extends Fragment implements UserPhotoListAdapter.ItemClickListener {

    /** The keys of ShareBean.getShareType(), as PublishPhotoActivity sets them. */
    private static final int SHARE_TYPE_SINA = 1;
    private static final int SHARE_TYPE_WEIXIN_CIRCLE = 2;
    private static final int SHARE_TYPE_QZONE = 3;

    @InjectView(R.id.fragment_personal_top_banner_avatar)
    SimpleDraweeView userAvatar;

    @InjectView(R.id.fragment_personal_tv_user_name)
    TextView tvUserName;

    @InjectView(R.id.fragment_personal_top_banner_tv_complete_num_value)
    TextView tvTrainCompleteTimes;

    @InjectView(R.id.fragment_personal_top_banner_tv_train_time_value)
    TextView tvTrainTotalTime;

    @InjectView(R.id.fragment_personal_top_banner_tv_train_num_value)
    TextView tvTrainDays;

    @InjectView(R.id.fragment_personal_rl_user_photo_list_switch_bar_container)
    RelativeLayout rlUserPhotoListSwitchBar;

    @InjectView(R.id.fragment_personal_rl_dynamic_list_switch_bar_container)
    RelativeLayout rlDynamicListSwitchBar;

    @InjectView(R.id.fragment_personal_photo_list_swipe_refresh_layout)
    SwipeRefreshLayout userPhotoSwipeRefreshLayout;

    @InjectView(R.id.fragment_personal_photo_list_view)
    RecyclerView photoListRecyclerView;

    @InjectView(R.id.fragment_personal_time_line_swipe_refresh_layout)
    SwipeRefreshLayout timeLineSwipeRefreshLayout;

    @InjectView(R.id.fragment_personal_user_dynamic_list_view)
    LoadMoreListView lvDynamicList;

    @InjectView(R.id.fragment_personal_dynamic_view_progress_wheel)
    ProgressWheel progressWheel;

    @InjectView(R.id.fragment_personal_iv_user_photo_bar_icon)
    ImageView ivUserPhotoListSwitchBarIcon;

    @InjectView(R.id.fragment_personal_iv_dynamic_bar_icon)
    ImageView ivDynamicListSwitchBarIcon;

    /**
     * One share service for the whole fragment; each platform's content is set on it with
     * setShareMedia immediately before that platform's postShare.
     */
    final UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Kept across onCreateView calls, so the view, its bindings and the loaded data survive when
     * the fragment's view is recreated.
     */
    private View rootView;

    /**
     * Taken from FApplication in initViews and null before that, so no request can be sent
     * earlier.
     */
    private RequestQueue requestQueue;

    private TimeLineAdapter timeLineAdapter;
    private UserPhotoListAdapter userPhotoListAdapter;

    /**
     * The adapters' backing lists; they are cleared and refilled in place and never reassigned.
     */
    private ArrayList<DynamicBean> dynamicList = new ArrayList<DynamicBean>();
    private ArrayList<UserPhotoResultBean> userPhotos = new ArrayList<UserPhotoResultBean>();

    /**
     * Written from outside this class; the update methods below read them and tolerate null.
     */
    UserTrainInfoBean userInfo;
    DynamicResultBean dynamicResult;
    ArrayList<UserPhotoResultBean> photoResults;

    /** Timeline page, from 1; load-more raises it, a refresh sets it back to 1. */
    int pageNumber = 1;
    /** Photo page, set back to 1 by a photo refresh. */
    int loadingPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated, injected and registered once, like TrainFragment; later calls reuse the view.
        if (rootView == null) {
            // Inflated without a parent, so the view is attached later by the fragment machinery
            // and not by inflate.
            rootView = inflater.inflate(R.layout.fragment_personal, null);
            ButterKnife.inject(this, rootView);
            // Registered only on the first call, which matches the single unregister in onDestroy;
            // EventBus throws if the same subscriber registers twice.
            EventBus.getDefault().register(this);
            initViews();
        }
        // A reused view may still sit in its old container, and a View can have only one parent,
        // so returning it unchanged would throw when it is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // Uses the same page name as onPause, so the analytics start and end calls pair up.
        MobclickAgent.onPageStart("PersonalFragment");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("PersonalFragment");
        super.onPause();
    }

    private void initViews() {
        // Must come first, because the three requests below are added to this queue.
        requestQueue = FApplication.requestQueue;
        initShareSdk();

        // Own photos are asked for by token, so the adapter needs no user id.
        userPhotoListAdapter = new UserPhotoListAdapter(getActivity(), userPhotos, false, 0L);
        userPhotoListAdapter.setItemClickListener(this);
        timeLineAdapter = new TimeLineAdapter(getActivity(), dynamicList);

        photoListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        photoListRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(
                R.drawable.shape_user_photo_list_view_item_vertical_divider_background), 1));
        photoListRecyclerView.setAdapter(userPhotoListAdapter);
        lvDynamicList.setAdapter(timeLineAdapter);

        // The user info, photo and timeline requests go out one after another without waiting for
        // each other; both first loads turn on the same shared progressWheel.
        requestUserInfo();
        loadUserPhotos(false);
        lvDynamicList.setOnLoadMoreListener(new PersonalLoadMoreListener(this));
        loadTimeLine(false, false);
        userPhotoSwipeRefreshLayout.setOnRefreshListener(new PersonalTimeLineRefreshListener(this));
        timeLineSwipeRefreshLayout.setOnRefreshListener(new PersonalDynamicRefreshListener(this));
    }

    private void initShareSdk() {
        // Registers the Weixin circle and QZone handlers with the social SDK and gives the
        // controller a Sina SSO handler, all before sharePublishedPhoto can use them.
        UMWXHandler weixinCircleHandler = new UMWXHandler(getActivity(), "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        weixinCircleHandler.setToCircle(true);
        weixinCircleHandler.addToSocialSDK();
        new QZoneSsoHandler(getActivity(), "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
        shareController.getConfig().setSsoHandler(new SinaSsoHandler());
    }

    private String token() {
        // Read from the login preferences on every call, so a token saved after this fragment was
        // created is still used.
        return UserPreferences.getInstance(getActivity(), "login_info_preferences").getTokenId();
    }

    private void requestUserInfo() {
        // When offline, only a toast appears; userInfo and the header keep their old values.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", token());
            // The body is the params map as JSON, here just {"token": ...}; the reply goes to the
            // train-info response listener and failures go to the error listener.
            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.findUserInformationUrl(),
                    new JSONObject(params), new PersonalTrainInfoResponseListener(this),
                    new PersonalEmptyErrorListener(this)));
            requestQueue.start();
        }
    }

    /**
     * Both flags false is the first load, with the wheel; refresh replaces the timeline and
     * load-more appends page pageNumber.
     */
    final void loadTimeLine(boolean refresh, boolean loadMore) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
            // When offline, a spinner that a pull or first load turned on is switched off, so it
            // does not keep spinning with no request behind it.
            if (timeLineSwipeRefreshLayout.isRefreshing()) {
                timeLineSwipeRefreshLayout.setRefreshing(false);
            }
            // This wheel is shared with the photo load, so an offline timeline load also hides a
            // photo load's wheel.
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!refresh && !loadMore) {
                progressWheel.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", token());
            // Every value is a string, so with pageNumber 3 the body is {"token": ..., "page":
            // "3", "pageSize": "20"}.
            params.put("page", "" + pageNumber);
            params.put("pageSize", "20");
            // The two flags travel with the response listener, because this method returns before
            // the reply arrives.
            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.findUserDynamicListUrl(),
                    new JSONObject(params), new PersonalDynamicResponseListener(this, refresh, loadMore),
                    new PersonalDynamicErrorListener(this)));
            requestQueue.start();
        }
    }

    /** The photo groups come whole; reload is a pull to refresh, which shows no wheel. */
    final void loadUserPhotos(boolean reload) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
            if (userPhotoSwipeRefreshLayout.isRefreshing()) {
                userPhotoSwipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!reload) {
                progressWheel.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> params = new HashMap<String, String>();
            // Only the token is sent; the logged-in user's groups arrive in one reply, with no
            // page number.
            params.put("token", token());
            // reload is handed to the listener for the same reason, since the reply comes after
            // this method has returned.
            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.listUserPublicUrl(),
                    new JSONObject(params), new PersonalPhotoListResponseListener(this, reload),
                    new PersonalPhotoListErrorListener(this)));
            requestQueue.start();
        }
    }

    final void refreshTimeLine() {
        // The list is cleared even when the result or its list is null, so a refresh that returns
        // nothing leaves the timeline empty.
        dynamicList.clear();
        if (dynamicResult != null && dynamicResult.getList() != null) {
            dynamicList.addAll(dynamicResult.getList());
        }
        timeLineAdapter.notifyDataSetChanged();
    }

    final void appendTimeLine() {
        // Unlike refreshTimeLine, nothing is cleared: page 2's 20 items go after page 1's 20,
        // giving 40 rows.
        if (dynamicResult != null && dynamicResult.getList() != null) {
            dynamicList.addAll(dynamicResult.getList());
        }
        timeLineAdapter.notifyDataSetChanged();
    }

    final void refreshUserPhotoList(boolean reload) {
        // A null result keeps the old groups; an empty one clears them.
        if (photoResults != null) {
            userPhotos.clear();
            userPhotos.addAll(photoResults);
        }
        // Runs on every call, even when photoResults is null and the old groups are kept.
        userPhotoListAdapter.clearPhotoAdapters();
        userPhotoListAdapter.notifyDataSetChanged();
    }

    final void updateUserInfoViews() {
        if (userInfo != null) {
            tvUserName.setText(userInfo.getNickname());
            tvTrainCompleteTimes.setText(userInfo.getTrainNum() + "次");
            tvTrainDays.setText(userInfo.getContinueTrainDay() + "天");
            // Division binds tighter than string joining, so the seconds become minutes before the
            // unit text is added; 120 seconds shows as 2 minutes.
            tvTrainTotalTime.setText(userInfo.getTrainSeconds() / 60 + "分钟");
            String userAvatarURL = userInfo.getHeadImage();
            // A null or empty URL leaves whatever image the avatar already shows.
            if (userAvatarURL != null && !"".equals(userAvatarURL)) {
                userAvatar.setImageURI(Uri.parse(userAvatarURL));
            }
        }
    }

    /**
     * The two switch methods mirror each other: the chosen bar and icon get the selected
     * drawables, the other gets the defaults, and only the chosen list's swipe layout stays
     * visible.
     */
    @OnClick(R.id.fragment_personal_rl_user_photo_list_switch_bar_container)
    public void switchToUserPhotoListView() {
        rlUserPhotoListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon);
        rlDynamicListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon_default);
        ivUserPhotoListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_user_photo_list_switch_icon_selected);
        ivDynamicListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_dynamic_list_switch_icon_default);
        userPhotoSwipeRefreshLayout.setVisibility(View.VISIBLE);
        timeLineSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_personal_rl_dynamic_list_switch_bar_container)
    public void switchToDynamicListView() {
        rlDynamicListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon);
        rlUserPhotoListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon_default);
        ivDynamicListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_dynamic_list_switch_icon_selected);
        ivUserPhotoListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_user_photo_list_switch_icon_default);
        timeLineSwipeRefreshLayout.setVisibility(View.VISIBLE);
        userPhotoSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_personal_top_bar_rl_notice_container)
    public void noticeActivity() {
        // Each of these three handlers only starts an activity, with no extras and no result
        // expected.
        startActivity(new Intent(getActivity(), NoticeActivity.class));
    }

    @OnClick(R.id.fragment_personal_top_bar_rl_setting_container)
    public void startSettingActivity() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @OnClick(R.id.fragment_personal_rl_take_photo_container)
    public void startTakePhoto() {
        startActivity(new Intent(getActivity(), PhotoPickerActivity.class));
    }

    /** A photo group was tapped: its photos open in the grid, as OtherPeopleInfoActivity does. */
    @Override
    public void onItemClick(View view, int position) {
        // A second tap that comes too soon after the first is dropped before the network check.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            Intent intent = new Intent(getActivity(), UserPhotoWaterfallListActivity.class);
            // Only the tapped group's position and isOther=false are passed; the grid does not
            // receive the photos themselves.
            intent.putExtra("tagPosition", position);
            intent.putExtra("isOther", false);
            startActivity(intent);
        }
    }

    /** Shares a just-published photo to each platform chosen for it. Sina is authorised first. */
    private void sharePublishedPhoto(ShareBean shareBean) {
        // Only the keys are checked, with containsKey; the map's string values are never read.
        HashMap<Integer, String> shareType = shareBean.getShareType();
        if (shareType == null) {
            return;
        }
        String content = shareBean.getContent();
        String imagePath = shareBean.getImagePath();
        if (shareType.containsKey(SHARE_TYPE_SINA)) {
            // Sina is not posted here; the auth listener keeps content and imagePath until
            // authorisation finishes.
            shareController.doOauthVerify(getActivity(), SHARE_MEDIA.SINA,
                    new PersonalSinaShareAuthListener(this, content, imagePath));
        }
        if (shareType.containsKey(SHARE_TYPE_WEIXIN_CIRCLE)) {
            CircleShareContent circleContent = new CircleShareContent();
            circleContent.setShareContent(content);
            // decodeFile returns null when the file cannot be decoded, and the image is decoded
            // again for each chosen platform.
            circleContent.setShareImage(new UMImage(getActivity(), BitmapFactory.decodeFile(imagePath)));
            shareController.setShareMedia(circleContent);
            shareController.postShare(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, new PersonalSharePostToastListener(this));
        }
        // Each chosen platform is posted on its own: with keys 2 and 3, Weixin circle is posted
        // and then QZone.
        if (shareType.containsKey(SHARE_TYPE_QZONE)) {
            QZoneShareContent qzoneContent = new QZoneShareContent();
            qzoneContent.setShareContent(content);
            qzoneContent.setShareImage(new UMImage(getActivity(), BitmapFactory.decodeFile(imagePath)));
            shareController.setShareMedia(qzoneContent);
            shareController.postShare(getActivity(), SHARE_MEDIA.QZONE, new PersonalSharePostToastAltListener(this));
        }
    }

    /** Called by PersonalSinaShareAuthListener once Sina is authorised and its content set. */
    final void postToSina() {
        shareController.postShare(getActivity(), SHARE_MEDIA.SINA, new PersonalSharePostEmptyListener(this));
    }

    public void onEvent(MessageEvent event) {
        // The literal comes first in equals, so a null message matches nothing instead of
        // throwing.
        if ("close_self_by_token_overdue".equals(event.message)) {
            // Token expiry closes the host activity, not only this fragment.
            getActivity().finish();
        } else if ("user_photo_publish_succeed_refresh_photo_list_state".equals(event.message)) {
            // Posted after a publish (with its ShareBean) and after a delete (without).
            loadUserPhotos(true);
            // The photo reload above passes true, so no wheel appears; the share starts right away
            // and does not wait for that reload's reply.
            if (event.object instanceof ShareBean) {
                sharePublishedPhoto((ShareBean) event.object);
            }
        } else if ("refresh_train_time_line_list_view".equals(event.message)) {
            // Reset first, so the refresh asks for page 1 and not the page that load-more last
            // reached.
            pageNumber = 1;
            loadTimeLine(true, false);
        } else if ("refresh_user_setting_info_state".equals(event.message)) {
            requestUserInfo();
        } else if ("open_time_line_share_activity".equals(event.message)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The event's content becomes the url extra as it is; nothing here checks that it is
            // set.
            intent.putExtra("url", event.content);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, once per instance, matching the single register in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
