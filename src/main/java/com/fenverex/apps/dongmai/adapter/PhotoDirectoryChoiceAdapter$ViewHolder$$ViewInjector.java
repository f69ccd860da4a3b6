/*
 * Binds the three views of a photo-directory row to the matching ViewHolder fields. inject looks
 * up each view by its resource id in the source, requires that it exists, and casts it to the
 * field's type. reset sets the same three fields back to null, so the holder no longer refers to
 * the row's views.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoDirectoryChoiceAdapter$ViewHolder$$ViewInjector<T extends PhotoDirectoryChoiceAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is missing, so each of these ids must
    // stay in the row layout the holder is built from.
    view = finder.findRequiredView(source, R.id.layout_photo_directory_choice_item_view_iv_icon, "field 'ivDirectoryIcon'");
    target.ivDirectoryIcon = finder.castView(view, R.id.layout_photo_directory_choice_item_view_iv_icon, "field 'ivDirectoryIcon'");
    view = finder.findRequiredView(source, R.id.layout_photo_directory_choice_item_view_tv_directory_name, "field 'tvDirectoryName'");
    target.tvDirectoryName = finder.castView(view, R.id.layout_photo_directory_choice_item_view_tv_directory_name, "field 'tvDirectoryName'");
    view = finder.findRequiredView(source, R.id.layout_photo_directory_choice_item_view_tv_photo_number, "field 'tvDirectoryNumber'");
    target.tvDirectoryNumber = finder.castView(view, R.id.layout_photo_directory_choice_item_view_tv_photo_number, "field 'tvDirectoryNumber'");
  }

  @Override public void reset(T target) {
    target.ivDirectoryIcon = null;
    target.tvDirectoryName = null;
    target.tvDirectoryNumber = null;
  }
}
