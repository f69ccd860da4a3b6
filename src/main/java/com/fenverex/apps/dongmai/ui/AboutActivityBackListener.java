/*
 * Forwards a debounced click to AboutActivity.back(), so a quick burst of taps is collapsed
 * instead of each one calling back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutActivityBackListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewInjector injector;
  final AboutActivity activity;

  AboutActivityBackListener(AboutActivity$$ViewInjector injector, AboutActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
