/*
 * Fills CoachImageViewHolder, the header for an image article, from its layout. inject resolves
 * twelve required views, storing each in the matching holder field. They include a RecyclerView
 * and a ViewPager, which the adapter later gives per-position adapters, plus the description text
 * and the praise, share and edit groups. reset nulls all twelve. Because every lookup is required,
 * the adapter's null checks on recyclerView and viewPager cannot find null after a successful
 * inject.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.fenverex.apps.dongmai.R;

/**
 * T is bounded by CoachImageViewHolder, so this injector also serves subclasses of that holder.
 */
public class CoachArticleCommentAdapter$CoachImageViewHolder$$ViewInjector<T extends CoachArticleCommentAdapter.CoachImageViewHolder> implements Injector<T> {
  /**
   * The three click containers are resolved before the content views; the order only decides which
   * missing id is reported first.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_praise_container, "field 'llImagePraiseContainer'");
    target.llImagePraiseContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_praise_container, "field 'llImagePraiseContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_share_container, "field 'llImageShareContainer'");
    target.llImageShareContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_share_container, "field 'llImageShareContainer'");
    // The field llImageCommentContainer is filled from the ..._ll_edit_container id, so renaming
    // the layout must keep that id rather than one named after the field.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_edit_container, "field 'llImageCommentContainer'");
    target.llImageCommentContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_edit_container, "field 'llImageCommentContainer'");
    // castView turns the found view into the field's type, RecyclerView here and ViewPager two
    // bindings later; a layout that uses another class for these ids fails at this point.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_recycler_view_container, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_recycler_view_container, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_tv_desc, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_tv_desc, "field 'tvArticleContent'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_iv_praise, "field 'ivImagePraise'");
    target.ivImagePraise = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_iv_praise, "field 'ivImagePraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_tv_praise_value, "field 'tvImagePraise'");
    target.tvImagePraise = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_tv_praise_value, "field 'tvImagePraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_iv_share, "field 'ivImageShare'");
    target.ivImageShare = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_iv_share, "field 'ivImageShare'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_tv_share, "field 'tvImageShare'");
    target.tvImageShare = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_tv_share, "field 'tvImageShare'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_iv_edit, "field 'ivImageEdit'");
    target.ivImageEdit = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_iv_edit, "field 'ivImageEdit'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_tv_edit, "field 'tvImageEdit'");
    target.tvImageEdit = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_tv_edit, "field 'tvImageEdit'");
  }

  /**
   * Nulls the same twelve fields that inject set, including the RecyclerView and ViewPager, so the
   * holder no longer keeps them alive.
   */
  @Override public void reset(T target) {
    target.llImagePraiseContainer = null;
    target.llImageShareContainer = null;
    target.llImageCommentContainer = null;
    target.recyclerView = null;
    target.tvArticleContent = null;
    target.viewPager = null;
    target.ivImagePraise = null;
    target.tvImagePraise = null;
    target.ivImageShare = null;
    target.tvImageShare = null;
    target.ivImageEdit = null;
    target.tvImageEdit = null;
  }
}
