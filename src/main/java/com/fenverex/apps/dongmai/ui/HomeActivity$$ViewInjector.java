/*
 * Binds HomeActivity's top bar container, top bar title and tab host fields to the views with
 * matching ids in the source, and clears them on reset. Each lookup uses findRequiredView, so an
 * absent id makes inject fail with the quoted field name in the message, and castView turns the
 * found view into the field's declared type.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class HomeActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.HomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and cast are done in pairs with the same id and description, so an error from either
    // step names the same field.
    view = finder.findRequiredView(source, R.id.activity_home_fragment_tab_host, "field 'fragmentTabHost'");
    target.fragmentTabHost = finder.castView(view, R.id.activity_home_fragment_tab_host, "field 'fragmentTabHost'");
    view = finder.findRequiredView(source, R.id.activity_home_tv_top_bar_center_title_name, "field 'tvTopbarContent'");
    target.tvTopbarContent = finder.castView(view, R.id.activity_home_tv_top_bar_center_title_name, "field 'tvTopbarContent'");
    view = finder.findRequiredView(source, R.id.activity_home_rl_top_bar_container, "field 'rlTopBarContainer'");
    target.rlTopBarContainer = finder.castView(view, R.id.activity_home_rl_top_bar_container, "field 'rlTopBarContainer'");
  }

  /**
   * Nulls each field that inject set, so the target no longer holds these views.
   */
  @Override public void reset(T target) {
    target.fragmentTabHost = null;
    target.tvTopbarContent = null;
    target.rlTopBarContainer = null;
  }
}
