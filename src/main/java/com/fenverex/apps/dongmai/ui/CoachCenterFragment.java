/*
 * Shows a paged list of coaches that can be pulled to refresh or extended by loading more.
 * onCreateView inflates and injects the layout once per fragment instance. initViews then wires
 * the adapter and listeners, and posts a banner request and the first page request to the shared
 * Volley queue. appendCoachList and refreshCoachList copy coachInfoResult into coachInfos, the
 * adapter's backing list, so coachInfoResult must be set before either runs. A row tap opens
 * CoachDetailInfoActivity with the chosen coach's authId.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.CoachCenterAdapter;
import com.fenverex.apps.dongmai.model.CoachInfoBean;
import com.fenverex.apps.dongmai.model.CoachInfoResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CoachCenterFragment extends Fragment implements AdapterView.OnItemClickListener{
    /**
     * Kept across onCreateView calls, so the layout is inflated and injected only the first time.
     */
    private View rootView;
    @InjectView(R.id.activity_coach_center_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.activity_coach_center_list_view)
    LoadMoreListView coachCenterListView;
    @InjectView(R.id.activity_coach_center_progress_wheel)
    ProgressWheel progressWheel;
    CoachCenterAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * The adapter's backing list; it is changed in place and never reassigned here, so the adapter
     * always sees the current contents.
     */
    private ArrayList<CoachInfoBean> coachInfos = new ArrayList<CoachInfoBean>();
    CoachInfoResultBean coachInfoResult;
    /**
     * Read by loadCoachPage for the page parameter; starts at 1.
     */
    int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      //Inflate the layout for this fragment
        if (rootView == null) {
            // Inflated without a parent; the fragment manager attaches the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_coach_center, null);
            ButterKnife.inject(this, rootView);
        }
        // Runs on every onCreateView, not just the first, so the listeners are set again and both
        // requests are sent again whenever the view is recreated.
        initViews();
        // A retained rootView can still be attached to the container from an earlier creation.
        // Returning it while it has a parent would make the framework's add fail, because a view
        // can have only one parent.
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        // Page end here pairs with page start in onResume, so analytics counts only the time this
        // screen is in front.
        MobclickAgent.onPageEnd("CoachCenterFragment");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CoachCenterFragment");
        super.onResume();
    }

    private void initViews() {
        // Uses the single application-wide queue instead of creating one per screen.
        requestQueue = FApplication.requestQueue;

        adapter = new CoachCenterAdapter(getActivity(), coachInfos);
        coachCenterListView.setAdapter(adapter);
        coachCenterListView.setOnItemClickListener(this);

        loadCoachList();
        //加载判断是否加载更多的Listener
        initLoadMoreListener();
        //加载第一页数据
        loadCoachPage(false, false);
        //初始化RefreshListener（下拉刷新）
        initRefreshListener();
    }

    public void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new CoachCenterRefreshListener(this));
    }

    private void initLoadMoreListener() {
        coachCenterListView.setOnLoadMoreListener(new CoachCenterLoadMoreListener(this));
    }

    public void loadCoachList() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();

            // An empty map gives the JSON body {}, so the banner request carries no parameters.
            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.bannerListUrl(),
                    jsonObject,
                    new CoachCenterBannerListener(this),
                    new CoachCenterErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }

    /**
     * Both flags false marks the first load and is the only case that shows the progress wheel.
     * The flags are handed on to the response listener.
     */
    public void loadCoachPage(boolean refresh, boolean loadMore) {

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
            // No response will come without a network, so any spinner already turned on is
            // switched off here; otherwise it would keep spinning.
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!refresh && !loadMore) {
                progressWheel.setVisibility(View.VISIBLE);
            }

            HashMap<String, String> params = new HashMap<String, String>();
            // Values are strings because the map is String to String; on page 1 the body is
            // {"authType":"0","page":"1","pageSize":"20"}.
            params.put("authType", 0 + "");
            params.put("page", page + "");
            params.put("pageSize", 20 + "");

            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.userAuthListUrl(),
                    jsonObject,
                    new CoachCenterInfoListener(this, refresh, loadMore),
                    new CoachCenterInfoErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }

    /**
     * Adds the newest page after the existing rows. A null result or list leaves the rows
     * unchanged, but the adapter is still notified.
     */
    final void appendCoachList() {
        if (coachInfoResult != null && coachInfoResult.getList() != null) {
            coachInfos.addAll(coachInfoResult.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the newest result; a null result or list leaves the list empty.
     */
    final void refreshCoachList() {
        if (coachInfos != null) {
            coachInfos.clear();
            if (coachInfoResult != null && coachInfoResult.getList() != null) {
                coachInfos.addAll(coachInfoResult.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(getActivity(), "coach_list_item_click");

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            // Position 0 has no coach entry, so rows map to coachInfos shifted by one; tapping row
            // 3 opens coachInfos.get(2).
            if (position != 0) {
            //Jump to CoachDetail Page
                Intent intent = new Intent(getActivity(), CoachDetailInfoActivity.class);
                int authId = coachInfos.get(position - 1).getAuthId();
                // CoachDetailInfoActivity reads this extra in its initViews to choose the coach it
                // loads.
                intent.putExtra("authId", authId);
                startActivity(intent);
            }
        }
    }
}
