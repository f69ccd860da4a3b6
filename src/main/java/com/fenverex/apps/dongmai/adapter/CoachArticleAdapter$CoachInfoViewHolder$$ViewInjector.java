/*
 * Binds the coach-info header row: inject finds the avatar drawee and three text views in source
 * by id and assigns them to a CoachArticleAdapter.CoachInfoViewHolder, and reset nulls the same
 * four fields. The holder's constructor reaches inject through ButterKnife.inject, so a layout
 * missing any of these ids fails when the holder is built.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CoachArticleAdapter$CoachInfoViewHolder$$ViewInjector<T extends CoachArticleAdapter.CoachInfoViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar field is a SimpleDraweeView, so getView can hand it a URI directly.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_info_avatar_image, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, R.id.layout_coach_detail_info_avatar_image, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_info_tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.layout_coach_detail_info_tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_info_tv_certification, "field 'tvCertification'");
    target.tvCertification = finder.castView(view, R.id.layout_coach_detail_info_tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.layout_coach_detail_info_tv_specialty, "field 'tvSpecialty'");
    target.tvSpecialty = finder.castView(view, R.id.layout_coach_detail_info_tv_specialty, "field 'tvSpecialty'");
  }

  @Override public void reset(T target) {
    target.simpleDraweeView = null;
    target.tvUsername = null;
    target.tvCertification = null;
    target.tvSpecialty = null;
  }
}
