/*
 * Binds UserPhotoWaterfallListActivity's photo recycler view, progress wheel and swipe-refresh
 * layout by resource id, and attaches a click listener built from this injector and the target to
 * the top-left container. reset nulls the three view fields but leaves that click listener on its
 * view.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class UserPhotoWaterfallListActivity$$ViewInjector<T extends UserPhotoWaterfallListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_user_photo_list_view_item_recycler_view_container, "field 'photoListRecyclerView'");
    target.photoListRecyclerView = finder.castView(view, R.id.activity_user_photo_list_view_item_recycler_view_container, "field 'photoListRecyclerView'");

    view = finder.findRequiredView(source, R.id.activity_user_photo_list_view_item_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.activity_user_photo_list_view_item_progress_wheel, "field 'progressWheel'");

    view = finder.findRequiredView(source, R.id.activity_user_photo_list_view_item_swipe_refresh_layout, "field 'userPhotoListSwipeLayout'");
    target.userPhotoListSwipeLayout = finder.castView(view, R.id.activity_user_photo_list_view_item_swipe_refresh_layout, "field 'userPhotoListSwipeLayout'");

    // This view is looked up only to carry the click listener, so no field keeps it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_user_photo_waterfall_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(
      new UserPhotoListBackClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.photoListRecyclerView = null;
    target.progressWheel = null;
    target.userPhotoListSwipeLayout = null;
  }
}
