/*
 * Binds the five text views of an exchange record row to IntegralExchangeRecordAdapter.ViewHolder:
 * time, trade number, description, delivery address and order state. reset nulls them again.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class IntegralExchangeRecordAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.IntegralExchangeRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with an error quoting the field name when its id is absent, so
    // the row layout must hold all five ids.
    view = finder.findRequiredView(source, R.id.layout_integral_exchange_record_tv_time, "field 'tvExchangeRecordTime'");
    // castView checks the found view against the field's declared type. No click handling is wired
    // for this row.
    target.tvExchangeRecordTime = finder.castView(view, R.id.layout_integral_exchange_record_tv_time, "field 'tvExchangeRecordTime'");
    view = finder.findRequiredView(source, R.id.layout_integral_exchange_record_tv_exchange_code, "field 'tvExchangeRecordNum'");
    target.tvExchangeRecordNum = finder.castView(view, R.id.layout_integral_exchange_record_tv_exchange_code, "field 'tvExchangeRecordNum'");
    view = finder.findRequiredView(source, R.id.layout_integral_exchange_record_tv_cast_score_desc, "field 'tvExchangeRecordDesc'");
    target.tvExchangeRecordDesc = finder.castView(view, R.id.layout_integral_exchange_record_tv_cast_score_desc, "field 'tvExchangeRecordDesc'");
    view = finder.findRequiredView(source, R.id.layout_integral_exchange_record_tv_receive_address, "field 'tvReceiveAddress'");
    target.tvReceiveAddress = finder.castView(view, R.id.layout_integral_exchange_record_tv_receive_address, "field 'tvReceiveAddress'");
    view = finder.findRequiredView(source, R.id.layout_integral_exchange_record_tv_order_state, "field 'tvExchangeRecordOrderState'");
    target.tvExchangeRecordOrderState = finder.castView(view, R.id.layout_integral_exchange_record_tv_order_state, "field 'tvExchangeRecordOrderState'");
  }

  /**
   * Nulls all five fields so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.tvExchangeRecordTime = null;
    target.tvExchangeRecordNum = null;
    target.tvExchangeRecordDesc = null;
    target.tvReceiveAddress = null;
    target.tvExchangeRecordOrderState = null;
  }
}
