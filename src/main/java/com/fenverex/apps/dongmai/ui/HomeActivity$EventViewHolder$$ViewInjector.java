/*
 * Binds the event tab's title TextView in an EventViewHolder to the view with its id inside the
 * given tab view. inject fails, naming the field, if that id is absent, and reset nulls the field.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class HomeActivity$EventViewHolder$$ViewInjector<T extends HomeActivity.EventViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_home_tab_host_event_title_name, "field 'tvEventTitleName'");
    target.tvEventTitleName = finder.castView(view, R.id.activity_home_tab_host_event_title_name, "field 'tvEventTitleName'");
  }

  @Override public void reset(T target) {
    target.tvEventTitleName = null;
  }
}
