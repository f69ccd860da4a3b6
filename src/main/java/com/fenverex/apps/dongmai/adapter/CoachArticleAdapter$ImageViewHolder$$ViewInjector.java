/*
 * Binds the twelve views of an image-atlas row to CoachArticleAdapter.ImageViewHolder: three
 * action containers with their icons and counts, the description text, a horizontal RecyclerView
 * of thumbnails and a ViewPager. inject resolves each id in source and stores the view in the
 * holder, and reset nulls every field it set. The holder's constructor runs inject through
 * ButterKnife.inject, so every field is filled before getView gives the RecyclerView and the
 * ViewPager their adapters.
 */
package com.fenverex.apps.dongmai.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

/**
 * As with the other row holders, the holder's package-private fields are written directly, which
 * is why this class shares the adapter's package.
 */
public class CoachArticleAdapter$ImageViewHolder$$ViewInjector<T extends CoachArticleAdapter.ImageViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_praise_container, "field 'llImagePraiseContainer'");
    target.llImagePraiseContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_praise_container, "field 'llImagePraiseContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_share_container, "field 'llImageShareContainer'");
    target.llImageShareContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_share_container, "field 'llImageShareContainer'");
    // The edit-container id fills llImageCommentContainer; getView hangs the comment click
    // listener on it.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_ll_edit_container, "field 'llImageCommentContainer'");
    target.llImageCommentContainer = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_ll_edit_container, "field 'llImageCommentContainer'");
    // Bound as a plain RecyclerView; its horizontal layout manager and divider are added later in
    // getView, once per view.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_recycler_view_container, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_recycler_view_container, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_tv_desc, "field 'tvArticleContent'");
    target.tvArticleContent = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_tv_desc, "field 'tvArticleContent'");
    // The pager shows the same atlas list as the RecyclerView above, through a separate adapter.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_image_item_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.layout_coach_detail_list_view_image_item_view_pager, "field 'viewPager'");
    // Icon and count pairs for praise, share and edit follow the three containers; getView swaps
    // the praise icon and writes the counts as text.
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
   * Nulls the twelve fields in the same order inject set them.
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
