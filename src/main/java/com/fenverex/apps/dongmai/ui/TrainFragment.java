/*
 * Shows a list of themes fetched by POST from the theme-list endpoint, with pull-to-refresh, and
 * opens a theme's detail screen when a row is tapped. onCreateView inflates and binds the layout
 * once, registers with EventBus and runs initViews, which binds the adapter to themeList, starts
 * an update check and makes the first load. loadTrainList sends the login token, parses the reply
 * through Gson into a GZIPBean and hands its list to replaceThemeList, which refills themeList in
 * place. EventBus messages either finish the host activity or trigger a reload.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.TrainListAdapter;
import com.fenverex.apps.dongmai.model.GZIPBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ThemeBean;
import com.fenverex.apps.dongmai.model.ThemeListActivityResultBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UpdateManager;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrainFragment extends Fragment {

    @InjectView(R.id.activity_train_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.fragment_train_list_view)
    ListView listView;

    @InjectView(R.id.fragment_train_list_view_progress_wheel)
    ProgressWheel progressWheel;

    private RequestQueue requestQueue;

    private TrainListAdapter listAdapter;

    /**
     * Created once and given to the adapter in initViews; replaceThemeList only clears and refills
     * it, and trainItemClick indexes it by row position.
     */
    private ArrayList<ThemeBean> themeList = new ArrayList<ThemeBean>();

    private MaterialDialog integralDialog;

    private UpdateManager updateManager;

    /**
     * Caches the inflated layout across view recreations, so inflation, binding, EventBus
     * registration and the first load happen only on the first onCreateView.
     */
    private View rootView;

    public TrainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent, so the view is not attached here; the fragment machinery
            // attaches the returned view.
            rootView = inflater.inflate(R.layout.fragment_train, null);
            ButterKnife.inject(this, rootView);
            // Registration happens once here and is undone in onDestroy(), so onEvent can also fire while
            // the view is detached.
            EventBus.getDefault().register(this);
            initViews();
        }
        // The inflated view is reused, so detach it from its previous parent first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // Page timing starts on resume and ends on pause under the same page name, so the two
        // calls stay paired.
        MobclickAgent.onPageStart("TrainFragment");
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("TrainFragment");
        super.onPause();
    }

    /**
     * Must run after ButterKnife.inject because it uses listView and swipeRefreshLayout; its
     * initial load passes true, so the progress wheel rather than the swipe spinner shows
     * progress.
     */
    private void initViews() {
        requestQueue = FApplication.requestQueue;
        listAdapter = new TrainListAdapter(getActivity(), themeList);
        listView.setAdapter(listAdapter);
        updateManager = UpdateManager.getInstance();
        updateManager.checkUpdate(getActivity(), requestQueue, false);
        loadTrainList(true);
        setupRefreshListener();
    }

    /**
     * Builds and shows the points dialog and keeps it in integralDialog; button handling is left
     * to IntegralDialogCallback, which receives this fragment.
     */
    public void showIntegralDialog() {
        integralDialog = new MaterialDialog.Builder(getActivity())
                .content(R.string.tenxun_integral_event_notice_dialog_content)
                .positiveText(R.string.train_integral_dialog_confirm)
                .negativeText(R.string.train_integral_dialog_cancel)
                .negativeColorRes(R.color.activity_train_integral_cancel_text_color)
                .callback(new IntegralDialogCallback(this))
                .show();
    }

    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh passes false, so the reply or error stops the swipe spinner
                // instead of hiding the wheel.
                loadTrainList(false);
            }
        });
    }

    /**
     * isInitialLoad picks the progress indicator: true shows the wheel now and hides it when the
     * reply or error arrives, false stops the swipe spinner then. Offline, only a toast is shown,
     * both indicators are cleared and no request is sent.
     */
    void loadTrainList(final boolean isInitialLoad) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().
                    getString(R.string.app_network_not_available_notice_title_name));
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (isInitialLoad) {
                progressWheel.setVisibility(View.VISIBLE);
            }
            Map<String, String> params = new HashMap<String, String>();
            UserPreferences userPreferences = UserPreferences.getInstance(getActivity(),
                    "login_info_preferences");
            String tokenId = userPreferences.getTokenId();
            params.put("token", tokenId);
            JSONObject jsonParams = new JSONObject(params);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.themeListUrl(),
                    jsonParams, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // The reply is turned back into a string so Gson can map it onto the generic
                    // type captured by the TypeToken.
                    String jsonString = jsonObject.toString();
                    GZIPBean<ThemeListActivityResultBean> gzipBean = FApplication.getGsonInstance().
                            fromJson(jsonString,
                                    new TypeToken<GZIPBean<ThemeListActivityResultBean>>() {
                                    }.getType());
                    // A missing bean, result or list leaves themeList as it was, but the progress
                    // indicator below is still cleared.
                    if (gzipBean != null) {
                        ThemeListActivityResultBean activityResultBean = gzipBean.getResult();
                        if (activityResultBean != null) {
                            ArrayList<ThemeBean> list = activityResultBean.getList();
                            if (list != null) {
                                replaceThemeList(list);
                            }
                        }
                    }
                    if (isInitialLoad) {
                        progressWheel.setVisibility(View.GONE);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    if (isInitialLoad) {
                        progressWheel.setVisibility(View.GONE);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // A fragment that has left its screen has no resources to show the toast with.
                    if (isAdded()) {
                        CommonUtils.showShortToast(getActivity(), getResources().
                                getString(R.string.app_server_outed_notice_title_name));
                    }
                }
            });
            // The request runs asynchronously; the listeners above run when the reply or error is
            // delivered.
            requestQueue.add(request);
        }
    }

    @OnItemClick(R.id.fragment_train_list_view)
    public void trainItemClick(int position) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.showShortToast(getActivity(), getResources().
                    getString(R.string.app_network_not_available_notice_title_name));
        } else {
            MobclickAgent.onEvent(getActivity(), "theme_list_item_click");
            Intent intent = new Intent(getActivity(), ThemeListDetailActivity.class);
            intent.putExtra("themeId", themeList.get(position).getThemeId());
            startActivity(intent);
        }
    }

    /**
     * Clears and then refills the same list before notifying the adapter; for example 5 old themes
     * and 3 received leave exactly those 3. themeList is set at declaration and never reassigned,
     * so both checks pass.
     */
    void replaceThemeList(ArrayList<ThemeBean> receivedThemeList) {
        if (themeList != null) {
            themeList.clear();
        }
        if (themeList != null) {
            themeList.addAll(receivedThemeList);
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * EventBus calls this for each posted MessageEvent while registered; the token-expired message
     * finishes the host activity, and the daily-completion message reloads in refresh mode, which
     * stops the swipe spinner when done.
     */
    public void onEvent(MessageEvent event) {
        if ("close_self_by_token_overdue".equals(event.message)) {
            getActivity().finish();
        } else if ("current_day_train_completion_state".equals(event.message)) {
            loadTrainList(false);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration in onCreateView, which the rootView guard keeps from
        // repeating when the view is recreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
