/*
 * Binds the photo view of one strip cell into a HorizontalScrollPhotoAdapter.ViewHolder and sends
 * clicks on it to photoItemClick. reset nulls the field.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HorizontalScrollPhotoAdapter$ViewHolder$$ViewInjector<T extends HorizontalScrollPhotoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_user_photo_list_view_item_recycler_view_iv_icon, "field 'ivPhotoIcon' and method 'photoItemClick'");
    finder.castView(view, R.id.layout_user_photo_list_view_item_recycler_view_iv_icon, "field 'ivPhotoIcon'");
    target.ivPhotoIcon = (SimpleDraweeView) view;
    // The debouncing listener filters rapid repeated taps, so one tap yields one photoItemClick
    // call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.photoItemClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.ivPhotoIcon = null;
  }
}
