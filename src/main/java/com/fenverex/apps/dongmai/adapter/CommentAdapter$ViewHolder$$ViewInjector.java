/*
 * Binds the six views of one comment row into a CommentAdapter.ViewHolder and clears them again.
 * inject finds each view by id in the source, checks its type and stores it in the matching holder
 * field. reset sets all six fields back to null so the holder stops pointing at the row's views.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommentAdapter$ViewHolder$$ViewInjector<T extends CommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id. Every one of the six ids must therefore exist in the inflated comment row layout.
    view = finder.findRequiredView(source, R.id.layout_comment_iv_avatar_image, "field 'userAvatar'");
    // castView checks the view's type against the field and names the field in its error on a
    // mismatch; the plain cast on the next line then assigns it.
    finder.castView(view, R.id.layout_comment_iv_avatar_image, "field 'userAvatar'");
    target.userAvatar = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.layout_comment_tv_user_name, "field 'tvUserName'");
    finder.castView(view, R.id.layout_comment_tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_comment_list_view_item_container, "field 'rlListViewItemContainer'");
    finder.castView(view, R.id.layout_comment_list_view_item_container, "field 'rlListViewItemContainer'");
    target.rlListViewItemContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.layout_comment_tv_publish_time_value, "field 'tvPublishTime'");
    finder.castView(view, R.id.layout_comment_tv_publish_time_value, "field 'tvPublishTime'");
    target.tvPublishTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_comment_tv_comment_content, "field 'tvCommentContent'");
    finder.castView(view, R.id.layout_comment_tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_comment_tv_reply_content, "field 'tvReplyContent'");
    finder.castView(view, R.id.layout_comment_tv_reply_content, "field 'tvReplyContent'");
    target.tvReplyContent = (TextView) view;
  }

  /**
   * After reset every holder field is null, so any use of the holder before another inject call
   * sees null views.
   */
  @Override public void reset(T target) {
    target.userAvatar = null;
    target.tvUserName = null;
    target.rlListViewItemContainer = null;
    target.tvPublishTime = null;
    target.tvCommentContent = null;
    target.tvReplyContent = null;
  }
}
