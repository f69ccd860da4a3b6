/*
 * Binds the photo cell's image view to PickPhotoViewHolder.ivPhotoIcon and sets a
 * PickPhotoClickListener, built from this injector and the target, as that view's click listener.
 * reset clears only the field and leaves the listener on the view.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoPickerAdapter$PickPhotoViewHolder$$ViewInjector<T extends PhotoPickerAdapter.PickPhotoViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_photo_picker_grid_item_iv_icon, "field 'ivPhotoIcon' and method 'itemClick'");
    target.ivPhotoIcon = finder.castView(view, R.id.layout_photo_picker_grid_item_iv_icon, "field 'ivPhotoIcon'");
    view.setOnClickListener(new PickPhotoClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.ivPhotoIcon = null;
  }
}
