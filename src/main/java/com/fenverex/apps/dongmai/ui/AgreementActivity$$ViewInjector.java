/*
 * Binds AgreementActivity's title, WebView and progress wheel fields to required views in the
 * source, casting each to its field type. It also sets the top-left container's click to call
 * target.back(). inject fails on any missing id, so it needs the agreement layout already in
 * place.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class AgreementActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.AgreementActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTopTitleName = finder.castView(finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopTitleName'");
    target.webView = finder.castView(finder.findRequiredView(source, R.id.activity_agreement_web_view_container, "field 'webView'"), R.id.activity_agreement_web_view_container, "field 'webView'");
    target.progressWheel = finder.castView(finder.findRequiredView(source, R.id.activity_agreement_view_progress_wheel, "field 'progressWheel'"), R.id.activity_agreement_view_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Clears only the three view fields; the click listener set in inject stays on its view.
   */
  @Override public void reset(T target) {
    target.tvTopTitleName = null;
    target.webView = null;
    target.progressWheel = null;
  }
}
