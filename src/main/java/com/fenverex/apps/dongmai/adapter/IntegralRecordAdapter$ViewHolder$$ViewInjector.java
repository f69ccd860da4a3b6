/*
 * Binds the three TextView fields of an IntegralRecordAdapter ViewHolder from a source view by
 * resource id. inject looks up each view with findRequiredView, passing a description that names
 * the target field for the failure message, then casts the view into that field.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class IntegralRecordAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.IntegralRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_integral_record_tv_time, "field 'tvRecordTime'");
    target.tvRecordTime = finder.castView(view, R.id.layout_integral_record_tv_time, "field 'tvRecordTime'");
    view = finder.findRequiredView(source, R.id.layout_integral_record_tv_desc, "field 'tvRecordDesc'");
    target.tvRecordDesc = finder.castView(view, R.id.layout_integral_record_tv_desc, "field 'tvRecordDesc'");
    view = finder.findRequiredView(source, R.id.layout_integral_record_tv_score, "field 'tvRecordScore'");
    target.tvRecordScore = finder.castView(view, R.id.layout_integral_record_tv_score, "field 'tvRecordScore'");
  }

  /**
   * Sets the same three fields back to null so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.tvRecordTime = null;
    target.tvRecordDesc = null;
    target.tvRecordScore = null;
  }
}
