/*
 * Fills CoachArticleViewHolder, the header for a text article, from its layout. inject resolves
 * ten views in order: first the description text, then a container, an icon and a count text for
 * each of praise, share and edit, storing every one in the matching holder field. reset nulls
 * those ten fields. The adapter binds the header without null checks on these fields, which the
 * required lookups make possible.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.fenverex.apps.dongmai.R;

/**
 * T is bounded by CoachArticleViewHolder, so the field assignments type-check against that holder
 * and any subclass of it.
 */
public class CoachArticleCommentAdapter$CoachArticleViewHolder$$ViewInjector<T extends CoachArticleCommentAdapter.CoachArticleViewHolder> implements Injector<T> {
  /**
   * source is whatever the Finder searches. Each findRequiredView call fails with the quoted field
   * description if the id is absent. castView fails if the view is not of the field's declared
   * type, such as LinearLayout for the three containers.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_tv_coach_desc, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.layout_coach_detail_list_article_item_tv_coach_desc, "field 'tvArticleContent'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_ll_praise_container, "field 'llArticlePraiseContainer'");
    target.llArticlePraiseContainer = finder.castView(view, R.id.layout_coach_detail_list_article_item_ll_praise_container, "field 'llArticlePraiseContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_iv_praise, "field 'ivArticlePraise'");
    target.ivArticlePraise = finder.castView(view, R.id.layout_coach_detail_list_article_item_iv_praise, "field 'ivArticlePraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_tv_praise_value, "field 'tvArticlePraise'");
    target.tvArticlePraise = finder.castView(view, R.id.layout_coach_detail_list_article_item_tv_praise_value, "field 'tvArticlePraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_ll_share_container, "field 'llArticleShareContainer'");
    target.llArticleShareContainer = finder.castView(view, R.id.layout_coach_detail_list_article_item_ll_share_container, "field 'llArticleShareContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_iv_share, "field 'ivArticleShare'");
    target.ivArticleShare = finder.castView(view, R.id.layout_coach_detail_list_article_item_iv_share, "field 'ivArticleShare'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_tv_share, "field 'tvArticleShare'");
    target.tvArticleShare = finder.castView(view, R.id.layout_coach_detail_list_article_item_tv_share, "field 'tvArticleShare'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_ll_edit_container, "field 'llArticleEditContainer'");
    target.llArticleEditContainer = finder.castView(view, R.id.layout_coach_detail_list_article_item_ll_edit_container, "field 'llArticleEditContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_iv_edit, "field 'ivArticleEdit'");
    target.ivArticleEdit = finder.castView(view, R.id.layout_coach_detail_list_article_item_iv_edit, "field 'ivArticleEdit'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_tv_edit, "field 'tvArticleEdit'");
    target.tvArticleEdit = finder.castView(view, R.id.layout_coach_detail_list_article_item_tv_edit, "field 'tvArticleEdit'");
  }

  /**
   * Clears all ten fields so a detached holder keeps no view references; it only writes nulls and
   * does not touch the views themselves.
   */
  @Override public void reset(T target) {
    target.tvArticleContent = null;
    target.llArticlePraiseContainer = null;
    target.ivArticlePraise = null;
    target.tvArticlePraise = null;
    target.llArticleShareContainer = null;
    target.ivArticleShare = null;
    target.tvArticleShare = null;
    target.llArticleEditContainer = null;
    target.ivArticleEdit = null;
    target.tvArticleEdit = null;
  }
}
