/*
 * Binds the shop screen's views and button clicks onto an IntegralShopActivity. inject looks up
 * each view id in source, casts the view to the field's type and stores it, then wires the back,
 * exchange-record and score-record buttons to the activity's methods. reset clears only the view
 * fields, and the click listeners stay on the views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

public class IntegralShopActivity$$ViewInjector<T extends IntegralShopActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so every id here must exist in what source holds. castView then checks the view
    // against the field's declared type.
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.activity_integral_shop_list_swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.activity_integral_shop_list_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.integralShopListView = finder.castView(finder.findRequiredView(source, R.id.activity_integral_shop_list_view, "field 'integralShopListView'"), R.id.activity_integral_shop_list_view, "field 'integralShopListView'");
    target.progressWheel = finder.castView(finder.findRequiredView(source, R.id.activity_integral_shop_progress_wheel, "field 'progressWheel'"), R.id.activity_integral_shop_progress_wheel, "field 'progressWheel'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTitleName'");
    target.tvIntegralValue = finder.castView(finder.findRequiredView(source, R.id.activity_integral_shop_tv_integral_value, "field 'tvIntegralValue'"), R.id.activity_integral_shop_tv_integral_value, "field 'tvIntegralValue'");
    // DebouncingOnClickListener drops repeated clicks until the main thread re-enables it, so a
    // quick double tap runs back() once.
    finder.<View>findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.back();
            }
          });
    finder.<View>findRequiredView(source, R.id.activity_integral_shop_bt_exchange_record, "method 'exchangeRecord'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.exchangeRecord();
            }
          });
    finder.<View>findRequiredView(source, R.id.activity_integral_shop_bt_score_record, "method 'scoreRecord'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.scoreRecord();
            }
          });
  }

  /**
   * Nulls the five view references so the activity stops holding views. The button listeners set
   * in inject are not removed.
   */
  @Override public void reset(T target) {
    target.swipeRefreshLayout = null;
    target.integralShopListView = null;
    target.progressWheel = null;
    target.tvTitleName = null;
    target.tvIntegralValue = null;
  }
}
