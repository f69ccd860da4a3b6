/*
 * Fills CoachVideoViewHolder, the header for a video article, from its layout. inject resolves
 * eleven required views and stores each in its holder field: the description text, the preview
 * image, and the praise, share and edit groups of container, icon and count text. The adapter
 * loads a URL into the preview image and attaches a play listener to it. reset nulls the same
 * eleven fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.fenverex.apps.dongmai.R;

/**
 * T is bounded by CoachVideoViewHolder, so each assignment targets that holder's package-visible
 * fields from within the same package.
 */
public class CoachArticleCommentAdapter$CoachVideoViewHolder$$ViewInjector<T extends CoachArticleCommentAdapter.CoachVideoViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks a view up by id, failing with the quoted field description if it is
    // absent, then casts it to the field's type before storing it.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_tv_coach_desc, "field 'tvVideoDesc'");
    target.tvVideoDesc = finder.castView(view, R.id.layout_coach_detail_list_video_item_tv_coach_desc, "field 'tvVideoDesc'");
    // The preview is cast to the holder's SimpleDraweeView field, so the view under the
    // ..._coach_video id must be that class or castView fails.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_coach_video, "field 'videoImageContainer'");
    target.videoImageContainer = finder.castView(view, R.id.layout_coach_detail_list_video_item_coach_video, "field 'videoImageContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_ll_praise_container, "field 'llVideoPraiseContainer'");
    target.llVideoPraiseContainer = finder.castView(view, R.id.layout_coach_detail_list_video_item_ll_praise_container, "field 'llVideoPraiseContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_iv_praise, "field 'ivVideoPraise'");
    target.ivVideoPraise = finder.castView(view, R.id.layout_coach_detail_list_video_item_iv_praise, "field 'ivVideoPraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_tv_praise_value, "field 'tvVideoPraise'");
    target.tvVideoPraise = finder.castView(view, R.id.layout_coach_detail_list_video_item_tv_praise_value, "field 'tvVideoPraise'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_ll_share_container, "field 'llVideoShareContainer'");
    target.llVideoShareContainer = finder.castView(view, R.id.layout_coach_detail_list_video_item_ll_share_container, "field 'llVideoShareContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_iv_share, "field 'ivVideoShare'");
    target.ivVideoShare = finder.castView(view, R.id.layout_coach_detail_list_video_item_iv_share, "field 'ivVideoShare'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_tv_share, "field 'tvVideoShare'");
    target.tvVideoShare = finder.castView(view, R.id.layout_coach_detail_list_video_item_tv_share, "field 'tvVideoShare'");
    // llVideoEdit is the edit group's container and the click target the adapter uses for
    // comments; the icon and count text are bound after it.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_ll_edit_container, "field 'llVideoEdit'");
    target.llVideoEdit = finder.castView(view, R.id.layout_coach_detail_list_video_item_ll_edit_container, "field 'llVideoEdit'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_iv_edit, "field 'ivVideoEdit'");
    target.ivVideoEdit = finder.castView(view, R.id.layout_coach_detail_list_video_item_iv_edit, "field 'ivVideoEdit'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_video_item_tv_edit, "field 'tvVideoEdit'");
    target.tvVideoEdit = finder.castView(view, R.id.layout_coach_detail_list_video_item_tv_edit, "field 'tvVideoEdit'");
  }

  /**
   * Clears all eleven fields so the holder stops referencing the video header's views.
   */
  @Override public void reset(T target) {
    target.tvVideoDesc = null;
    target.videoImageContainer = null;
    target.llVideoPraiseContainer = null;
    target.ivVideoPraise = null;
    target.tvVideoPraise = null;
    target.llVideoShareContainer = null;
    target.ivVideoShare = null;
    target.tvVideoShare = null;
    target.llVideoEdit = null;
    target.ivVideoEdit = null;
    target.tvVideoEdit = null;
  }
}
