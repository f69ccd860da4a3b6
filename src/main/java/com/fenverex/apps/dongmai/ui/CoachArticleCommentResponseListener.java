/*
 * Parses a comment-list reply with Jackson, copies the comment list, author and page number onto
 * CoachArticleCommentActivity, then appends or replaces the shown comments. The refresh and
 * loadMore flags fixed at construction pick which loading indicator to stop and whether to append,
 * and every failure path stops that indicator.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CoachArticleCommentResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class CoachArticleCommentResponseListener implements Response.Listener<JSONObject> {
	
	final CoachArticleCommentActivity activity;
	final boolean loadMore;
	final boolean refresh;
	 
	CoachArticleCommentResponseListener(CoachArticleCommentActivity activity,boolean refresh,boolean loadMore) {
		this.activity = activity;
		this.refresh = refresh;
		this.loadMore = loadMore;
	}

	@Override
	public void onResponse(JSONObject json) {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
				false);
		try {
			LogUtil.e("CoachCenterActivity--->",
					json.toString());
			ResultBean<CoachArticleCommentResultBean> result = mapper.readValue(
					json.toString(), new CoachArticleCommentResultType(this));
			// Only a load with neither flag set hides the progress wheel here, because refresh and
			// load-more have their own indicators, which are stopped below.
			if(refresh==false&&loadMore==false)activity.progressWheel.setVisibility(View.GONE);
			if (result != null && result.isSuccess()) {
				activity.commentResult = result.getResult();
				if (activity.commentResult != null) {
					activity.commentList = activity.commentResult.getListModel();
					activity.relativeCoach = activity.commentResult.getUserAuthModel();
					// pageNumber takes the page the server returned, so LoadMoreListener compares
					// against the server's value rather than its own increment.
					activity.pageNumber = activity.commentList.getPage();
				}
				// Only refresh=false with loadMore=true appends; every other flag pair, including
				// both true, replaces the list through refreshComments.
				if(refresh==false&&loadMore==true){
					activity.coachArticleCommentListView.finishLoading();
					activity.appendComments();
				} else {
					if(activity.swipeRefreshLayout.isRefreshing()){
						activity.swipeRefreshLayout.setRefreshing(false);
					}
					activity.refreshComments();
				}
			} else {
				if(refresh==false&&loadMore==true)activity.coachArticleCommentListView.finishLoading();
				if(activity.swipeRefreshLayout.isRefreshing()){
					activity.swipeRefreshLayout.setRefreshing(false);
				}
				// Code 101001106 alone opens login and posts a close event; any other failure
				// shows the server message, and a null result shows nothing.
				if (result != null && result.getCode() == 101001106) {
					CommonUtils.startLoginActivity(activity);
					EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
				} else if (result != null) {
					CommonUtils.showToast(activity, result.getMessage());
				}
			}
		} catch (IOException e) {
			// A parse failure hides the wheel and the spinner whatever the mode, so no indicator
			// stays on.
			if(activity.swipeRefreshLayout.isRefreshing()){
				activity.swipeRefreshLayout.setRefreshing(false);
			}
			activity.progressWheel.setVisibility(View.GONE);
			if(refresh==false&&loadMore==true)activity.coachArticleCommentListView.finishLoading();
			e.printStackTrace();
		}
	}
}
