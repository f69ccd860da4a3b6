/*
 * Binds the ten views of an article row to the fields of CoachArticleAdapter.ArticleViewHolder and
 * clears them again. The holder's constructor calls ButterKnife.inject, which reaches inject here:
 * each id is looked up in source, passed through the finder's castView and stored in the matching
 * field. reset sets the same ten fields back to null, so the two methods must list the same fields
 * or reset would leave views behind.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

/**
 * Sits in the holder's package so it can write the holder's package-private fields directly; the
 * bound on T also accepts subclasses of ArticleViewHolder.
 */
public class CoachArticleAdapter$ArticleViewHolder$$ViewInjector<T extends CoachArticleAdapter.ArticleViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView rejects an id missing from source, and the quoted field name is what its
    // error reports; the local view only carries each result on to castView.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_tv_coach_desc, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.layout_coach_detail_list_article_item_tv_coach_desc, "field 'tvArticleContent'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_ll_praise_container, "field 'llArticlePraiseContainer'");
    target.llArticlePraiseContainer = finder.castView(view, R.id.layout_coach_detail_list_article_item_ll_praise_container, "field 'llArticlePraiseContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_article_item_iv_praise, "field 'ivArticlePraise'");
    target.ivArticlePraise = finder.castView(view, R.id.layout_coach_detail_list_article_item_iv_praise, "field 'ivArticlePraise'");
    // The praise, share and edit groups each bind a container, an icon and a count; getView sets
    // click listeners on the containers and text on the counts.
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
   * Drops every reference set by inject, leaving the views themselves unchanged.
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
