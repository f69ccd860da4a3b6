/*
 * Binds WebViewActivity's annotated views and click methods to the inflated layout. Each id is
 * looked up with findRequiredView, which fails with the given description if the view is absent.
 * Field views are then cast to the declared type with castView. The share icon gets both a field
 * and a click binding, while the back container gets only a click binding. reset nulls the view
 * fields, but the click listeners stay attached to their views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

public class WebViewActivity$$ViewInjector<T extends WebViewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_web_view_rl_container, "field 'rlWholeContainer'");
    target.rlWholeContainer = (RelativeLayout) finder.castView(view, R.id.activity_web_view_rl_container, "field 'rlWholeContainer'");
    view = finder.findRequiredView(source, R.id.activity_register_rl_top_bar_container, "field 'rlTopBarContainer'");
    target.rlTopBarContainer = (RelativeLayout) finder.castView(view, R.id.activity_register_rl_top_bar_container, "field 'rlTopBarContainer'");
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    target.tvTopBarTitleName = (TextView) finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_bar_right_icon, "field 'ivShareIcon' and method 'share'");
    target.ivShareIcon = (ImageView) finder.castView(view, R.id.common_layout_iv_top_bar_right_icon, "field 'ivShareIcon'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a double tap does not run share() twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.activity_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.activity_web_view_progress_wheel, "field 'progressWheel'");
    target.progressWheel = (ProgressWheel) finder.castView(view, R.id.activity_web_view_progress_wheel, "field 'progressWheel'");
    // This container is bound only for its click, so it has no field and nothing for reset to
    // clear.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.back();
        }
      });
  }

  @Override public void reset(T target) {
    target.rlWholeContainer = null;
    target.rlTopBarContainer = null;
    target.tvTopBarTitleName = null;
    target.ivShareIcon = null;
    target.webView = null;
    target.progressWheel = null;
  }
}
