/*
 * Binds the user-photo cell's image view to
 * PhotoStaggeredGridAdapter.ViewHolder.userPhotoDraweeView and sets a
 * PhotoStaggeredGridClickListener, built from this injector and the target, as its click listener.
 * reset nulls the field only.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoStaggeredGridAdapter$ViewHolder$$ViewInjector<T extends PhotoStaggeredGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_user_photo_staggered_grid_view_item_recycler_view_iv_icon, "field 'userPhotoDraweeView' and method 'itemClick'");
    target.userPhotoDraweeView = finder.castView(view, R.id.layout_user_photo_staggered_grid_view_item_recycler_view_iv_icon, "field 'userPhotoDraweeView'");
    view.setOnClickListener(new PhotoStaggeredGridClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.userPhotoDraweeView = null;
  }
}
