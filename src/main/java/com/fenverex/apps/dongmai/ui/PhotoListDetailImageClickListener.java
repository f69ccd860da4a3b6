/*
 * ButterKnife click binding that passes an image click to the photo detail activity; the base
 * class ignores rapid repeat clicks before calling doClick.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoListDetailImageClickListener
    extends DebouncingOnClickListener {
  final PhotoListDetailActivity$$ViewInjector injector;
  final PhotoListDetailActivity target;

  PhotoListDetailImageClickListener(PhotoListDetailActivity$$ViewInjector injector,
      PhotoListDetailActivity activity) {
    this.injector = injector;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    this.target.imageClick();
  }
}
