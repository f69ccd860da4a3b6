/*
 * Shows a paged list of the user's point-exchange records fetched from the server. initView binds
 * the adapter to the records list, installs the load-more and swipe-refresh listeners, and starts
 * the first load. loadRecords posts a JSON request carrying the stored token, the current page and
 * a page size of 20, and passes this activity to the response and error listeners. appendRecords
 * and replaceRecords copy the list in resultBean into records and refresh the adapter.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.fenverex.apps.dongmai.adapter.IntegralExchangeRecordAdapter;
import com.fenverex.apps.dongmai.model.IntegralExchangeBean;
import com.fenverex.apps.dongmai.model.IntegralExchangeResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class IntegralExchangeRecordActivity extends Activity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name) TextView tvTitleName;
    @InjectView(R.id.activity_integral_exchange_record_list_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.activity_integral_exchange_record_list_view) LoadMoreListView integralExchangeRecordListView;
    @InjectView(R.id.activity_integral_exchange_record_progress_wheel) ProgressWheel progressWheel;

    private IntegralExchangeRecordAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned;
     * the adapter shows changes only after notifyDataSetChanged.
     */
    private ArrayList<IntegralExchangeBean> records = new ArrayList<IntegralExchangeBean>();
    /**
     * Most recent parsed response, read by appendRecords and replaceRecords; it may be null before
     * any response arrives.
     */
    IntegralExchangeResultBean resultBean;
    /**
     * Page number sent with the next request, starting at 1.
     */
    int page = 1;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange_record);
        ButterKnife.inject(IntegralExchangeRecordActivity.this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.activity_integral_exchange_record_title_name);
        // The application-wide Volley queue, which has to be set before loadRecords runs below.
        requestQueue = FApplication.requestQueue;
        adapter = new IntegralExchangeRecordAdapter(IntegralExchangeRecordActivity.this, records);
        integralExchangeRecordListView.setAdapter(adapter);
        setupLoadMore();
        // The first load passes both flags as false, so the progress wheel is shown.
        loadRecords(false, false);
        setupSwipeRefresh();
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new IntegralExchangeRecordRefreshListener(IntegralExchangeRecordActivity.this));
    }

    private void setupLoadMore() {
        integralExchangeRecordListView.setOnLoadMoreListener(new IntegralExchangeRecordLoadMoreListener(IntegralExchangeRecordActivity.this));
    }

    final void loadRecords(final boolean pullToRefreshFlag, final boolean loadMoreFlag) {
        // When offline, shows a toast, stops the refresh spinner, hides the wheel and returns
        // without sending a request.
        if (!NetworkUtils.isNetworkAvailable(IntegralExchangeRecordActivity.this)) {
            CommonUtils.showShortToast(IntegralExchangeRecordActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if(progressWheel.getVisibility() == View.VISIBLE){
                progressWheel.setVisibility(View.GONE);
            }
            return;
        }

        //下拉刷新和上拉加载操作不需要显示进度条
        if (!pullToRefreshFlag && !loadMoreFlag) {
            progressWheel.setVisibility(View.VISIBLE);
        }

        // Example body: with page 3 the JSON holds the token, page "3" and pageSize "20", all as
        // strings.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", UserPreferences.getInstance(IntegralExchangeRecordActivity.this, "login_info_preferences").getTokenId());
        params.put("page", page + "");
        params.put("pageSize", "20");
        JSONObject jsonObject = new JSONObject(params);

        // Volley delivers the result to these listeners later, so the list has not changed yet
        // when loadRecords returns.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.listUserScoreOrderUrl(), jsonObject, new IntegralExchangeRecordResponseListener(IntegralExchangeRecordActivity.this, pullToRefreshFlag, loadMoreFlag),
                new IntegralExchangeRecordErrorListener(IntegralExchangeRecordActivity.this)));
        requestQueue.start();
    }

    /**
     * Adds the latest page after the current items. A null result or list adds nothing but still
     * refreshes the adapter.
     */
    final void appendRecords() {
        if(resultBean != null && resultBean.getList() != null){
            records.addAll(resultBean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties records and refills it from resultBean. A null result or list leaves the list empty,
     * and the adapter is refreshed either way.
     */
    final void replaceRecords() {
        if (records != null) {
            records.clear();
            if(resultBean != null && resultBean.getList() != null){
                records.addAll(resultBean.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
