/*
 * Binds VideoUserTrainListActivity's title text, swipe-refresh layout, load-more list and progress
 * wheel by resource id, each through findRequiredView and then castView with the same id. It also
 * attaches a click listener built from this injector and the target to the top-left container.
 * reset nulls the four view fields only.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class VideoUserTrainListActivity$$ViewInjector<T extends VideoUserTrainListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in ButterKnife's error when the view is missing or
    // cannot be cast.
    view = finder.findRequiredView(source, R.id.activity_video_user_train_list_tv_top_title_name, "field 'tvTopTitleName'");
    target.tvTopTitleName = finder.castView(view, R.id.activity_video_user_train_list_tv_top_title_name, "field 'tvTopTitleName'");
    view = finder.findRequiredView(source, R.id.activity_video_user_train_list_swipe_refresh_layout, "field 'userTrainListSwipeRefreshLayout'");
    target.userTrainListSwipeRefreshLayout = finder.castView(view, R.id.activity_video_user_train_list_swipe_refresh_layout, "field 'userTrainListSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_video_user_train_list_view, "field 'userTrainListView'");
    target.userTrainListView = finder.castView(view, R.id.activity_video_user_train_list_view, "field 'userTrainListView'");
    view = finder.findRequiredView(source, R.id.activity_video_user_train_list_view_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.activity_video_user_train_list_view_progress_wheel, "field 'progressWheel'");

    // The top-left container is found only to carry the back click listener; no field keeps it, so
    // reset skips it.
    view = finder.findRequiredView(source, R.id.activity_video_user_train_list_rl_top_left_container, "method 'back'");
    view.setOnClickListener(
      new UserTrainListBackClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.tvTopTitleName = null;
    target.userTrainListSwipeRefreshLayout = null;
    target.userTrainListView = null;
    target.progressWheel = null;
  }
}
