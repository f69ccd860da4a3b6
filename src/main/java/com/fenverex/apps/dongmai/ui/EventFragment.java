/*
 * Shows a swipe-to-refresh list of events fetched by a POST to the activity-list endpoint, and
 * lets the user praise one entry. The first onCreateView inflates and injects the layout,
 * registers the fragment on the default EventBus, wires the adapter to the shared events list and
 * starts the first load. Later calls only reuse that cached view. The network listeners receive
 * this fragment. setEvents and addPraise change the shared list in place and then notify the
 * adapter. A MessageEvent sets praisePosition before praiseEvent sends its request, so addPraise
 * knows which row to increment.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.EventListAdapter;
import com.fenverex.apps.dongmai.model.EventBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventFragment extends Fragment{

    @InjectView(R.id.fragment_event_list_view)
    ListView eventListView;


    @InjectView(R.id.fragment_event_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created once and handed to the adapter by reference, so setEvents changes its contents
     * rather than replacing it. Otherwise the adapter would go on showing the old list.
     */
    private ArrayList<EventBean> events = new ArrayList<EventBean>();
    private com.android.volley.RequestQueue requestQueue;
    private EventListAdapter eventListAdapter;
    /**
     * Cached across onCreateView calls, so inflation, injection, EventBus registration and the
     * first load run only once per fragment instance.
     */
    private View rootView;
    /**
     * Row index of the most recent praise request, set in onEvent and read by addPraise. A second
     * praise sent before the first response arrives overwrites it.
     */
    private int praisePosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call builds the view. Without this guard, each recreation would register
        // the fragment on EventBus again and reload the list.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_event, null);
            ButterKnife.inject(this, rootView);

            EventBus.getDefault().register(this);

            initView();
        }

        // A cached view may still be attached to the previous container. Android throws if a view
        // that already has a parent is added again, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();

        if (parent != null){
            parent.removeView(rootView);
        }


        return rootView;
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("EventFragment");

        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("EventFragment");
        super.onPause();
    }

    private void initView(){

        requestQueue = FApplication.requestQueue;

        eventListAdapter = new EventListAdapter(getActivity(), events);
        // The adapter is set before loadEvents, so a response always has an adapter to notify.
        eventListView.setAdapter(eventListAdapter);


        loadEvents();

        setRefreshListener();
    }

    public void setRefreshListener(){
        swipeRefreshLayout.setOnRefreshListener(new EventRefreshListener(this));
    }

    final void loadEvents(){

        if (!NetworkUtils.isNetworkAvailable(getActivity())){

            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));

            // With no network there is no response to end the refresh, so a spinning
            // pull-to-refresh indicator is stopped here.
            if (swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }

        } else {

            Map<String, String> params = new HashMap<String, String>();
            // Always requests the first page with up to 100 items; there is no further paging.
            params.put("page", "1");
            params.put("pageSize", "100");

            JSONObject jsonRequest = new JSONObject(params);

            JsonObjectRequest findTrainListRequst = new JsonObjectRequest(
                    JsonObjectRequest.Method.POST,
                    ApiEndpoints.findActivityListUrl(),
                    jsonRequest,
                    new EventResponseListener(this),
                    new EventListErrorListener(this));

            requestQueue.add(findTrainListRequst);
            requestQueue.start();
        }
    }

    public void praiseEvent(int activityId){

        if (!NetworkUtils.isNetworkAvailable(getActivity())){
            CommonUtils.showShortToast(getActivity(), getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {

            Map<String, String> params = new HashMap<String, String>();
            // The id is sent as a string together with the flag "up" = "1".
            params.put("activityId", activityId + "");
            params.put("up", "1");

            JSONObject jsonRequest = new JSONObject(params);

            JsonObjectRequest addTargeUpRequest = new JsonObjectRequest(
                    JsonObjectRequest.Method.POST,
                    ApiEndpoints.updateActivityUpUrl(),
                    jsonRequest,
                    new AddLikeResponseListener(this),
                    new AddLikeErrorListener(this));

            requestQueue.add(addTargeUpRequest);
            requestQueue.start();
        }
    }

    @OnItemClick(R.id.fragment_event_list_view)
    public void trainItemClick(int position){
        MobclickAgent.onEvent(getActivity(), "event_list_item_click");

        Intent intent = new Intent(getActivity(), WebViewActivity.class);

        // The click position is used directly as an index into events, so it must match the
        // adapter row order.
        intent.putExtra("title", events.get(position).getActivityTitle());
        intent.putExtra("url", events.get(position).getActivityLink());

        startActivity(intent);
    }

    void setEvents(ArrayList<EventBean> eventBeans){
        // Clears and then refills the same list instance held by the adapter. A null eventBeans
        // would make ArrayList.addAll throw.
        if (events != null){
            events.clear();
        }

        if (events != null){
            events.addAll(eventBeans);
        }

        eventListAdapter.notifyDataSetChanged();
    }

    final void addPraise(){

        // Adds one to the stored count of the praised row, e.g. 5 becomes 6, then refreshes the
        // list.
        int currentUp = (int) events.get(praisePosition).getUp();

        events.get(praisePosition).setUp(currentUp + 1);

        eventListAdapter.notifyDataSetChanged();
    }

    /**
     * Called through the EventBus registration made in onCreateView. The analytics event is logged
     * for every MessageEvent, not only praise messages.
     */
    public void onEvent(MessageEvent event){
        MobclickAgent.onEvent(getActivity(), "event_praise_click");
        if ("event_list_item_add_praise_state".equals(event.message)){
            this.praisePosition = event.position;
            int activityId = event.id;
            LogUtil.e("EventFragment--->", activityId + "");

            praiseEvent(activityId);
        } else if ("close_self_by_token_overdue".equals(event.message)){
            // A token-expiry message closes the whole hosting activity, not just this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the single registration made in the first onCreateView. Unregistering keeps the
        // bus from delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
