/*
 * Binds the personal tab's title TextView in a PersonalViewHolder to the view with its id inside
 * the given tab view. inject fails, naming the field, if that id is absent, and reset nulls the
 * field again.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class HomeActivity$PersonalViewHolder$$ViewInjector<T extends HomeActivity.PersonalViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_home_tab_host_personal_title_name, "field 'tvPersonalTitleName'");
    target.tvPersonalTitleName = finder.castView(view, R.id.activity_home_tab_host_personal_title_name, "field 'tvPersonalTitleName'");
  }

  @Override public void reset(T target) {
    target.tvPersonalTitleName = null;
  }
}
