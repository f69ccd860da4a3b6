/*
 * Shows another user's profile: a banner with name, avatar and training totals, and two switchable
 * tabs holding a photo list and a paged list of dynamics. After the views are bound, setupViews
 * reads userId from the launching intent and posts three JSON requests through the application's
 * Volley queue, for user info, photos and the first page of dynamics, each carrying that id.
 * Volley delivers replies on the main thread, where listeners parse "result" with fastjson into
 * userTrainInfo, userPhotoResults or dynamicResult, copy the data into the list objects the
 * adapters were built on, and notify the adapters. Swipe-to-refresh and load-more rerun the same
 * loaders with flags that decide whether a page replaces or extends the list and which indicators
 * to stop; the progress wheel is shared by the photo and dynamic loads.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.TimeLineAdapter;
import com.fenverex.apps.dongmai.adapter.UserPhotoListAdapter;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.model.DynamicBean;
import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.JSONUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.widget.DividerItemDecoration;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看他人资料界面
 */
public class OtherPeopleInfoActivity extends Activity implements UserPhotoListAdapter.ItemClickListener {


    /**
     * These fields are filled by the injector during onCreate and become null again if its reset
     * runs; every later method assumes onCreate has already bound them.
     */
    @InjectView(R.id.activity_other_people_info_top_banner_avatar)
    SimpleDraweeView userAvatar; //用户头像

    @InjectView(R.id.activity_other_people_info_tv_user_name)
    TextView tvUserName; //用户名

    @InjectView(R.id.activity_other_people_info_top_banner_tv_complete_num_value)
    TextView tvTrainCompleteTimes; //训练总次数

    @InjectView(R.id.activity_other_people_info_top_banner_tv_train_time_value)
    TextView tvTrainTotalTime; //训练总时间

    @InjectView(R.id.activity_other_people_info_top_banner_tv_train_num_value)
    TextView tvTrainDays; //训练天数

    /**
     * The two switch-bar containers act as tabs; the switch methods give one the selected
     * background and the other the default one.
     */
    @InjectView(R.id.activity_other_people_info_rl_user_photo_list_switch_bar_container)
    RelativeLayout rlUserPhotoListSwitchBar;

    @InjectView(R.id.activity_other_people_info_rl_dynamic_list_switch_bar_container)
    RelativeLayout rlDynamicListSwitchBar;

    /**
     * This container is what the tab switch shows or hides for the photo tab, and a swipe on it
     * calls loadUserPhotos(true).
     */
    @InjectView(R.id.activity_other_people_info_photo_list_swipe_refresh_layout)
    SwipeRefreshLayout photoListSwipeRefreshLayout;

    @InjectView(R.id.activity_other_people_info_photo_list_view)
    RecyclerView photoListRecyclerView; //用户相片列表

    /**
     * Container of the dynamics tab; a swipe on it resets page to 1 and calls loadDynamics(true,
     * false).
     */
    @InjectView(R.id.activity_other_people_info_time_line_swipe_refresh_layout)
    SwipeRefreshLayout userDynamicSwipeRefreshLayout;

    @InjectView(R.id.activity_other_people_info_user_dynamic_list_view)
    LoadMoreListView lvDynamicList; //用户动态列表

    /**
     * One wheel serves both the photo and the dynamic loads, so whichever first-load reply arrives
     * first hides it while the other may still be pending.
     */
    @InjectView(R.id.activity_other_people_info_dynamic_view_progress_wheel)
    ProgressWheel progressWheel;

    @InjectView(R.id.activity_other_people_info_iv_user_photo_bar_icon)
    ImageView ivUserPhotoListSwitchBarIcon;

    @InjectView(R.id.activity_other_people_info_iv_dynamic_bar_icon)
    ImageView ivDynamicListSwitchBarIcon;


    /**
     * Taken from the application in setupViews before any request is built; every request here is
     * added to this shared queue.
     */
    private com.android.volley.RequestQueue requestQueue;


    private LinearLayoutManager layoutManager;

    private TimeLineAdapter timeLineAdapter; //动态列表 Adapter
    private UserPhotoListAdapter userPhotoListAdapter; //用户相片列表 Adapter

    /**
     * Set only by a user-info reply with resultCode 4 and read by bindUserInfo; null until then.
     */
    UserTrainInfoBean userTrainInfo;

