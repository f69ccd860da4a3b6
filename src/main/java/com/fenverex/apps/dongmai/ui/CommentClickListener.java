/*
 * Debounced click handler for a train detail screen view that forwards each accepted tap to
 * startCommentActivity, so rapid repeated taps do not open several comment screens.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
  final TrainDetailActivity$$ViewInjector injector;
  final TrainDetailActivity activity;

  CommentClickListener(TrainDetailActivity$$ViewInjector injector, TrainDetailActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.startCommentActivity();
  }
}
