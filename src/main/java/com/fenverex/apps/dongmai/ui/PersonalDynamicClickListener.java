/*
 * ButterKnife click binding that switches the personal fragment to its dynamic list; the base
 * class ignores rapid repeat clicks before calling doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDynamicClickListener extends DebouncingOnClickListener {

  final PersonalFragment$$ViewInjector injector;
  final PersonalFragment target;

  PersonalDynamicClickListener(PersonalFragment$$ViewInjector injector,
      PersonalFragment fragment) {
    this.injector = injector;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.switchToDynamicListView();
  }
}
