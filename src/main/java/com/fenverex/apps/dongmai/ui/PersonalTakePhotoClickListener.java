/*
 * ButterKnife click binding that starts taking a photo from the personal fragment; the base class
 * ignores rapid repeat clicks before calling doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalTakePhotoClickListener extends DebouncingOnClickListener {

  final PersonalFragment$$ViewInjector injector;
  final PersonalFragment target;

  PersonalTakePhotoClickListener(PersonalFragment$$ViewInjector injector,
      PersonalFragment fragment) {
    this.injector = injector;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.startTakePhoto();
  }
}
