/*
 * Shows one tag's photos for a user in a three-column grid, fetched page by page from the tag-list
 * endpoint with pull-to-refresh and load-more. onCreate binds the views, reads the intent extras
 * in initData and then makes the first load. The two loadPhotos flags pick the mode: (false,false)
 * is the first load with the wheel, (true,false) a refresh and (false,true) a load-more. The page
 * counter and resultBean link the calls: refresh and publish events reset page to 1, each reply is
 * kept in resultBean, and applyResult or appendResult copy its list into photoList. Tapping a
 * photo opens its detail screen, and the back container finishes the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.PhotoStaggeredGridAdapter;
import com.fenverex.apps.dongmai.model.GZIPBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.StaggeredGridResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreRecyclerView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserPhotoWaterfallListActivity extends Activity
        implements PhotoStaggeredGridAdapter.OnStaggeredPhotoClickListener {

    /**
     * Column count for the grid; the page size of 21 sent in loadPhotos is a multiple of it, so a
     * full page fills 7 rows.
     */
    private static final int SPAN_COUNT = 3;

    @InjectView(R.id.activity_user_photo_list_view_item_progress_wheel)
    ProgressWheel progressWheel;

    @InjectView(R.id.activity_user_photo_list_view_item_recycler_view_container)
    LoadMoreRecyclerView photoListRecyclerView;

    @InjectView(R.id.activity_user_photo_list_view_item_swipe_refresh_layout)
    SwipeRefreshLayout userPhotoListSwipeLayout;

    private RequestQueue requestQueue;

    private PhotoStaggeredGridAdapter photoAdapter;
    private GridLayoutManager layoutManager;

    /**
     * Read from the extras in initData; when the intent has no extras they keep their defaults of
     * 0, 0 and false.
     */
    private long userId;
    private int tagPosition;
    private boolean isOther;

    private ArrayList<UserPhotoBean> photoList = new ArrayList<UserPhotoBean>();

    /**
     * Last parsed reply, read by applyResult and appendResult and by the error listener to restore
     * page; it survives a failed request, so after an error it still holds the previous reply.
     */
    StaggeredGridResultBean resultBean;
    /**
     * One-based page sent with each request; the refresh listener and onEvent reset it to 1, and
     * the error listener sets it back to resultBean.getPage().
     */
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photo_waterfall_list);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // initData must run first because it sets isOther, tagPosition and userId, which shape the
        // request.
        initData();
        loadPhotos(false, false);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tagPosition = extras.getInt("tagPosition");
            isOther = extras.getBoolean("isOther");
            userId = extras.getLong("userId");
        }
        requestQueue = FApplication.requestQueue;
        photoAdapter = new PhotoStaggeredGridAdapter(this, photoList);
        photoAdapter.setOnStaggeredPhotoClickListener(this);
        layoutManager = new GridLayoutManager(this, SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        photoListRecyclerView.setLayoutManager(layoutManager);
        photoListRecyclerView.setAdapter(photoAdapter);
        setupLoadMoreListener();
        setupRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("UserPhotoWaterfallListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserPhotoWaterfallListActivity");
        MobclickAgent.onPause(this);
    }

    private void setupRefreshListener() {
        userPhotoListSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page must be reset before loadPhotos, since loadPhotos reads it while building
                // the request.
                page = 1;
                loadPhotos(true, false);
            }
        });
    }

    private void setupLoadMoreListener() {
        photoListRecyclerView.setOnLoadMoreListener(new UserPhotoListLoadMoreListener(this));
    }

    /**
     * Without network a toast is shown, the swipe spinner and wheel are cleared and no request is
     * sent. Only a first load, with both flags false, shows the wheel.
     */
    void loadPhotos(final boolean isRefresh, final boolean isLoadMore) {
        if (!NetworkUtils.isNetworkAvailable(UserPhotoWaterfallListActivity.this)) {
            CommonUtils.showShortToast(UserPhotoWaterfallListActivity.this, getResources().
                    getString(R.string.app_network_not_available_notice_title_name));
            if (userPhotoListSwipeLayout.isRefreshing()) {
                userPhotoListSwipeLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE) {
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!isRefresh && !isLoadMore) {
                progressWheel.setVisibility(View.VISIBLE);
            }
            Map<String, String> params = new HashMap<String, String>();
            // Another user's photos are requested by userId with self "1" and no token; the own
            // list sends the login token instead. Both send tag, page and pageSize 21 as strings,
            // for example page 2 as "2".
            if (isOther) {
                params.put("tag", "" + tagPosition);
                params.put("self", "1");
                params.put("userId", "" + userId);
                params.put("page", "" + page);
                params.put("pageSize", "21");
            } else {
                UserPreferences userPreferences = UserPreferences.getInstance(this,
                        "login_info_preferences");
                String tokenId = userPreferences.getTokenId();
                params.put("token", tokenId);
                params.put("tag", "" + tagPosition);
                params.put("page", "" + page);
                params.put("pageSize", "21");
            }
            JSONObject jsonParams = new JSONObject(params);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.tagListUserPublicUrl(), jsonParams,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            String jsonObjectString = jsonObject.toString();
                            GZIPBean<StaggeredGridResultBean> gzipBean =
                                    FApplication.getGsonInstance().fromJson(jsonObjectString,
                                            new TypeToken<GZIPBean<StaggeredGridResultBean>>() {}.getType());
                            resultBean = gzipBean.getResult();
                            // The reply's items are always shown. The list is marked as ended once
                            // nextPage exceeds pageCount, for example pageCount 3 with nextPage
                            // "4". getNextPage must hold a decimal integer string or parseInt
                            // throws.
                            if ((resultBean != null) && (resultBean.getList() != null)) {
                                // Refresh and first load both replace the list; only a pure
                                // load-more, (false,true), appends.
                                if (isRefresh || !isLoadMore) {
                                    applyResult();
                                } else {
                                    appendResult();
                                }
                                if (resultBean.getPageCount() >=
                                        Integer.parseInt(resultBean.getNextPage())) {
                                    // Equality still counts as more to load: pageCount 3 with
                                    // nextPage "3" takes this branch.
                                    photoListRecyclerView.setIsLoadMore(true);
                                } else {
                                    photoListRecyclerView.setIsEnd(true);
                                }
                            } else {
                                // A reply with no result or no list also marks the end and leaves
                                // photoList as it was.
                                photoListRecyclerView.setIsEnd(true);
                            }
                            // Only a refresh stops the swipe spinner and only a first load hides
                            // the wheel; a load-more touches neither.
                            if (isRefresh) {
                                userPhotoListSwipeLayout.setRefreshing(false);
                            }
                            if (!isRefresh && !isLoadMore) {
                                progressWheel.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // On error the wheel is hidden, a load-more ends and page goes back to the
                    // last page shown. A running swipe spinner is left untouched.
                    progressWheel.setVisibility(View.GONE);
                    photoListRecyclerView.loadMore();
                    if (resultBean != null) {
                        page = resultBean.getPage();
                    }
                    CommonUtils.showShortToast(UserPhotoWaterfallListActivity.this,
                            getResources().getString(R.string.app_server_outed_notice_title_name));
                }
            });
            // start() is called after every add on the queue shared through FApplication.
            requestQueue.add(request);
            requestQueue.start();
        }
    }

    /**
     * Replaces photoList's contents with the reply's list; for example 21 shown and 5 received
     * leaves 5. photoList is set at declaration and never reassigned, so the outer check passes.
     */
    final void applyResult() {
        if (photoList != null) {
            photoList.clear();
            if (resultBean != null) {
                if (resultBean.getList() != null) {
                    photoList.addAll(resultBean.getList());
                }
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the reply's list after the current items; for example 21 shown plus 21 received gives
     * 42. With no result or list, nothing is added, but the adapter is still notified.
     */
    final void appendResult() {
        if (photoList != null) {
            if (resultBean != null) {
                if (resultBean.getList() != null) {
                    photoList.addAll(resultBean.getList());
                }
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.activity_user_photo_waterfall_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    @Override
    public void onStaggeredPhotoClick(View view, int position) {
        if (!NetworkUtils.isNetworkAvailable(UserPhotoWaterfallListActivity.this)) {
            CommonUtils.showShortToast(UserPhotoWaterfallListActivity.this, getResources().
                    getString(R.string.app_network_not_available_notice_title_name));
        } else if (!CommonUtils.isFastDoubleClick()) {
            MobclickAgent.onEvent(this, "personal_photo_list_item_click");
            Intent intent = new Intent(this, PhotoListDetailActivity.class);
            intent.putExtra("userPublicId", photoList.get(position).getUserPublicId());
            intent.putExtra("isOther", isOther);
            intent.putExtra("userId", userId);
            startActivity(intent);
        }
    }

    public void onEvent(MessageEvent event) {
        // After a publish, page is reset and the list reloads in refresh mode.
        if ("user_photo_publish_succeed_refresh_photo_list_state".equals(event.message)) {
            page = 1;
            loadPhotos(true, false);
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
