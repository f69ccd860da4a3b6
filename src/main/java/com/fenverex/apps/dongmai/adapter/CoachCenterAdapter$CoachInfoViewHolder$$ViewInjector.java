/*
 * Fills a CoachInfoViewHolder with the six views of a coach row. inject looks each view up by id
 * in the source, casts it to the type of its holder field and assigns it, and reset sets the same
 * six fields back to null. The holder's constructor calls ButterKnife.inject, so these fields are
 * filled before the adapter binds any data.
 */
package com.fenverex.apps.dongmai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CoachCenterAdapter$CoachInfoViewHolder$$ViewInjector<T extends CoachCenterAdapter.CoachInfoViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView throws when its id is missing from source, and castView fails when the
   * view's class does not match the field. The row layout must therefore hold all six ids with
   * matching view classes, including the avatar's id, which is outside the coach_center id set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_comment_iv_avatar_image, "field 'coachAvatar'");
    target.coachAvatar = finder.castView(view, R.id.layout_comment_iv_avatar_image, "field 'coachAvatar'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_tv_coach_name, "field 'tvCoachName'");
    target.tvCoachName = finder.castView(view, R.id.layout_coach_center_tv_coach_name, "field 'tvCoachName'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_tv_coach_desc, "field 'tvCoachDesc'");
    target.tvCoachDesc = finder.castView(view, R.id.layout_coach_center_tv_coach_desc, "field 'tvCoachDesc'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_ll_tag_container, "field 'llTagContainer'");
    target.llTagContainer = finder.castView(view, R.id.layout_coach_center_ll_tag_container, "field 'llTagContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_tv_coach_certificate, "field 'tvCertificate'");
    target.tvCertificate = finder.castView(view, R.id.layout_coach_center_tv_coach_certificate, "field 'tvCertificate'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_list_view_item_recycler_view_container, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.layout_coach_center_list_view_item_recycler_view_container, "field 'recyclerView'");
  }

  /**
   * Drops every view reference that inject stored, so the holder no longer keeps the row's views.
   */
  @Override public void reset(T target) {
    target.coachAvatar = null;
    target.tvCoachName = null;
    target.tvCoachDesc = null;
    target.llTagContainer = null;
    target.tvCertificate = null;
    target.recyclerView = null;
  }
}