    /**
     * Last parsed page of dynamics; read by refreshDynamics and appendDynamics, and by the
     * dynamics error listener to restore page.
     */
    DynamicResultBean dynamicResult;

    /**
     * Last parsed photo array; refreshUserPhotos copies it into userPhotos.
     */
    ArrayList<UserPhotoResultBean> userPhotoResults;

    /**
     * Held by this activity instance only; onDestroy clears it when the screen goes away.
     */
    private ArrayList<UserPhotoResultBean> userPhotos = new ArrayList<UserPhotoResultBean>(); //相片列表

    /**
     * Held per instance like userPhotos, but onDestroy never clears it, so entries stay until the next
     * refreshDynamics clears them.
     */
    private ArrayList<DynamicBean> dynamicList = new ArrayList<DynamicBean>(); //动态列表

    /**
     * Stays 0 when the intent has no extras, and that 0 is then sent in every request body.
     */
    private long userId; //用户 ID

    /**
     * One-based page number sent as "page" with a fixed pageSize of 20; a swipe refresh resets it
     * to 1 and a failed dynamics request sets it back to the page of the last parsed result.
     */
    int page = 1; //分页当前页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be inflated before injection can find the ids, and
        // injection must finish before setupViews touches any bound field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_people_info);

        ButterKnife.inject(this);

