/*
 * Binds the comment screen's views onto a CommentActivity. Each view is looked up by id in source,
 * cast and stored in the target's field, and three views get click listeners built from this
 * injector and the target. reset undoes only the field assignments.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class CommentActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.CommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is missing
    // from source. A layout lacking any of these views therefore fails here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    target.tvTopbarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    view = finder.findRequiredView(source, 2131624521, "field 'etInputComment' and method 'clickCommentInput'");
    target.etInputComment = finder.castView(view, 2131624521, "field 'etInputComment'");
    // The view object just stored in etInputComment gets the listener, which receives both this
    // injector and the activity.
    view.setOnClickListener(
      new CommentActivityInputClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_comment_rl_root_container, "field 'rlRootLayout'");
    target.rlRootLayout = finder.castView(view, R.id.activity_comment_rl_root_container, "field 'rlRootLayout'");
    view = finder.findRequiredView(source, R.id.activity_comment_list_view_container, "field 'lvCommentList'");
    target.lvCommentList = finder.castView(view, R.id.activity_comment_list_view_container, "field 'lvCommentList'");
    view = finder.findRequiredView(source, R.id.activity_comment_swipe_refresh_layout, "field 'commentSwipeRefreshLayout'");
    target.commentSwipeRefreshLayout = finder.castView(view, R.id.activity_comment_swipe_refresh_layout, "field 'commentSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_comment_view_progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = finder.castView(view, R.id.activity_comment_view_progress_wheel, "field 'mProgressWheel'");
    // As with the input field, the lookup happens once and the same object both fills ivSend and
    // gets a listener.
    view = finder.findRequiredView(source, 2131624522, "field 'ivSend' and method 'sendComment'");
    target.ivSend = finder.castView(view, 2131624522, "field 'ivSend'");
    view.setOnClickListener(
      new CommentActivitySendClickListener(this, target)
    );
    // This view is never stored in a field, only given a listener, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131624098, "method 'back'");
    view.setOnClickListener(
      new CommentActivityBackClickListener(this, target)
    );
  }

  /**
   * Listeners set in inject stay attached to their views; only the seven field references are
   * dropped.
   */
  @Override public void reset(T target) {
    target.tvTopbarTitleName = null;
    target.etInputComment = null;
    target.rlRootLayout = null;
    target.lvCommentList = null;
    target.commentSwipeRefreshLayout = null;
    target.mProgressWheel = null;
    target.ivSend = null;
  }
}
