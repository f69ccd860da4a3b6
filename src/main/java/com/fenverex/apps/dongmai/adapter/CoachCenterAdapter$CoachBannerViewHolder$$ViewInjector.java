/*
 * Binds the banner row's views to a CoachBannerViewHolder. inject looks up the ViewFlow and the
 * CircleFlowIndicator by id in the given source and stores them on the holder. reset clears both
 * fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.CircleFlowIndicator;
import com.fenverex.apps.dongmai.widget.ViewFlow;

public class CoachCenterAdapter$CoachBannerViewHolder$$ViewInjector<T extends CoachCenterAdapter.CoachBannerViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when the id is absent from source, so the banner layout must contain
   * both ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_coach_center_banner_view_flow, "field 'viewFlow'");
    target.viewFlow = finder.castView(view, R.id.layout_coach_center_banner_view_flow, "field 'viewFlow'");
    view = finder.findRequiredView(source, R.id.layout_coach_center_banner_indicator_container, "field 'circleFlowIndicator'");
    target.circleFlowIndicator = finder.castView(view, R.id.layout_coach_center_banner_indicator_container, "field 'circleFlowIndicator'");
  }

  @Override public void reset(T target) {
    target.viewFlow = null;
    target.circleFlowIndicator = null;
  }
}
