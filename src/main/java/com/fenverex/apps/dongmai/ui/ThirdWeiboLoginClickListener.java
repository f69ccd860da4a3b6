/*
 * Debounced click listener that starts the Weibo third-party login on WelcomeActivity; the view
 * injector reference it keeps is never read.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdWeiboLoginClickListener extends DebouncingOnClickListener {
  final WelcomeActivity$$ViewInjector injector;
  final WelcomeActivity activity;

  ThirdWeiboLoginClickListener(WelcomeActivity$$ViewInjector viewInjector, WelcomeActivity activity) {
    injector = viewInjector;
    this.activity = activity;
  }

  @Override
          public void doClick(View view) {
    activity.thirdWeiboLogin();
  }
}
