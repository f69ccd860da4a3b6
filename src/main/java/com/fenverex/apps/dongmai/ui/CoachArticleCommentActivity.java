/*
 * Shows a coach article's comment list and lets the user post comments or replies, praise the
 * article and share it. initView reads the article ids from the launching intent, gives the
 * adapter the shared commentItems list, and starts the first page load. Each network call queues a
 * Volley request on the application-wide queue and hands the reply, with this activity, to a
 * listener object. commentList, commentResult, relativeCoach and shareTitle are read but never
 * assigned here, and appendComments, refreshComments and updateShareCount are never called here;
 * they are the package-visible points where loaded data enters. Reply targets arrive as EventBus
 * MessageEvents and decide whether postComment sends a top-level comment or a reply, while a
 * parse-complete event builds the Umeng share panel from shareUrl, shareBitmap and shareTitle.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.CoachArticleCommentAdapter;
import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentItemBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentListBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentRelativeCoach;
import com.fenverex.apps.dongmai.model.CoachArticleCommentRelativeUserBean;
import com.fenverex.apps.dongmai.model.CoachArticleCommentResultBean;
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
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The adapter calls onPraise, onShare and onComment with an item position; each one drops rapid
 * repeat taps, logs a Umeng event and checks the network before it acts.
 */
public class CoachArticleCommentActivity extends Activity implements CoachArticleCommentAdapter.OnCommentListener,CoachArticleCommentAdapter.OnPraiseListener,CoachArticleCommentAdapter.OnShareListener{

    /**
     * Set from FApplication.requestQueue in initView; every request method here adds to it, so
     * none of them may run before initView.
     */
    private RequestQueue requestQueue;

    private InputMethodManager inputMethodManager;

    @InjectView(R.id.activity_coach_article_comment_root_container)
    RelativeLayout rlRootContainer;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarTitleName;

    @InjectView(R.id.activity_coach_article_comment_list_view)
    LoadMoreListView coachArticleCommentListView;

    @InjectView(R.id.activity_coach_article_comment_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.layout_comment_et_input_content)
    EditText etInputComment;

    @InjectView(R.id.layout_comment_tv_send_comment_content)
    ImageView ivSend;

    @InjectView(R.id.activity_coach_article_comment_send_comment_container)
    RelativeLayout rlSendCommentContainer;

    @InjectView(R.id.activity_coach_article_comment_progress_wheel)
    ProgressWheel progressWheel;

    /**
     * Trimmed input that sendComment captures just before postComment sends it as the content
     * parameter.
     */
    private String commentContent;

    /**
     * Read with Bundle.getInt, so a missing key or missing extras leaves it 0, and that 0 is then
     * sent as-is in the list and comment requests.
     */
    private int columnId;

    private int authId;

    /**
     * Reply target. Null or 0 makes postComment send a top-level comment on columnId/authId; any
     * other value sends a reply using replyColumnId and replyAuthId instead. onEvent sets it and
     * clearCommentInput resets it to null.
     */
    Long toUserId;

    private Long replyColumnId;

    private Long replyAuthId;

    String replyContent;

    /**
     * The same instances are handed to the adapter, the list in its constructor and the map
     * through setUserMap. They are therefore changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private ArrayList<CoachArticleCommentItemBean> commentItems = new ArrayList<>();

    private HashMap<Long,CoachArticleCommentRelativeUserBean> relativeUserMap = new HashMap<>();

    /**
     * Latest page of comments and its result wrapper; appendComments and refreshComments read
     * both, and commentResult must be non-null whenever commentList holds a list, since its user
     * map is dereferenced.
     */
    CoachArticleCommentListBean commentList;

    CoachArticleCommentResultBean commentResult;

    CoachArticleCommentAdapter adapter;

    /**
     * Sent as the 'page' parameter with a fixed pageSize of 20; this class only reads it, and it
     * starts at 1.
     */
    int pageNumber = 1;

    CoachArticleBean coachArticleBean;

    private String shareUrl;

    /**
     * 列表信息
     */
    CoachArticleCommentRelativeCoach relativeCoach;

    /**
     * Used as the title and text of every share content built in onEventMainThread.
     */
    String shareTitle;

    private Bitmap shareBitmap;

    private int shareIndex;

