/*
 * Binds IntegralRecordActivity's title, swipe refresh layout, list and progress wheel to the views
 * with matching ids in the source. It also wires the top bar's left container so that a click
 * calls the activity's back method through IntegralRecordBackClickListener. Every lookup is
 * required, so an absent id makes inject fail, naming the field or method.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class IntegralRecordActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.IntegralRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.activity_integral_record_list_swipe_refresh_layout, "field 'integralRecordSwipeRefreshLayout'");
    target.integralRecordSwipeRefreshLayout = finder.castView(view, R.id.activity_integral_record_list_swipe_refresh_layout, "field 'integralRecordSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_integral_record_list_view, "field 'integralRecordListView'");
    target.integralRecordListView = finder.castView(view, R.id.activity_integral_record_list_view, "field 'integralRecordListView'");
    view = finder.findRequiredView(source, R.id.activity_integral_record_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.activity_integral_record_progress_wheel, "field 'progressWheel'");
    // This view keeps only a click listener and sets no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(new IntegralRecordBackClickListener(this, target));
  }

  /**
   * Only the four fields are nulled; the click listener set on the back container stays attached.
   */
  @Override public void reset(T target) {
    target.tvTitleName = null;
    target.integralRecordSwipeRefreshLayout = null;
    target.integralRecordListView = null;
    target.progressWheel = null;
  }
}
