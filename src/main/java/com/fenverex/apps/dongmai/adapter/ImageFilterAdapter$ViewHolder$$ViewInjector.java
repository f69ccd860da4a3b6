/*
 * Binds the filter icon and its cover overlay in an image filter row to
 * ImageFilterAdapter.ViewHolder. Debounced taps on the icon are sent to itemClick, and reset
 * clears both fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

public class ImageFilterAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.ImageFilterAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with this description if the row lacks the id, so the row layout must define both
    // ids.
    view = finder.findRequiredView(source, R.id.layout_image_filter_recycler_item_view_iv_icon, "field 'ivFilterIcon' and method 'itemClick'");
    target.ivFilterIcon = finder.castView(view, R.id.layout_image_filter_recycler_item_view_iv_icon, "field 'ivFilterIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.itemClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_image_filter_recycler_item_view_iv_cover_icon, "field 'ivFilterCoverIcon'");
    target.ivFilterCoverIcon = finder.castView(view, R.id.layout_image_filter_recycler_item_view_iv_cover_icon, "field 'ivFilterCoverIcon'");
  }

  /**
   * Only the two fields are cleared; the click listener on the icon view is left in place.
   */
  @Override public void reset(T target) {
    target.ivFilterIcon = null;
    target.ivFilterCoverIcon = null;
  }
}