    /**
     * Umeng share service for the 'com.umeng.share' descriptor; shareListener is registered on its
     * config when the share panel opens and unregistered in onDestroy.
     */
    private final UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");
    private SocializeListeners.SnsPostListener shareListener = new CoachArticleShareListener(this);
    /**
     * SSO客户端
     */
    private UMWXHandler weixinHandler;
    private UMWXHandler weixinCircleHandler;
    private com.umeng.socialize.sso.QZoneSsoHandler qqSsoHandler;
    private SinaSsoHandler sinaSsoHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_article_comment);

        // Injection must precede initView, which reads the injected views straight away.
        ButterKnife.inject(this);
        // Registration lets onEvent and onEventMainThread receive MessageEvents; onDestroy
        // unregisters so a finished activity gets no further events.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the calls in onPause so Umeng records the span during which this screen is
        // visible.
        MobclickAgent.onPageStart("CoachArticleCommentActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CoachArticleCommentActivity");
        MobclickAgent.onPause(this);
    }

    private void initView() {

        tvTopBarTitleName.setText("评论");

        Bundle bundle = getIntent().getExtras();
        // Without extras, columnId and authId stay 0 and coachArticleBean stays null;
        // shareArticle, praiseComment, fetchArticleInfo and updateShareCount dereference
        // coachArticleBean and would then throw.
        if (bundle != null) {
            columnId = bundle.getInt("columnId");
            authId = bundle.getInt("authId");

            coachArticleBean = (CoachArticleBean) bundle.getSerializable("coachArticleBean");
        }

        requestQueue = FApplication.requestQueue;

        inputMethodManager = (InputMethodManager) etInputComment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The adapter keeps commentItems itself, so later in-place changes to the list appear
        // after notifyDataSetChanged.
        adapter = new CoachArticleCommentAdapter(this,commentItems);

        adapter.setArticle(coachArticleBean);
        adapter.setPraiseListener(this);
        adapter.setShareListener(this);
        adapter.setCommentListener(this);

        coachArticleCommentListView.setAdapter(adapter);
        setupLoadMore();

        // Both flags false marks the initial load, which is the only case that shows the progress
        // wheel.
        loadCommentList(false, false);

        setupSwipeRefresh();

        setupKeyboardListener();

        etInputComment.addTextChangedListener(new CoachArticleCommentTextWatcher(this));
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new CoachArticleRefreshListener(this));
    }

    private void setupLoadMore() {
        coachArticleCommentListView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @OnClick(R.id.layout_comment_et_input_content)
    public void clickCommentInput() {
        // 发表评论 Click点击
        MobclickAgent.onEvent(this, "coach_detail_comment_input_click");
        showInputMethod();
    }

    @OnClick(R.id.layout_comment_tv_send_comment_content)
    public void sendComment() {
        // 发表评论 Click点击
        MobclickAgent.onEvent(this, "coach_detail_comment_send_click");

        // Trimming turns input made only of spaces, e.g. '   ', into '', which gets the
        // empty-content toast and sends no request.
        commentContent = etInputComment.getText().toString().trim();
        if (commentContent == null || "".equals(commentContent)) {
            CommonUtils.showToast(this, "评论内容不能为空");
        } else {
            // postComment has no network check of its own, so this is the only offline guard
            // before a comment is sent.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showToast(this,
                        getResources()
                                .getString(R.string.app_network_not_available_notice_title_name));
            } else {
                postComment();
            }
        }
    }

    /**
     * Posts the token and the two ids to the column detail endpoint; the reply goes to
     * CoachArticleResponseListener together with this activity.
     */
    public void loadCommentInfo(){
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else {
            // The token comes from the 'login_info_preferences' store; ids are turned into strings
            // by concatenation because the map is String to String.
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", UserPreferences.getInstance(CoachArticleCommentActivity.this, "login_info_preferences").getTokenId());
            params.put("columnId", "" + columnId);
            params.put("authId", "" + authId);

            JSONObject jsonObject = new JSONObject(params);
            JsonObjectRequest jsArrayRequest = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.detailUserColumnUrl(), jsonObject,
                    new CoachArticleResponseListener(this), new CoachArticleErrorListener(this));
            requestQueue.add(jsArrayRequest);
            requestQueue.start();
        }
    }

    /**
     * isRefresh and isLoadMore only decide here whether the wheel appears; both are passed on to
     * the response listener along with this activity.
     */
    public void loadCommentList(boolean isRefresh, boolean isLoadMore) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showToast(CoachArticleCommentActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
            // When offline, any running pull-to-refresh spinner and the wheel are cleared so the
            // screen does not stay in a loading state.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (progressWheel.getVisibility() == View.VISIBLE){
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            if (!isRefresh && !isLoadMore){
                progressWheel.setVisibility(View.VISIBLE);
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("columnId", "" + columnId);
            params.put("authId", "" + authId);
            params.put("token", UserPreferences.getInstance(CoachArticleCommentActivity.this, "login_info_preferences").getTokenId());
            params.put("page", "" + pageNumber);
            params.put("pageSize", "20");

            JSONObject jsonObject = new JSONObject(params);
            JsonObjectRequest jsArrayRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.findColumnCommentListUrl(), jsonObject, new CoachArticleCommentResponseListener(this,isRefresh,isLoadMore), new CommentListErrorListener(this));

            requestQueue.add(jsArrayRequest);
            requestQueue.start();
        }
    }

    /**
     * 请求评论
     */
    private void postComment() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", UserPreferences.getInstance(CoachArticleCommentActivity.this, "login_info_preferences").getTokenId());

        // Comparing the decimal string catches a boxed 0L. For example, toUserId=0 gives '0' and
        // takes this top-level branch just like null, while toUserId=57 gives '57' and sends a
        // reply.
        if (toUserId == null || "0".equals(("" + toUserId))){
            params.put("columnId", "" + columnId);
            params.put("authId", "" + authId);
        }else{
            LogUtil.e("toUserId:--->", toUserId + "");
            params.put("toUserId", "" + toUserId);
            // Reply ids come from the last reply event, not from the intent, so a reply can target
            // a column and author other than the current ones.
            params.put("columnId", "" + replyColumnId);
            params.put("authId", "" + replyAuthId);
        }

        params.put("content", commentContent);

        JSONObject jsonObject = new JSONObject(params);

        JsonObjectRequest jsArrayRequest = new JsonObjectRequest(Request.Method.POST,
                ApiEndpoints.saveColumnCommentUrl(), jsonObject,
                new CommentPostResponseListener(this),new CommentPostErrorListener(this));

        requestQueue.add(jsArrayRequest);
        requestQueue.start();
    }

    /**
     * Adds the new page after the existing items and merges its users into relativeUserMap, where
     * an id already present is overwritten by the newer entry. When no list arrived, the data
     * stays unchanged and the adapter is still redrawn.
     */
    final void appendComments(){
        // 获取所有评论信息
        if (null!=commentList&&null != commentList.getList()){
            // 内容
            if (commentItems != null) {
                commentItems.addAll(commentList.getList());
            }
            // 关联用户实体类
            if (relativeUserMap != null) {
                relativeUserMap.putAll(commentResult.getUserMap());
            }
            adapter.setUserMap(relativeUserMap);
        }
        // 更新View
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: both collections are cleared and refilled from the latest
     * page, and the coach info is pushed to the adapter, which appendComments does not do. With a
     * null list only the redraw happens.
     */
    final void refreshComments(){
        // 获取所有评论信息
        if (null!=commentList&&null != commentList.getList()){
            // 内容
            if (commentItems != null) {
                commentItems.clear();
                commentItems.addAll(commentList.getList());
            }
            // 关联用户实体类
            if (relativeUserMap != null) {
                relativeUserMap.clear();
                relativeUserMap.putAll(commentResult.getUserMap());
            }
            adapter.setCoachInfo(relativeCoach);
            adapter.setUserMap(relativeUserMap);
        }
        // 更新View
        adapter.notifyDataSetChanged();
    }

    /**
     * EventBus calls this on the posting thread for every MessageEvent, alongside
     * onEventMainThread for the same event; each acts only on the messages it matches and ignores
     * the rest.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(MessageEvent messageEvent) {
        if ("coach_article_comment_reply_action_state".equals(messageEvent.message)) {
            // 回复评论 Click点击
            MobclickAgent.onEvent(this, "coach_detail_comment_item_reply_click");
            // The event's generic fields are mapped as follows: outerPosition becomes
            // replyColumnId, innerPosition becomes replyAuthId, state becomes toUserId, and
            // content is the text shown after '@' in the hint.
            replyColumnId = messageEvent.outerPosition;
            replyAuthId = messageEvent.innerPosition;
            toUserId = messageEvent.state;
            replyContent = messageEvent.content;

            etInputComment.setHint("@" + replyContent);
            showInputMethod();
        } else if ("close_self_by_token_overdue".equals(messageEvent.message)) {
            finish();
        }
    }

    /**
     * 输入评论控件获取焦点，显示软键盘
     */
    public void showInputMethod() {
        // The focus flags are set before requestFocus so the box can take focus even if it was
        // left unfocusable, and the keyboard is then shown for it.
        etInputComment.setFocusable(true);
        etInputComment.setFocusableInTouchMode(true);
        etInputComment.requestFocus();
        inputMethodManager.showSoftInput(etInputComment, 0);
        // While replyContent is null, the second test is also true, so the hint becomes '@' plus
        // the coach name only when no reply text has been recorded yet and relativeCoach is
        // loaded. Once replyContent holds any text, including '', the hint set by onEvent stays.
        if (replyContent == null && !"".equals(replyContent)) {
            if (relativeCoach != null) {
                etInputComment.setHint("@" + relativeCoach.getAuthName());
            }
        }

    }

    /**
     * 初始化评论输入框
     */
    public void clearCommentInput() {
        // Restores the state for a top-level comment: the text is emptied, the default hint
        // returns, and toUserId is cleared so postComment takes the article branch. replyContent
        // and the reply ids keep their values.
        etInputComment.getText().clear();
        etInputComment.setHint(getResources().getString(R.string.activity_comment_add_comment_input_hint_text));

        toUserId = null;
        inputMethodManager.hideSoftInputFromWindow(etInputComment
                .getWindowToken(), 0);
    }

    /**
     * The listener, built with this activity, runs on every global layout pass of the root
     * container's view tree.
     */
    private void setupKeyboardListener(){
        rlRootContainer.getViewTreeObserver().addOnGlobalLayoutListener
                (new CoachArticleKeyboardListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the listener registered in onEventMainThread, so share results stop reaching
        // this activity once it is destroyed.
        shareController.getConfig().unregisterListener(shareListener);
    }

    /** Share Click点击 */
    public void shareArticle(int position) {
        // The position is only stored; the URL always uses coachArticleBean's column. With
        // columnId 42 the URL is shareColumnUrl() followed by '?columnId=42'.
        shareIndex = position;
        StringBuffer columnShareUrl = new StringBuffer().append(ApiEndpoints.shareColumnUrl()).append(
                "?").append("columnId=").append(coachArticleBean.getColumnId());
        shareUrl = columnShareUrl.toString();
        // A bundled default icon is decoded on each call and later used as the image for all four
        // share platforms.
        shareBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.layout_float_share_background_default_icon);
        loadShareUrl();
    }

    public void loadShareUrl(){
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showToast(this,
                    getResources().getString(
                            R.string.app_network_not_available_notice_title_name));
        }else{
            // Fetches the share page itself as text with a GET request; CoachArticleTitleListener
            // receives the body along with this activity.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, shareUrl,new CoachArticleTitleListener(this),new ShareUrlErrorListener(this));

            requestQueue.add(stringRequest);
            requestQueue.start();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("coach_article_comment_info_list_parse_html_complete"
                .equals(messageEvent.message)) {
            // QQ and Tencent are taken off the panel, and the remaining platforms are ordered
            // WeChat Moments, WeChat, QZone, Sina.
            shareController.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.TENCENT);
            shareController.getConfig().closeToast();
            // 分享平台顺序
            shareController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
            // 微信朋友圈Share初始化
            CircleShareContent circleShareContent = new CircleShareContent();
            circleShareContent.setShareContent(shareTitle);
            circleShareContent.setTitle(shareTitle);
            circleShareContent.setShareImage(new UMImage(CoachArticleCommentActivity.this, shareBitmap));
            circleShareContent.setTargetUrl(shareUrl);
            shareController.setShareMedia(circleShareContent);

            // 微信Share初始化
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(shareTitle);
            weixinContent.setShareImage(new UMImage(CoachArticleCommentActivity.this, shareBitmap));
            weixinContent.setTargetUrl(shareUrl);
            shareController.setShareMedia(weixinContent);

            // QQ空间Share初始化
            QZoneShareContent qzone = new QZoneShareContent();
            qzone.setTitle(shareTitle);
            qzone.setShareContent(shareTitle);
            qzone.setShareImage(new UMImage(CoachArticleCommentActivity.this, shareBitmap));
            qzone.setTargetUrl(shareUrl);
            shareController.setShareMedia(qzone);

            // Sina
            SinaShareContent sinaShareContent = new SinaShareContent();
            // The Sina content gets no target URL or title, so the URL is appended to its text
            // instead.
            sinaShareContent.setShareContent(shareTitle + "详情点我 -> " + shareUrl);

            UMImage imgSina = new UMImage(CoachArticleCommentActivity.this, shareBitmap);
            sinaShareContent.setShareImage(imgSina);
            shareController.setShareMedia(sinaShareContent);
            // A new SinaSsoHandler is set each time the panel is built; the panel is then opened
            // and shareListener registered, once per parse-complete event.
            shareController.getConfig().setSsoHandler(new SinaSsoHandler());

            // 打开分享面板
            shareController.openShare(CoachArticleCommentActivity.this, false);
            // 注册分享回调
            shareController.getConfig().registerListener(shareListener);
        }
    }

    /**
     * 获取Share信息
     */
    final void fetchArticleInfo() {
        // Unlike the other requests, this one sends no token, only the article's column and author
        // ids; ShareResponseListener receives the reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("columnId", ""+coachArticleBean.getColumnId());
        params.put("authId", ""+coachArticleBean.getAuthId());

        JSONObject jsonObject = new JSONObject(params);

        JsonObjectRequest jsArrayRequest = new JsonObjectRequest(Request.Method.POST,
                ApiEndpoints.shareUserColumnUrl(), jsonObject,
                new ShareResponseListener(this),new ShareCountErrorListener(this));

        requestQueue.add(jsArrayRequest);
        requestQueue.start();
    }

    /**
     * 更新Share Count
     * @param shareCount
     */
    void updateShareCount(String shareCount){
        // Integer.parseInt throws NumberFormatException for null or for non-numeric text such as
        // '' or '12a'; on success the count is stored on the bean and the adapter is redrawn.
        coachArticleBean.setShareNum(Integer.parseInt(shareCount));
        adapter.setArticle(coachArticleBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 点赞
     * @param position
     */
    public void praiseComment(int position){
        // Praise targets the article in coachArticleBean, not the comment at position, and sends
        // the article's own userId.
        if (!NetworkUtils.isNetworkAvailable(CoachArticleCommentActivity.this)) {
            CommonUtils.showToast(CoachArticleCommentActivity.this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        }else{
            Map<String, String> params = new HashMap<String, String>();
            params.put("token", UserPreferences.getInstance(CoachArticleCommentActivity.this, "login_info_preferences").getTokenId());
            params.put("columnId", ""+coachArticleBean.getColumnId());
            params.put("authId", ""+coachArticleBean.getAuthId());
            params.put("userId", "" + coachArticleBean.getUserId());

            // praiseType is 1 when the article is already praised and 0 otherwise; the same value
            // goes into the request and to PraiseResponseListener together with this activity.
            int praiseType = 0;
            if(coachArticleBean.isPraise()){
                praiseType = 1;
                params.put("praiseType", "" + 1);
            }else{
                params.put("praiseType", "" + 0);
            }

            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsArrayRequest = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.praiseUrl(), jsonObject,
                    new PraiseResponseListener(this,praiseType),
                    new CommentLikeErrorListener(this));

            requestQueue.add(jsArrayRequest);
            requestQueue.start();
        }
    }

    @Override
    public void onPraise(int position) {
        // isFastDoubleClick filters out repeat taps; only an accepted tap is counted in Umeng, and
        // it is counted even if the network check then fails.
        if (!CommonUtils.isFastDoubleClick()) {
            // 点赞 Click点击
            MobclickAgent.onEvent(CoachArticleCommentActivity.this, "coach_detail_comment_praise_click");
            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showToast(this,getResources().getString(R.string.app_network_not_available_notice_title_name));
            } else {
                praiseComment(position);
            }
        }
    }

    @Override
    public void onShare(int position) {
        // Same guard and order as onPraise, ending in shareArticle, which builds the share URL
        // from coachArticleBean.
        if (!CommonUtils.isFastDoubleClick()) {
            // 分享 Click点击
            MobclickAgent.onEvent(CoachArticleCommentActivity.this, "coach_detail_comment_share_click");
            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showToast(this,getResources().getString(R.string.app_network_not_available_notice_title_name));
            } else {
                shareArticle(position);
            }
        }
    }

    @Override
    public void onComment(int position) {
        // Opens the keyboard for a comment but, unlike a reply event, leaves toUserId as it is.
        if (!CommonUtils.isFastDoubleClick()) {
            // 发表评论 Click点击
            MobclickAgent.onEvent(CoachArticleCommentActivity.this, "coach_detail_comment_comment_click");
            if (!NetworkUtils.isNetworkAvailable(this)) {
                CommonUtils.showToast(this,getResources().getString(R.string.app_network_not_available_notice_title_name));
            } else {
                showInputMethod();
            }
        }
    }
}
