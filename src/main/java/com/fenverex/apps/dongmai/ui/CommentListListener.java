/*
 * Handles the JSON reply to a comment page request for CommentActivity. The reply is parsed into
 * ResultBean<CommentBean>, and on success the bean and its list page are stored on the activity. A
 * load-more then appends the comments, and anything else replaces the list. On a server failure
 * the refresh spinner and any load-more footer are stopped and the server message is shown.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.CommentBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class CommentListListener implements Response.Listener<JSONObject>{

    final CommentActivity activity;
    final boolean isRefresh;
    final boolean isLoadMore;

    CommentListListener(CommentActivity activity, boolean isRefresh, boolean isLoadMore){
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onResponse(JSONObject response) {
        LogUtil.log("CommentActivity:---->json", response.toString());
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The wheel is hidden before parsing, so a first load clears it even when parsing fails.
        if(!isRefresh && !isLoadMore){
            activity.mProgressWheel.setVisibility(View.GONE);
        }

        try {
            ResultBean<CommentBean> commentResult = objectMapper.readValue(response.toString(),new CommentListTypeRef(this));

            if(commentResult.isSuccess()){
                activity.commentBean = commentResult.getResult();
                // getListModel() holds the paging, and page must match it for
                // CommentLoadMoreListener's check.
                activity.page = activity.commentBean.getListModel().getPage();

                // Example: false/true appends, while false/false and any refresh replace the list
                // through refreshComments.
                if(!isRefresh && isLoadMore){
                    activity.lvCommentList.finishLoading();
                    activity.appendComments();
                }else{
                    if(activity.commentSwipeRefreshLayout.isRefreshing()){
                        activity.commentSwipeRefreshLayout.setRefreshing(false);
                    }
                    activity.refreshComments();
                }
            }else{
                    // A failure leaves commentBean and page as they were.
                    if(activity.commentSwipeRefreshLayout.isRefreshing()){
                        activity.commentSwipeRefreshLayout.setRefreshing(false);
                    }
                    if(isLoadMore){
                        activity.lvCommentList.finishLoading();
                    }
                    CommonUtils.showShortToast(activity, commentResult.getMessage());
            }

        } catch (IOException e) {
            // Malformed JSON clears the spinner and the wheel.
            if(activity.commentSwipeRefreshLayout.isRefreshing()){
                activity.commentSwipeRefreshLayout.setRefreshing(false);
            }
            activity.mProgressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
