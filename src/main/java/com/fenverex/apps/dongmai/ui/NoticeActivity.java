/*
 * Shows a paged list of server notices, with pull-to-refresh, load-more, a progress wheel for the
 * first load and a panel for when there is nothing to show. onCreate binds the views, registers
 * with EventBus and runs init, which puts the adapter over the shared notices list and starts the
 * first load. loadNotices posts a JSON request holding the token, page and a page size of 20, and
 * passes the refresh and load-more flags to the response listener. showNotices appends a page and
 * reloadNotices replaces the list; both read result. A token-expiry event closes the screen.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import com.fenverex.apps.dongmai.adapter.NoticeAdapter;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.NoticeBean;
import com.fenverex.apps.dongmai.model.NoticeResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NoticeActivity extends BaseActivity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopbarTitleName;

    @InjectView(R.id.activity_notice_list_view_container)
    LoadMoreListView lvNotice;

    @InjectView(R.id.activity_notice_view_progress_wheel)
    ProgressWheel mProgressWheel;

    /**
     * 通知消息界面老消息为空后的提醒显示界面
     */
    @InjectView(R.id.activity_notice_list_view_rl_not_data_notice_container)
    RelativeLayout rlNotDataContainer;

    @InjectView(R.id.activity_notice_swipe_refresh_layout)
    SwipeRefreshLayout noticeSwipeRefreshLayout;

    private RequestQueue requestQueue;

    private NoticeAdapter adapter;
    /**
     * The adapter is built over this same list, so every change to it must be followed by
     * notifyDataSetChanged for the list view to update.
     */
    private ArrayList<NoticeBean> notices = new ArrayList<>();
    /**
     * Latest parsed response, null until assigned; showNotices and reloadNotices dereference it
     * and must not run before it is set.
     */
    NoticeResultBean result;
    /**
     * Sent as the request's page number, starting at 1; loadNotices only reads it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.inject(this);
        // Pairs with the unregister in onDestroy, so a destroyed activity stops receiving events.
        EventBus.getDefault().register(this);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause for the page visit to
        // be counted.
        MobclickAgent.onPageStart("NoticeActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NoticeActivity");
        MobclickAgent.onPause(this);
    }

    private void init() {
        requestQueue = FApplication.requestQueue;
        tvTopbarTitleName.setText(R.string.activity_notice_top_bar_title_name);
        adapter = new NoticeAdapter(this, notices);
        lvNotice.setAdapter(adapter);

        initLoadMore();
        // Both flags false marks the first load, which is the only case that shows the progress
        // wheel.
        loadNotices(false, false);
        initRefresh();
    }

    private void initLoadMore() {
        lvNotice.setOnLoadMoreListener(new NoticeLoadMoreListener(this));
    }


    private void initRefresh() {
        noticeSwipeRefreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        this.finish();
    }

    /**
     * Without a network, it shows a toast, stops any refresh spinner, hides the wheel and sends no
     * request. With a network, only a call where both flags are false shows the wheel.
     */
    final void loadNotices(final boolean isRefresh, final boolean isLoadMore) {
        if (!NetworkUtils.isNetworkAvailable(NoticeActivity.this)) {
            CommonUtils.showShortToast(NoticeActivity.this, NoticeActivity.this.getResources().getString(R.string.app_network_not_available_notice_title_name));

            //处理刷新
            if (noticeSwipeRefreshLayout.isRefreshing()) {
                noticeSwipeRefreshLayout.setRefreshing(false);
            }
            if (mProgressWheel.getVisibility() == View.VISIBLE) {
                mProgressWheel.setVisibility(View.GONE);
            }

        } else {
            if (!isRefresh && !isLoadMore) {
                mProgressWheel.setVisibility(View.VISIBLE);
            }
            Map<String, String> params = new HashMap<String, String>();

            String tokenId = UserPreferences.getInstance(NoticeActivity.this, "login_info_preferences").getTokenId();
            params.put("token", tokenId);
            // The page number goes out as a string, e.g. page 1 is sent as "1".
            params.put("page", page + "");
            params.put("pageSize", "20");

            JSONObject object = new JSONObject(params);

            NoticeResponseListener responseListener = new NoticeResponseListener(this, isRefresh, isLoadMore);
            NoticeErrorListener errorListener = new NoticeErrorListener(this);

            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.findNoticeListUrl(), object, responseListener, errorListener));
            requestQueue.start();
        }
    }

    /**
     * Appends the latest page to the existing list; result must already hold a response or this
     * throws a NullPointerException. An empty or null page shows the no-data panel only while no
     * notices are loaded.
     */
    final void showNotices() {
        // True for a null list or an empty one.
        if (result.getList() == null || (result.getList() != null && result.getList().size() == 0)) {
            // An empty page after 40 notices are loaded keeps the list visible and the panel
            // hidden. With no notices loaded, the panel shows instead.
            rlNotDataContainer.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
            lvNotice.setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            lvNotice.setVisibility(View.VISIBLE);
            rlNotDataContainer.setVisibility(View.GONE);
            notices.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }
    }

    final void reloadNotices() {
        if (notices != null) {
            notices.clear();
        }

        // Unlike showNotices, an empty response here always shows the panel, because the list was
        // just cleared.
        if (result.getList() == null || (result.getList() != null && result.getList().size() == 0)) {
            //显示提醒文字并隐藏列表
            rlNotDataContainer.setVisibility(View.VISIBLE);
            lvNotice.setVisibility(View.GONE);
        } else {
            lvNotice.setVisibility(View.VISIBLE);
            rlNotDataContainer.setVisibility(View.GONE);

            // A response of 20 items leaves notices holding exactly those 20.
            notices.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }


    }


    /**
     * EventBus calls this for each MessageEvent posted while the activity is registered. Only the
     * token-expiry message closes the screen, and any other message is ignored.
     */
    public void onEvent(MessageEvent event) {
        if ("close_self_by_token_overdue".equals(event.message)) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
