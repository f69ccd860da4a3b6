/*
 * Shows and posts comments for one plan, whose id arrives as the "planId" extra. onCreate injects
 * views, registers with EventBus and wires the list: initViews fetches the first page, and
 * swipe-to-refresh and load-more listeners are installed alongside. appendComments and
 * refreshComments merge the comments held in commentBean into commentItems and userInfoMap, which
 * the adapter reads. Sending posts the trimmed input, plus toUserId when a reply target was picked
 * through an EventBus message. Leaving posts the loaded comment count back over EventBus.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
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
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.adapter.CommentAdapter;
import com.fenverex.apps.dongmai.model.CommentBean;
import com.fenverex.apps.dongmai.model.CommentListItemBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.UserSimpleInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CommentActivity extends BaseActivity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopbarTitleName;

    @InjectView(R.id.layout_comment_et_input_content)
    EditText etInputComment;

    @InjectView(R.id.activity_comment_rl_root_container)
    RelativeLayout rlRootLayout;

    @InjectView(R.id.activity_comment_list_view_container)
    LoadMoreListView lvCommentList;

    @InjectView(R.id.activity_comment_swipe_refresh_layout)
    SwipeRefreshLayout commentSwipeRefreshLayout;

    @InjectView(R.id.activity_comment_view_progress_wheel)
    ProgressWheel mProgressWheel;

    @InjectView(R.id.layout_comment_tv_send_comment_content)
    ImageView ivSend;

    private RequestQueue requestQueue;

    private InputMethodManager inputMethodManager;

    /**
     * Holds the latest list response; appendComments and refreshComments read it without a null
     * check, so it must be set before either runs.
     */
    CommentBean commentBean;

    private int planId;

    private String commentContent;

    private ArrayList<CommentListItemBean> commentItems = new ArrayList<>();

    /**
     * Maps user ids to commenter profile data; handed to the adapter after every merge and cleared
     * only on refresh.
     */
    private HashMap<Long, UserSimpleInfoBean> userInfoMap = new HashMap<>();

    private CommentAdapter commentAdapter;

    private int sendFlag;

    String replyName;

    /**
     * Id of the user being replied to, set from a reply event; while non-null every comment sent
     * carries it, until resetInput clears it.
     */
    Long toUserId;

    /**
     * Sent as the page number of every list request; starts at 1 and nothing in this class changes
     * it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Views must be injected before initViews, which reads etInputComment, lvCommentList and
        // the other injected fields.
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so onEvent receives messages for the
        // whole life of the activity.
        EventBus.getDefault().register(this);  //register
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommentActivity");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentActivity");
        MobclickAgent.onPause(this);
    }

    private void initViews(){

        // planId stays 0 when the activity starts without extras or without a "planId" key, and
        // that 0 is then sent with every request.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            planId = bundle.getInt("planId");
        }

        requestQueue = FApplication.requestQueue;

        inputMethodManager = (InputMethodManager) etInputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        commentAdapter = new CommentAdapter(this,commentItems);

        lvCommentList.setAdapter(commentAdapter);

        // setup load more comments
        setupLoadMore();

        // The first load passes both flags false, the only case that shows the full-screen
        // progress wheel.
        loadComments(false,false);

        setupRefresh();

        setupKeyboardListener();

        etInputComment.addTextChangedListener(new CommentTextWatcher(this));

    }

    private void setupLoadMore(){
        lvCommentList.setOnLoadMoreListener(new CommentLoadMoreListener(this));
    }

    private void setupRefresh(){
        commentSwipeRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this));
    }


    final void loadComments(final boolean isRefresh, final boolean isLoadMore){

        // Offline, no request is sent, and whichever loading indicator is visible is turned off so
        // no spinner stays up.
        if (!NetworkUtils.isNetworkAvailable(this)){
            CommonUtils.showShortToast(this,getResources().getString(R.string.app_network_not_available_notice_title_name));
            if(commentSwipeRefreshLayout.isRefreshing()){
                commentSwipeRefreshLayout.setRefreshing(false);
            }
            if(mProgressWheel.getVisibility() == View.VISIBLE){
                mProgressWheel.setVisibility(View.GONE);
            }

        } else {

            // Refresh and load-more have their own indicators, so the progress wheel is only for
            // the plain initial load.
            if(!isRefresh && !isLoadMore){
                mProgressWheel.setVisibility(View.VISIBLE);
            }

            HashMap<String,String> params = new HashMap<>();

            // Every value goes in as a string, so for planId 42 on page 1 the body is
            // {"planId":"42","page":"1","pageSize":"20"}.
            params.put("planId","" + planId);
            params.put("page","" + page);
            params.put("pageSize","20");

            JSONObject jsonObject = new JSONObject(params);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    ApiEndpoints.planCommentListUrl(),
                    jsonObject,
                    new CommentListListener(this,isRefresh,isLoadMore),
                    new CommentErrorListener(this));

            requestQueue.add(jsonObjectRequest);
            requestQueue.start();

        }
    }

    final void appendComments(){

        // append list data
        if(commentItems != null){
            // Adds the new page after the existing items, e.g. 20 loaded plus a page of 20 gives
            // 40. The list is changed in place, so the object passed to the adapter in initViews
            // is the one updated.
            commentItems.addAll(commentBean.getListModel().getList());
        }

        tvTopbarTitleName.setText("评论");

        // append map data
        if(userInfoMap != null){
            userInfoMap.putAll(commentBean.getUserSimpleInfoModelMap());
        }

        commentAdapter.setUserInfoMap(userInfoMap);
        commentAdapter.notifyDataSetChanged();

    }

    final void refreshComments(){

        // refresh list data
        if(commentItems != null) {
            // Clearing before adding replaces everything with the fresh result instead of stacking
            // copies of items already shown.
            commentItems.clear();
            commentItems.addAll(commentBean.getListModel().getList());
        }

        tvTopbarTitleName.setText("评论");

        // refresh map data
        if(userInfoMap != null){
            userInfoMap.clear();
            userInfoMap.putAll(commentBean.getUserSimpleInfoModelMap());
        }

        commentAdapter.setUserInfoMap(userInfoMap);
        commentAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        // Reports how many comments are loaded right now, e.g. 40 after two pages, under the
        // "refresh_comment_count" message.
        EventBus.getDefault().post(new MessageEvent("refresh_comment_count", new Long(commentItems.size())));
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            // The hardware back key posts the same count as back(), before super handles the key.
            EventBus.getDefault().post(new MessageEvent("refresh_comment_count", new Long(commentItems.size())));
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.layout_comment_et_input_content)
    public void clickCommentInput(){
        showInputKeyboard();
    }

    @OnClick(R.id.layout_comment_tv_send_comment_content)
    public void sendComment(){

        MobclickAgent.onEvent(this, "comment_send_click");

        commentContent = etInputComment.getText().toString().trim();

        // The input is trimmed first, so whitespace-only text counts as empty and is not sent.
        if("".equals(commentContent)){
            CommonUtils.showShortToast(this,"评论内容不能为空");
        } else{

            if ( !NetworkUtils.isNetworkAvailable(CommentActivity.this) ){
                CommonUtils.showShortToast(this,this.getResources().getString(R.string.app_network_not_available_notice_title_name));
            } else{
                sendCommentRequest();  //send comment
            }

        }
    }

    public void onEvent(MessageEvent event) {

        if("comment_reply_action_state".equals(event.message)){

            // event.state carries the user id and event.content the display name; the hint becomes
            // "@" plus that name to show who the reply goes to.
            toUserId = event.state;
            replyName = event.content;

            // show reply user name
            etInputComment.setHint("@" + replyName);

            showInputKeyboard();

        } else if("close_self_by_token_overdue".equals(event.message)) {
            finish();
        }

        else if("comment_enter_user_info_detail_state".equals(event.message)){

            MobclickAgent.onEvent(this,"comment_user_avatar_click");

            // Here event.state is the id of the commenter whose avatar was tapped, passed on as
            // the "userId" extra.
            long userId = event.state;

            LogUtil.e("userId-->",""+userId);

            Intent intent = new Intent(this,OtherPeopleInfoActivity.class);

            intent.putExtra("userId",userId);

            startActivity(intent);

        }

    }

    private void sendCommentRequest(){

        HashMap<String,String> params = new HashMap<>();

        // The token is read from the "login_info_preferences" store and sent with the comment.
        UserPreferences userPreferences = UserPreferences.getInstance(this, "login_info_preferences");
        String tokenId = userPreferences.getTokenId();

        params.put("token",tokenId);

        // The key is added only when a reply target is set, so a plain comment omits toUserId
        // rather than sending an empty value.
        if(toUserId != null){
            LogUtil.e("toUserId:--->",""+toUserId);
            params.put("toUserId",""+toUserId);
        }

        params.put("planId",""+planId);
        // commentContent is the trimmed text saved by sendComment, the only caller, which has
        // already rejected empty input.
        params.put("content",commentContent);

        JSONObject jsonObject = new JSONObject(params);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                ApiEndpoints.planCommentUrl(),
                jsonObject,
                new CommentSubmitListener(this),
                new CommentSubmitErrorListener(this));

        requestQueue.add(jsonObjectRequest);
        requestQueue.start();

    }

    private void setupKeyboardListener(){

        rlRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CommentKeyboardLayoutListener(this));

    }

    public void showInputKeyboard(){

        // Focus is requested first because showSoftInput only opens the keyboard for the view that
        // currently has focus.
        etInputComment.setFocusable(true);
        etInputComment.setFocusableInTouchMode(true);
        etInputComment.requestFocus();

        inputMethodManager.showSoftInput(etInputComment, 0);

    }

    /**
     * Clears the text, restores the default hint and drops the reply target, so the next comment
     * is a plain one unless another reply event arrives.
     */
    public void resetInput(){

        // reset empty
        etInputComment.getText().clear();

        // reset hint text
        etInputComment.setHint(CommentActivity.this.getResources().getString(R.string.activity_comment_add_comment_input_hint_text));

        // reset toUserId
        toUserId = null;

        inputMethodManager.hideSoftInputFromWindow(etInputComment.getWindowToken(), 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);  // unregister
    }
}
