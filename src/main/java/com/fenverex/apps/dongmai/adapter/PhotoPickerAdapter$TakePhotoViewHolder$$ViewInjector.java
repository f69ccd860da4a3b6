/*
 * Binds the camera cell's image view to TakePhotoViewHolder.ivTakePhotoIcon and sets a
 * TakePhotoClickListener, built from this injector and the target, as that view's click listener.
 * reset clears only the field and does not remove the listener from the view.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoPickerAdapter$TakePhotoViewHolder$$ViewInjector<T extends PhotoPickerAdapter.TakePhotoViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_take_photo_grid_item_iv_icon, "field 'ivTakePhotoIcon' and method 'itemClick'");
    target.ivTakePhotoIcon = finder.castView(view, R.id.layout_take_photo_grid_item_iv_icon, "field 'ivTakePhotoIcon'");
    view.setOnClickListener(new TakePhotoClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.ivTakePhotoIcon = null;
  }
}