        setupViews();
    }

    private void setupViews() {

        // The queue is fetched first because the three requests started at the end of setupViews
        // add to it.
        requestQueue = FApplication.requestQueue;

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // userId has to be read before the adapters and requests are created, since the photo
            // adapter and every request body take it.
            userId = bundle.getLong("userId");
        }

        // The adapters receive the same userPhotos and dynamicList objects that the refresh
        // methods later clear and refill in place, so those fields are not reassigned anywhere.
        userPhotoListAdapter = new UserPhotoListAdapter(this, userPhotos, true, userId);
        timeLineAdapter = new TimeLineAdapter(this, dynamicList);
        // Photo taps are routed to onItemClick below.
        userPhotoListAdapter.setItemClickListener(this);

        layoutManager = new LinearLayoutManager(this);

        photoListRecyclerView.setLayoutManager(layoutManager);

        // The divider drawable is applied between photo rows; the second argument is handed to
        // DividerItemDecoration unchanged.
        photoListRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(
                R.drawable.shape_user_photo_list_view_item_vertical_divider_background),
                1));

        photoListRecyclerView.setAdapter(userPhotoListAdapter);

        lvDynamicList.setAdapter(timeLineAdapter);

        // The three loads start independently and their replies can arrive in any order; each
        // updates only its own part of the screen.
        requestUserInfo();

        loadUserPhotos(false);

        // The load-more listener is installed before the first page of dynamics is requested.
        setLoadMoreListener();
        loadDynamics(false, false);

        setPhotoRefreshListener();

        setDynamicRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause under the same page name, so the two calls
        // stay paired.
        com.umeng.analytics.MobclickAgent.onPageStart("OtherPeopleInfoActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("OtherPeopleInfoActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }


    @OnClick(R.id.activity_other_people_info_top_bar_rl_back_container)
    public void back() {
        // Ends the activity; pending Volley replies can still arrive afterward.
        finish();
    }


    private void setLoadMoreListener() {
        // OtherPeopleLoadMoreListener is given this activity so it can drive further pages of the
        // dynamics list.
        lvDynamicList.setOnLoadMoreListener(new OtherPeopleLoadMoreListener(this));
    }


    /**
     * 相片列表视图刷新事件监听
     */
    private void setPhotoRefreshListener() {
        photoListSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reload true keeps the progress wheel hidden and makes the reply stop the swipe
                // indicator.
                loadUserPhotos(true);
            }
        });
    }

    /**
     * 动态列表视图刷新事件监听
     */
    public void setDynamicRefreshListener() {

        userDynamicSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the call makes the request fetch page 1, and the refresh
                // flag makes the reply replace the list rather than append to it.
                page = 1;
                loadDynamics(true, false);
            }
        });

    }


    @OnClick(R.id.activity_other_people_info_rl_user_photo_list_switch_bar_container)
    public void switchToUserPhotoListView() {

        // The bars and icons are updated as pairs so exactly one tab looks selected.
        rlUserPhotoListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon);
        rlDynamicListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon_default);

        ivUserPhotoListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_user_photo_list_switch_icon_selected);
        ivDynamicListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_dynamic_list_switch_icon_default);

        // Showing one container and hiding the other with GONE keeps only the chosen list on
        // screen and out of layout.
        photoListSwipeRefreshLayout.setVisibility(View.VISIBLE);

        userDynamicSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.activity_other_people_info_rl_dynamic_list_switch_bar_container)
    public void switchToDynamicListView() {

        rlDynamicListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon);
        rlUserPhotoListSwitchBar.setBackgroundResource(R.drawable.fragment_personal_switch_background_icon_default);

        ivDynamicListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_dynamic_list_switch_icon_selected);
        ivUserPhotoListSwitchBarIcon.setImageResource(R.drawable.fragment_personal_user_photo_list_switch_icon_default);

        userDynamicSwipeRefreshLayout.setVisibility(View.VISIBLE);

        photoListSwipeRefreshLayout.setVisibility(View.GONE);

    }


    /**
     * 请求他人信息
     */
    private void requestUserInfo() {

        // With no network only a message is shown and nothing is sent, so the banner keeps its
        // layout defaults.
        if (!NetworkUtils.isNetworkAvailable(OtherPeopleInfoActivity.this)) {
            CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            // The id goes in as a string, so userId 42 gives the body {"userId":"42"}.
            map.put("userId", "" + userId);

            JSONObject jsonObject = new JSONObject(map);

            com.android.volley.toolbox.JsonObjectRequest findOtherUserInformationRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST,
                    ApiEndpoints.findOtherUserInformationUrl(),
                    jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    int resultCode = JSONUtils.getItemIntValue(response, "resultCode");

                    // For this endpoint resultCode 4 means success, unlike the photo and dynamic
                    // endpoints where 0 does.
                    if (resultCode == 4) {

                        try {
                            JSONArray array = response.getJSONArray("result");
                            // Only the first element of the "result" array is used; an empty array
                            // throws JSONException, which is caught and printed, leaving the
                            // banner unchanged.
                            String result = array.get(0).toString();
                            userTrainInfo = JSON.parseObject(result, UserTrainInfoBean.class);
                            bindUserInfo();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (resultCode == 5) {
                        //无网络
                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R
                                .string.alc_user_saved_notice_info_title_text));
                    } else if (resultCode == 6) {
                        //获取用户信息失败
                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R
                                .string.alc_get_user_photo_failed_notice_info_title_text));
                    } else if (resultCode == 7) {
                        //userId不存在
                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R
                                .string.alc_get_user_photo_failed_user_not_exists_notice_info_title_text));
                    } else if(resultCode == 0) {
                        // Here 0 is a failure code that shows the HTTP error message; codes not
                        // listed produce no feedback.
                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R
                                .string.app_http_exception_info_title_name));
                    }
                }
            },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A transport failure only shows a short toast; userTrainInfo and the
                            // banner stay as they were.
                            Toast.makeText(OtherPeopleInfoActivity.this, R.string.app_http_exception_info_title_name, Toast.LENGTH_SHORT).show();
                        }
                    }
            );

            requestQueue.add(findOtherUserInformationRequest);
            // start is called after each add; the queue keeps running once started, so repeated
            // calls per request serve only to make sure it is running.
            requestQueue.start();

        }
    }

    /**
     * TopBanner 绑定头像数据
     */
    public void bindUserInfo() {
        // Skips binding while no user info has been parsed.
        if (userTrainInfo != null) {

            tvUserName.setText(userTrainInfo.getNickname());
            // Counts get the 次 and 天 suffixes, and the total training time is converted from
            // seconds to minutes by dividing by 60 before the 分钟 suffix is added.
            tvTrainCompleteTimes.setText(userTrainInfo.getTrainNum() + "次");
            tvTrainDays.setText(userTrainInfo.getContinueTrainDay() + "天");
            tvTrainTotalTime.setText(userTrainInfo.getTrainSeconds() / 60 + "分钟");
            String userAvatarURL = userTrainInfo.getHeadImage();

            // A null or empty avatar URL leaves the avatar view with whatever image it already
            // had.
            if (userAvatarURL != null && !"".equals(userAvatarURL)) {
                userAvatar.setImageURI(Uri.parse(userAvatarURL));
            }

        }
    }

    final void loadUserPhotos(final boolean reload) {


        if (!NetworkUtils.isNetworkAvailable(OtherPeopleInfoActivity.this)) {

            CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));

            // Stopping both indicators on the no-network path keeps a swipe or first load from
            // spinning with no request behind it.
            if (photoListSwipeRefreshLayout.isRefreshing()) {
                photoListSwipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }

        } else {

            // The wheel is shown only for the first load; a swipe refresh relies on the swipe
            // indicator instead.
            if (!reload) {
                progressWheel.setVisibility(View.VISIBLE);
            }

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", "" + userId);


            JSONObject jsonObject = new JSONObject(map);

            com.android.volley.toolbox.JsonObjectRequest listOtherUserPublicRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST,
                    ApiEndpoints.listOtherUserPublicUrl(),
                    jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The refresh indicator is stopped before resultCode is checked, so it ends on
                    // every reply, including error codes. The network error listener stops it as
                    // well.
                    if (reload) {
                        photoListSwipeRefreshLayout.setRefreshing(false);
                    }

                    int resultCode = JSONUtils.getItemIntValue(response, "resultCode");
                    // Code 0 parses "result" as an array of photo beans and rebuilds the list; the
                    // wheel is hidden after the try block, so it goes away even if parsing throws.
                    if (resultCode == 0) {
                        String result = null;
                        try {
                            result = response.getString("result");
                            userPhotoResults = (ArrayList<UserPhotoResultBean>)JSON.parseArray(result, UserPhotoResultBean.class);
                            refreshUserPhotos(reload);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                    } else if (resultCode == 5) {
                        //无网络
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.alc_user_saved_notice_info_title_text));
                    } else if (resultCode == 1) {
                        //查询异常
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.alc_get_user_photo_failed_notice_info_title_text));
                    } else if (resultCode == 9) {
                        //参数异常
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.alc_get_user_photo_failed_query_info_error_notice_info_title_text));

                    } else if (resultCode == 6) {
                        //该用户无照片动态
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }
                    }

                }
            },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(OtherPeopleInfoActivity.this, R.string.app_http_exception_info_title_name, Toast.LENGTH_SHORT).show();
                            // The error path stops the same indicators as the reply path, so a
                            // failed swipe does not keep spinning.
                            if (reload) {
                                photoListSwipeRefreshLayout.setRefreshing(false);
                            }
                            if (progressWheel.getVisibility() == View.VISIBLE) {
                                progressWheel.setVisibility(View.GONE);
                            }
                        }
                    }
            );

            requestQueue.add(listOtherUserPublicRequest);
            requestQueue.start();

        }


    }

    /**
     * 查询动态列表 UI Thread
     */
    void loadDynamics(final boolean refresh, final boolean loadMore) {


        if (!NetworkUtils.isNetworkAvailable(OtherPeopleInfoActivity.this)) {

            CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));

            if (userDynamicSwipeRefreshLayout.isRefreshing()) {
                userDynamicSwipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }

        } else {

            // The wheel appears only on the initial call (both flags false); refreshes and
            // load-more use the swipe indicator and the list footer.
            if (!refresh && !loadMore) {
                progressWheel.setVisibility(View.VISIBLE);
            }

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("userId", "" + userId);
            // For userId 42 on the first page the body is
            // {"userId":"42","page":"1","pageSize":"20"}.
            map.put("page", "" + page);
            map.put("pageSize", "20");

            JSONObject jsonObject = new JSONObject(map);

            com.android.volley.toolbox.JsonObjectRequest findOtherUserDynamicListRequest = new com.android.volley.toolbox.JsonObjectRequest(com.android.volley.Request.Method.POST,
                    ApiEndpoints.findOtherUserDynamicListUrl(),
                    jsonObject, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    // After a refresh or load-more reply the footer is set to END_OF_LIST only
                    // when the server reports no more dynamics.
                    if (refresh || loadMore) {
                        if (JSONUtils.getItemIntValue(response, "resultCode") == 3) {
                            lvDynamicList.getFooterViewManager().setMode(LoadMoreListView.Mode.END_OF_LIST);
                        }
                        // finishLoading runs for refresh and load-more replies whatever the
                        // resultCode, so the list is released for another load-more even after an
                        // error code.
                        lvDynamicList.finishLoading();
                    }

                    if (refresh) {
                        userDynamicSwipeRefreshLayout.setRefreshing(false);
                    }


                    int resultCode = JSONUtils.getItemIntValue(response, "resultCode");

                    if (resultCode == 0) {
                        String result = null;
                        try {
                            result = response.getString("result");

                            dynamicResult = JSON.parseObject(result, DynamicResultBean.class);

                            // A refresh and the initial load both replace the list; only load-more
                            // appends, so both flags true is handled as a refresh.
                            if (refresh) {
                                refreshDynamics();
                            } else if (loadMore) {
                                appendDynamics();
                            } else {
                                refreshDynamics();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // As with photos, the wheel is hidden after the try block, so a parse
                        // failure still clears it.
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                    } else if (resultCode == 1) {

                        //自定义应用异常
                        CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.app_http_exception_info_title_name));

                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }

                    } else if (resultCode == 2) {
                        //无用户动态信息
                        if (progressWheel.getVisibility() == View.VISIBLE) {
                            progressWheel.setVisibility(View.GONE);
                        }
                    } else if (resultCode == 3) {
                        //无更多动态信息

                    }

                }
            },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            Toast.makeText(OtherPeopleInfoActivity.this, R.string.app_http_exception_info_title_name, Toast.LENGTH_SHORT).show();
                            if (refresh || loadMore) {
                                lvDynamicList.finishLoading();
                            }
                            // After a failure, page is set back to the page number of the last
                            // parsed result, so a later load-more requests pages relative to the
                            // data actually shown.
                            if (dynamicResult != null) {
                                page = dynamicResult.getPage();
                            }
                            if (refresh) {
                                userDynamicSwipeRefreshLayout.setRefreshing(false);
                            }
                            if (progressWheel.getVisibility() == View.VISIBLE) {
                                progressWheel.setVisibility(View.GONE);
                            }
                        }
                    }
            );

            requestQueue.add(findOtherUserDynamicListRequest);
            requestQueue.start();

        }


    }

    /**
     * Appends the parsed page and then redraws the list.
     */
    final void appendDynamics() {
        // Both null checks let a reply without a result or list still redraw the list without
        // adding rows.
        if (dynamicResult != null) {
            if (dynamicResult.getList() != null) {
                dynamicList.addAll(dynamicResult.getList());
            }
        }
        timeLineAdapter.notifyDataSetChanged();

    }

    final void refreshDynamics() {

        // Rows are replaced rather than added, so a refresh of page 1 with 20 entries leaves
        // exactly those 20 in the list.
        if (dynamicList != null) {
            dynamicList.clear();
            if (dynamicResult.getList() != null) {
                dynamicList.addAll(dynamicResult.getList());
            }
        }
        timeLineAdapter.notifyDataSetChanged();
    }


    final void refreshUserPhotos(final boolean reload) {

        // When no array was parsed, userPhotos keeps its old rows; an empty array clears them, so
        // the list then shows no photos.
        if (userPhotoResults != null) {
            userPhotos.clear();
            if (userPhotoResults.size() > 0) {
                userPhotos.addAll(userPhotoResults);
            }
        }

        // The adapter's inner photo adapters are cleared before notifying, so rows are rebuilt
        // from the new userPhotos.
        userPhotoListAdapter.clearPhotoAdapters();
        userPhotoListAdapter.notifyDataSetChanged();


    }


    /**
     * 相片点击事件监听
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {

        LogUtil.e("onEnterIconClick-->position", "" + position);

        // Taps arriving too soon after the previous one are dropped before any network check or
        // navigation.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(OtherPeopleInfoActivity.this)) {
            CommonUtils.showMessage(OtherPeopleInfoActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {

            // The photo screen receives the tapped position, a flag marking the photos as another
            // user's, and the same userId.
            Intent intent = new Intent(OtherPeopleInfoActivity.this, UserPhotoWaterfallListActivity.class);
            intent.putExtra("tagPosition", position);
            intent.putExtra("isOther", true);
            intent.putExtra("userId", userId);

            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {

        // Only the photo list is cleared here; dynamicList keeps its entries, as noted at
        // its declaration.
        if (userPhotos != null) {
            // Clearing userPhotos before super.onDestroy empties the list the photo adapter was
            // built on.
            userPhotos.clear();
        }

        super.onDestroy();
    }
}
