/*
 * Binds the train tab's title TextView in a TrainViewHolder to the view with its id inside the
 * given tab view. inject fails, naming the field, if that id is absent, and reset nulls the field.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class HomeActivity$TrainViewHolder$$ViewInjector<T extends HomeActivity.TrainViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_home_tab_host_train_title_name, "field 'tvTrainTitleName'");
    target.tvTrainTitleName = finder.castView(view, R.id.activity_home_tab_host_train_title_name, "field 'tvTrainTitleName'");
  }

  @Override public void reset(T target) {
    target.tvTrainTitleName = null;
  }
}
