/*
 * Debounced click handler for a settings screen view: it holds the screen and its injector and
 * forwards each accepted tap to the screen's aboutUs method.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewInjector injector;
  final SettingActivity activity;

  AboutUsClickListener(SettingActivity$$ViewInjector injector, SettingActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.aboutUs();
  }
}
