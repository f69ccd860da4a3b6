/*
 * Connects a comment row's layout to CoachArticleCommentViewHolder: inject finds six views by
 * resource id in the source, casts each to its field's type and stores it on the holder, and reset
 * sets the same six fields back to null. The holder's constructor reaches this class through
 * ButterKnife.inject.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.fenverex.apps.dongmai.R;

public class CoachArticleCommentAdapter$CoachArticleCommentViewHolder$$ViewInjector<T extends CoachArticleCommentAdapter.CoachArticleCommentViewHolder> implements Injector<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids fails here with an error naming
   * the field from the quoted description, instead of leaving a null field behind.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_coach_article_comment_list_view_item_container, "field 'rlArticleCommentContainer'");
    target.rlArticleCommentContainer = finder.castView(view, R.id.activity_coach_article_comment_list_view_item_container, "field 'rlArticleCommentContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_article_comment_iv_avatar_image, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, R.id.layout_coach_article_comment_iv_avatar_image, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, R.id.layout_coach_article_comment_tv_user_name, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.layout_coach_article_comment_tv_user_name, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.layout_coach_article_comment_tv_publish_time_value, "field 'tvPublishTimeValue'");
    target.tvPublishTimeValue = finder.castView(view, R.id.layout_coach_article_comment_tv_publish_time_value, "field 'tvPublishTimeValue'");
    view = finder.findRequiredView(source, R.id.layout_coach_article_comment_tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.layout_coach_article_comment_tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.layout_coach_article_comment_tv_reply_content, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.layout_coach_article_comment_tv_reply_content, "field 'tvReplyContent'");
  }

  /**
   * Drops the holder's references to the row's views; the fields are cleared in the same order
   * they were bound, though none depends on another.
   */
  @Override public void reset(T target) {
    target.rlArticleCommentContainer = null;
    target.simpleDraweeView = null;
    target.tvUsername = null;
    target.tvPublishTimeValue = null;
    target.tvCommentContent = null;
    target.tvReplyContent = null;
  }
}
