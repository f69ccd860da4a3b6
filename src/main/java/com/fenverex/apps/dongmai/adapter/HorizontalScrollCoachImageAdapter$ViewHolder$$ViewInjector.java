/*
 * Binds the image and cover views of one coach image cell into a
 * HorizontalScrollCoachImageAdapter.ViewHolder and sends clicks on the image to the holder's
 * itemClick. reset nulls both fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HorizontalScrollCoachImageAdapter$ViewHolder$$ViewInjector<T extends HorizontalScrollCoachImageAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required; a missing id fails with an error naming both the field and the click
    // method.
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_icon, "field 'coachDetailItemImage' and method 'itemClick'");
    finder.castView(view, R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_icon, "field 'coachDetailItemImage'");
    target.coachDetailItemImage = (SimpleDraweeView) view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap
    // normally calls itemClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.itemClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_cover_image, "field 'coverImage'");
    finder.castView(view, R.id.layout_coach_detail_list_view_item_recycler_view_item_iv_cover_image, "field 'coverImage'");
    target.coverImage = (ImageView) view;
  }

  @Override public void reset(T target) {
    target.coachDetailItemImage = null;
    target.coverImage = null;
  }
}
