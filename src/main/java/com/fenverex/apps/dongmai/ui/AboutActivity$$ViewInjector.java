/*
 * Binds AboutActivity's three view fields and its back handler to views found in the given source.
 * inject looks up each id as a required view and casts it to the field's type. It also attaches a
 * click listener on the top-left container that calls target.back(). reset later clears the
 * fields. A missing id makes inject fail, so the layout must already be set.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class AboutActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.AboutActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTopTitleName = finder.castView(finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopTitleName'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.activity_about_web_view_container, "field 'webView'"), R.id.activity_about_web_view_container, "field 'webView'");
    target.progressWheel = finder.castView(finder.findRequiredView(source, R.id.activity_about_view_progress_wheel, "field 'progressWheel'"), R.id.activity_about_view_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    // The debouncing listener ignores a click that comes too soon after one it has just handled,
    // so one quick double tap runs back() only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTopTitleName = null;
    target.webView = null;
    target.progressWheel = null;
  }
}
