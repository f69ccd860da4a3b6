/*
 * ButterKnife click binding that opens the notice screen through the personal fragment; the base
 * class ignores rapid repeat clicks before calling doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalNoticeClickListener extends DebouncingOnClickListener {

  final PersonalFragment$$ViewInjector injector;
  final PersonalFragment target;

  PersonalNoticeClickListener(PersonalFragment$$ViewInjector injector,
      PersonalFragment fragment) {
    this.injector = injector;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.noticeActivity();
  }
}
