/*
 * Shows one coach: it reads the authId passed in the intent, requests the coach's info and a paged
 * list of articles, and reveals a top bar once the list scrolls past the header background. Row
 * actions from the adapter are routed here. Praise posts a praise request, share fetches the
 * article page and then opens a share panel, and page selection or a row click opens the comment
 * screen. Sharing spans several calls. shareArticle stores clickedPosition, shareUrl and
 * shareIcon, and loadShareContent fetches shareUrl. When a MessageEvent with the parse-complete
 * message arrives, onEventMainThread builds the share content from shareTitle, shareUrl and
 * shareIcon, and reportShare and setShareNum2 later use clickedPosition.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.CoachArticleAdapter;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.CoachArticleResultBean;
import com.fenverex.apps.dongmai.model.CoachDetailInfoBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CoachDetailInfoActivity extends Activity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, CoachArticleAdapter.OnPageSelectedListener, CoachArticleAdapter.OnItemActionListener,CoachArticleAdapter.OnCommentListener {
    @InjectView(R.id.activity_coach_detail_info_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.activity_coach_detail_info_list_view)
    LoadMoreListView coachLoadMoreListView;
    @InjectView(R.id.activity_coach_detail_info_progress_wheel)
    ProgressWheel progressWheel;
    @InjectView(R.id.activity_coach_detail_info_rl_top_container)
    RelativeLayout rlTopBarContainer;
    CoachArticleAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * The adapter's backing list; it is changed in place and never reassigned, so the adapter
     * keeps seeing it.
     */
    ArrayList<CoachArticleBean> articles = new ArrayList<CoachArticleBean>();
    CoachDetailInfoBean detailInfo;
    CoachArticleResultBean articleResult;
    /**
     * Taken from the intent extras; stays 0 when there are no extras, and is sent with every
     * coach-info, article-list and praise request.
     */
    private int authId;
    int page = 1;
    //微信好友
    private UMWXHandler weixinSessionApi;
    //微信朋友圈
    private UMWXHandler weixinCircleApi;
    //QQ分享
    private com.umeng.socialize.sso.QZoneSsoHandler qqSsoHandler;
    //新浪微博分享
    private SinaSsoHandler sinaSsoHandler;
    private Bitmap shareIcon;
    private String shareUrl;
    String shareTitle;
    /**
     * Index into articles of the row being shared. It is set in shareArticle and read by
     * reportShare and setShareNum2, so a newer share overwrites it.
     */
    private int clickedPosition;
    //分享设置信息
    private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * One instance is kept so that it can be unregistered before each new registration and again
     * in onDestroy.
     */
    private SocializeListeners.SnsPostListener shareListener =  new CoachDetailShareListener(this);
    /**
     * Height of the header background in pixels, read from a dimension resource; it sets the
     * scroll threshold for the top bar.
     */
    private int topBackgroundHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_detail_info);
        // Must follow setContentView so the views exist, and must come before initViews, which
        // uses them.
        ButterKnife.inject(this);
        //注册EventBus
        EventBus.getDefault().register(this);

        initViews();
        initShareSdks();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // authId has to be set before loadArticleList and loadArticlePage run, since both send
            // it.
            authId = bundle.getInt("authId");
        }

        requestQueue = FApplication.requestQueue;
        // With a 600px dimension, the top bar appears once getScrollOffset reaches 450, which is
        // 600 minus 150.
        topBackgroundHeight=this.getResources().getDimensionPixelSize(R.dimen.activity_coach_detail_info_top_background_height_size);
        adapter = new CoachArticleAdapter(this, articles);
        //设置自定义点击和评论
        adapter.setItemActionListener(this);
        adapter.setCommentListener(this);
        adapter.setPageListener(this);
        coachLoadMoreListView.setAdapter(adapter);
        coachLoadMoreListView.setOnItemClickListener(this);
        coachLoadMoreListView.setOnScrollListener(this);

        loadArticleList();
        //加载判断是否加载更多的Listener
        initLoadMoreListener();
        //加载第一页数据
        loadArticlePage(false, false);
        //初始化RefreshListener（下拉刷新）
        initRefreshListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CoachDetailInfoActivity");
        // Both the page-level and the activity-level analytics calls are paired with the ones in
        // onPause.
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CoachDetailInfoActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Registers handlers for four share targets with the share SDK, each time the activity is
     * created. The two WeChat handlers use the same credentials and differ only in setToCircle.
     */
    private void initShareSdks() {
        //设置微信朋友圈分享
        weixinCircleApi = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        weixinCircleApi.setToCircle(true);
        weixinCircleApi.addToSocialSDK();
        weixinCircleApi.showCompressToast(false);
    //设置微信好友分享

        weixinSessionApi = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        weixinSessionApi.addToSocialSDK();
        weixinSessionApi.showCompressToast(false);
    //设置QQ分享
        qqSsoHandler = new com.umeng.socialize.sso.QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
    //设置新浪微博分享
        sinaSsoHandler = new SinaSsoHandler(this);
        sinaSsoHandler.addToSocialSDK();
    }

    public void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new CoachDetailRefreshListener(this));
    }

    private void initLoadMoreListener() {
        coachLoadMoreListView.setOnLoadMoreListener(new CoachDetailLoadMoreListener(this));
    }

    /**
     * Posts authId to the coach-info endpoint; the result and any error go to the listeners built
     * with this activity.
     */
    public void loadArticleList() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("authId", authId + "");
            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    ApiEndpoints.findUserAuthUrl(),
                    jsonObject,
                    new CoachDetailBannerInfoListener(this),
                    new CoachDetailInfoErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }

    /**
     * Same flow as the coach list. Both flags false marks the first load and shows the wheel, and
     * without a network any running spinner is stopped. Besides authId, page and a fixed pageSize
     * of 20, the body carries the login token read from the stored login preferences.
     */
    public void loadArticlePage(boolean refresh, boolean loadMore) {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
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
            params.put("authId", authId + "");
            params.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
            params.put("page", page + "");
            params.put("pageSize", 20 + "");

            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    ApiEndpoints.userColumnListUrl(),
                    jsonObject,
                    new CoachArticleListListener(this, refresh, loadMore),
                    new CoachArticleListErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }

    /**
     * 初始化文章列表
     */
    final void resetArticles() {
        // Replaces all rows with the newest result. Unlike refreshArticles, it leaves the
        // adapter's image selection as it is.
        if (articles != null) {
            articles.clear();
            if (articleResult != null) {
                articles.addAll(articleResult.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多文章列表
     */
    final void appendArticles() {LogUtil.logError("coachDetailInfoActivity---->>loadMoreCoachListInfo", "onCalled!!!");
        // Appends the newest page when it exists; the adapter is notified either way.
        if (articleResult != null && articleResult.getList() != null) {
            articles.addAll(articleResult.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 重新加载文章列表
     */
    final void refreshArticles() {LogUtil.logError("coachDetailInfoActivity---->>refresh", "onCalled!!!");
        if (articles != null) {
            articles.clear();
            if (articleResult != null) {
                articles.addAll(articleResult.getList());
            }
            // The selection is cleared before notifying, so the redrawn rows do not carry a
            // selection made on the old contents.
            adapter.resetImageSelection();
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.activity_coach_detail_info_rl_back_container)
    public void back() {
        finish();
    }


    /**
     * 赞文章
     */
    public void praiseArticle(int position) {
        MobclickAgent.onEvent(this, "coach_detail_item_praise_click");

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", UserPreferences.getInstance(this, "login_info_preferences").getTokenId());
            params.put("columnId", articles.get(position).getColumnId() + "");
            params.put("authId", articles.get(position).getAuthId() + "");
            params.put("userId", articles.get(position).getUserId() + "");

            int praiseType;
            if (articles.get(position).isPraise()) {
                params.put("praiseType", 1 + "");
                praiseType = 1;
            } else {
                params.put("praiseType", 0 + "");
                praiseType = 0;
            }

            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    ApiEndpoints.praiseUrl(),
                    jsonObject,
                    new CoachArticlePraiseListener(this, praiseType, position),
                    new CoachArticlePraiseErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();
        }
    }


    /**
     * 分享文章
     */
    public void shareArticle(int position) {
        MobclickAgent.onEvent(this, "coach_detail_item_share_click");

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            // Saved for reportShare and setShareNum2, which run after the asynchronous fetch and
            // panel.
            clickedPosition = position;
            // For an article with columnId 42, this gives shareColumnUrl() followed by
            // "?columnId=42".
            shareUrl = new StringBuffer()
                    .append(ApiEndpoints.shareColumnUrl())
                    .append("?")
                    .append("columnId=")
                    .append(articles.get(position).getColumnId()).toString();

            // The share icon is decoded again from a drawable on every share.
            shareIcon=  BitmapFactory.decodeResource(getResources(), R.drawable.layout_float_share_background_default_icon);
            loadShareContent();

        }
    }

    /**
     * Fetches the page at shareUrl as plain text. The share panel itself opens only when
     * onEventMainThread receives the parse-complete message.
     */
    public void loadShareContent() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            StringRequest stringRequest = new StringRequest(
                    Request.Method.GET,
                    shareUrl,
                    new CoachDetailHtmlTitleListener(this),
                    new CoachDetailNoopErrorListener(this)
            );

            requestQueue.add(stringRequest);
            requestQueue.start();
        }
    }

    /**
     * EventBus delivers onEventMainThread calls on the main thread, which the share panel needs.
     * Any message other than the exact parse-complete string is ignored.
     */
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("coach_detail_info_list_parse_html_complete".equals(messageEvent.message)) {
            // Removing QQ and Tencent leaves the panel with the four platforms ordered below.
            shareService.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.TENCENT);
            shareService.getConfig().closeToast();
            //设置微信朋友圈、微信好友、QQ空间、新浪微博
            shareService.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);

            //朋友圈分享内容
            CircleShareContent circleShareContent = new CircleShareContent();
            circleShareContent.setShareContent(shareTitle);
            circleShareContent.setTitle(shareTitle);
            circleShareContent.setShareImage(new UMImage(this, shareIcon));
            circleShareContent.setTargetUrl(shareUrl);
            shareService.setShareMedia(circleShareContent);

            //微信分享内容
            WeiXinShareContent weixinShareContent = new WeiXinShareContent();
            weixinShareContent.setShareContent(shareTitle);
            weixinShareContent.setShareImage(new UMImage(this, shareIcon));
            weixinShareContent.setTargetUrl(shareUrl);
            shareService.setShareMedia(weixinShareContent);

            //qq空间分享内容
            QZoneShareContent qZoneShareContent = new QZoneShareContent();
            qZoneShareContent.setTitle(shareTitle);
            qZoneShareContent.setShareContent(shareTitle);
            qZoneShareContent.setShareImage(new UMImage(this, shareIcon));
            qZoneShareContent.setTargetUrl(shareUrl);
            shareService.setShareMedia(qZoneShareContent);

            //新浪微博分享内容
            SinaShareContent sinaShareContent = new SinaShareContent();
            // The Sina content sets no target URL, so the link is appended to the text.
            sinaShareContent.setShareContent(shareTitle + "详情点我 -> " + shareUrl);
            sinaShareContent.setShareImage(new UMImage(this, shareIcon));
            shareService.setShareMedia(sinaShareContent);


            // A Sina SSO handler is set before the panel opens; onActivityResult later finds it by
            // request code to finish login.
            shareService.getConfig().setSsoHandler(new SinaSsoHandler());
            shareService.openShare(this, false);
            // Unregistering first keeps repeated shares from registering the same listener more
            // than once.
            shareService.getConfig().unregisterListener(shareListener);
            shareService.getConfig().registerListener(shareListener);
        }
    }



    /**
     * Posts the columnId and authId of the row at clickedPosition. If the list has been refreshed
     * since the share began, that index points into the new contents.
     */
    final void reportShare() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("columnId", articles.get(clickedPosition).getColumnId() + "");
        params.put("authId", articles.get(clickedPosition).getAuthId() + "");

        JSONObject jsonObject = new JSONObject(params);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ApiEndpoints.shareUserColumnUrl(),
                jsonObject,
                new CoachDetailShareResponseListener(this),
                new CoachDetailShareErrorListener(this));

        requestQueue.add(jsonObjectRequest);
        requestQueue.start();
    }

    /**
     * Integer.parseInt throws NumberFormatException when the string is not a whole number.
     */
    void setShareNum2(String shareNum2) {
        articles.get(clickedPosition).setShareNum(Integer.parseInt(shareNum2));
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO logins return through onActivityResult; forwarding the result lets the matching
        // handler finish authorization. Request codes that have no handler are ignored.
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    @Override
    public void onItemAction(int position){
        // isFastDoubleClick drops rapid repeat taps, so one tap sends one praise request.
        if (!CommonUtils.isFastDoubleClick()) {
            praiseArticle(position);
        }
    }

    @Override
    public void onComment(int position) {
        // The adapter's comment callback leads to shareArticle; comments are opened through
        // onPageSelected and row clicks.
        if (!CommonUtils.isFastDoubleClick()) {
            shareArticle(position);
        }
    }


    @Override
    public void onPageSelected(int position) {
        if (!CommonUtils.isFastDoubleClick()) {
            openComments(position);
        }
    }

    private void openComments(int position) {
        MobclickAgent.onEvent(this, "coach_detail_item_comment_click");

        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            Intent intent = new Intent(CoachDetailInfoActivity.this, CoachArticleCommentActivity.class);
            int columnId = articles.get(position).getColumnId();
            int coachAuthId = articles.get(position).getAuthId();
            intent.putExtra("columnId", columnId);
            intent.putExtra("authId", coachAuthId);
            // putExtra with an object requires it to be Serializable or Parcelable; the comment
            // screen receives the whole article along with its ids.
            intent.putExtra("coachArticleBean", articles.get(position));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both unregistrations stop the SDK and the event bus from keeping or calling the
        // destroyed activity.
        shareService.getConfig().unregisterListener(shareListener);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        LogUtil.logError("--->>ListView-->onScroll","firstVisibleItem---<"+firstVisibleItem+"-->visibleItemCount"+visibleItemCount+"--<<totalItemCount"+totalItemCount+"--->tempTop"+view.getTop()+"--->paddingTop"+view.getListPaddingTop());


        // The bar shows at or past the threshold and hides below it; this is re-evaluated on every
        // scroll callback.
        if(getScrollOffset()>=topBackgroundHeight-150){
           this.rlTopBarContainer.setVisibility(View.VISIBLE);
        }else{
            this.rlTopBarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Estimates the scroll distance as minus the first child's top, plus firstVisiblePosition
     * times that child's height, plus the list height once the first visible position is 1 or
     * more. With position 0 and top -120 the result is 120. With position 2, top -30, child height
     * 200 and list height 800 it is 30 + 400 + 800 = 1230. With no child it returns 0.
     */
    public int getScrollOffset() {
        int height = 0;
        View c = coachLoadMoreListView.getChildAt(0);
        if(c!=null) {
            int firstVisiblePosition = coachLoadMoreListView.getFirstVisiblePosition();
            int top = c.getTop();
             if (firstVisiblePosition >= 1) {
                 height = coachLoadMoreListView.getHeight();
             }
             height = -top + firstVisiblePosition * c.getHeight() + height;
        }
        return height;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 has no article, so rows map to articles shifted by one; row 1 opens
        // articles.get(0).
        if (position != 0) {
            openComments(position - 1);
        }
    }
}
