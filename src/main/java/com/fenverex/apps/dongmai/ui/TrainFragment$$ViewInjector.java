/*
 * Binds TrainFragment's list view, swipe-refresh layout and progress wheel from the source by
 * resource id and attaches an item-click listener built from this injector and the target; reset
 * nulls the three fields again.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class TrainFragment$$ViewInjector<T extends TrainFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the listView field and the listener cast below, so this id must name
    // an AdapterView or the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.fragment_train_list_view, "field 'listView' and method 'trainItemClick'");
    target.listView = finder.castView(view, R.id.fragment_train_list_view, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new TrainFragmentItemClickListener(this, target));
    target.swipeRefreshLayout = finder.castView(
        finder.findRequiredView(source, R.id.activity_train_swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.activity_train_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.progressWheel = finder.castView(
        finder.findRequiredView(source, R.id.fragment_train_list_view_progress_wheel, "field 'progressWheel'"), R.id.fragment_train_list_view_progress_wheel, "field 'progressWheel'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.progressWheel = null;
  }
}
