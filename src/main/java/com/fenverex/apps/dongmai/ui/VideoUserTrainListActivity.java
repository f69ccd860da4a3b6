/*
 * Lists users' training entries for one plan, fetched 20 per page from the video-user dynamic-list
 * endpoint, with pull-to-refresh and load-more. onCreate binds the views and registers with
 * EventBus before initData reads planId, binds the adapter, installs both listeners and makes the
 * first load. loadTrains only builds and queues the request; separate listener classes that
 * receive this activity handle the reply and the error. resultBean and page are package-visible,
 * and appendResult and refreshList copy resultBean's list into trainList. EventBus messages from
 * the list open a user's profile or a theme's detail screen.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.fenverex.apps.dongmai.adapter.VideoUserTrainListAdapter;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.VideoUserTrainListBean;
import com.fenverex.apps.dongmai.model.VideoUserTrainResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VideoUserTrainListActivity extends Activity {

    @InjectView(R.id.activity_video_user_train_list_tv_top_title_name)
    TextView tvTopTitleName;

    @InjectView(R.id.activity_video_user_train_list_swipe_refresh_layout)
    SwipeRefreshLayout userTrainListSwipeRefreshLayout;

    @InjectView(R.id.activity_video_user_train_list_view)
    LoadMoreListView userTrainListView;

    @InjectView(R.id.activity_video_user_train_list_view_progress_wheel)
    ProgressWheel progressWheel;

    private RequestQueue requestQueue;

    private LinearLayoutManager layoutManager;
    private VideoUserTrainListAdapter trainListAdapter;

    private ArrayList<VideoUserTrainListBean> trainList = new ArrayList<VideoUserTrainListBean>();
    /**
     * Stays 0 when the intent has no extras; it is sent as a string with every request.
     */
    private int planId;
    /**
     * Holds the last reply, which appendResult and refreshList copy from; page is the one-based
     * page sent with each request.
     */
    VideoUserTrainResultBean resultBean;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_user_train_list);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        requestQueue = FApplication.requestQueue;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            planId = extras.getInt("planId");
        }
        trainListAdapter = new VideoUserTrainListAdapter(this, trainList);
        userTrainListView.setAdapter(trainListAdapter);
        setupLoadMoreListener();
        // Passing false for both flags is the only case in which loadTrains shows the progress
        // wheel.
        loadTrains(false, false);
        setupRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoUserTrainListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoUserTrainListActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.activity_video_user_train_list_rl_top_left_container)
    public void back() {
        finish();
    }

    private void setupLoadMoreListener() {
        userTrainListView.setOnLoadMoreListener(new UserTrainListLoadMoreListener(
                VideoUserTrainListActivity.this));
    }

    public void setupRefreshListener() {
        userTrainListSwipeRefreshLayout.setOnRefreshListener(new UserTrainListRefreshListener(
                VideoUserTrainListActivity.this));
    }

    /**
     * Offline, a toast is shown, the spinner and wheel are cleared and no request is sent.
     * Otherwise the wheel appears only when both flags are false, and loadTrains shows no
     * indicator in any other mode.
     */
    final void loadTrains(final boolean isFirstLoad, final boolean isLoadMore) {
        if (!NetworkUtils.isNetworkAvailable(VideoUserTrainListActivity.this)) {
            CommonUtils.showShortToast(VideoUserTrainListActivity.this, getResources().
                    getString(R.string.app_network_not_available_notice_title_name));
            if (userTrainListSwipeRefreshLayout.isRefreshing()) {
                userTrainListSwipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!isFirstLoad && !isLoadMore) {
                progressWheel.setVisibility(View.VISIBLE);
            }
            Map<String, String> params = new HashMap<String, String>();
            // All values go as strings; for example planId 7 and page 2 give
            // {"planId":"7","page":"2","pageSize":"20"}.
            params.put("planId", "" + planId);
            params.put("page", "" + page);
            params.put("pageSize", "20");
            JSONObject jsonParams = new JSONObject(params);
            // The mode flags go into the response listener, which decides how the reply is
            // applied; the error listener receives only the activity.
            final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.videoUserDynamicListUrl(), jsonParams,
                    new UserTrainListResponseListener(VideoUserTrainListActivity.this,
                            isFirstLoad, isLoadMore),
                    new UserTrainListErrorListener(VideoUserTrainListActivity.this));
            requestQueue.add(request);
            requestQueue.start();
        }
    }

    /**
     * Adds the reply's entries after the existing ones; for example 20 shown plus 20 received
     * gives 40. A missing result or list leaves trainList as is, but the adapter is still
     * notified.
     */
    final void appendResult() {
        if (resultBean != null) {
            if (resultBean.getList() != null) {
                trainList.addAll(resultBean.getList());
            }
        }
        trainListAdapter.notifyDataSetChanged();
    }

    /**
     * Like appendResult, this checks getList() for null before addAll.
     */
    final void refreshList() {
        // Replaces the entries with the reply's; for example 40 shown and 20 received leaves 20,
        // and a missing result or list empties trainList.
        if (trainList != null) {
            trainList.clear();
            if (resultBean != null && resultBean.getList() != null) {
                trainList.addAll(resultBean.getList());
            }
            trainListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The avatar message carries a user id in event.state and opens that user's profile; the theme
     * message carries a theme id in event.position and opens the theme detail. Any other message
     * is ignored.
     */
    public void onEvent(MessageEvent event) {
        if ("video_user_train_list_click_avatar_state".equals(event.message)) {
            MobclickAgent.onEvent(VideoUserTrainListActivity.this, "train_list_user_avatar_click");
            long clickUserId = event.state;
            Intent intent = new Intent(this, OtherPeopleInfoActivity.class);
            intent.putExtra("userId", clickUserId);
            startActivity(intent);
        } else if ("video_user_train_list_click_theme_state".equals(event.message)) {
            MobclickAgent.onEvent(VideoUserTrainListActivity.this, "train_list_user_complete_train_click");
            int themeId = event.position;
            Intent intent = new Intent(this, ThemeListDetailActivity.class);
            intent.putExtra("themeId", themeId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
