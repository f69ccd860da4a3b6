/*
 * ButterKnife click binding that calls the photo detail activity's back method; the base class
 * ignores rapid repeat clicks before calling doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoListDetailBackClickListener
    extends DebouncingOnClickListener {
  final PhotoListDetailActivity$$ViewInjector injector;
  final PhotoListDetailActivity target;

  PhotoListDetailBackClickListener(PhotoListDetailActivity$$ViewInjector injector,
      PhotoListDetailActivity activity) {
    this.injector = injector;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    this.target.back();
  }
}
