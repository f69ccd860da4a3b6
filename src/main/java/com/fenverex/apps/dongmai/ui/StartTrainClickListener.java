/*
 * Debounced click handler for the theme detail start button that forwards each accepted tap to
 * startTrain, so a double tap starts training once.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartTrainClickListener extends DebouncingOnClickListener {
  final ThemeListDetailActivity$$ViewInjector injector;
  final ThemeListDetailActivity activity;

  StartTrainClickListener(ThemeListDetailActivity$$ViewInjector injector,
      ThemeListDetailActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.startTrain();
  }
}
