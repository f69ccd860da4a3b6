/*
 * Binds LeftTagView's four child views from an inflated layout and clears them again. inject looks
 * up each id on the source and casts the view into the matching field, and reset nulls the same
 * four fields. LeftTagView's constructor drives inject through ButterKnife.inject.
 */
package com.fenverex.apps.dongmai.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class LeftTagView$$ViewInjector<T extends com.fenverex.apps.dongmai.widget.LeftTagView> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout that lacks any of the four ids fails during injection
   * instead of leaving a null field; the quoted field name goes into that error.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left_tag_view_tv_tag_name, "field 'tvLeftTagName'");
    target.tvLeftTagName = finder.castView(view, R.id.layout_left_tag_view_tv_tag_name, "field 'tvLeftTagName'");
    view = finder.findRequiredView(source, R.id.layout_left_tag_view_iv_white_point_icon, "field 'ivLeftWhitePointIcon'");
    target.ivLeftWhitePointIcon = finder.castView(view, R.id.layout_left_tag_view_iv_white_point_icon, "field 'ivLeftWhitePointIcon'");
    view = finder.findRequiredView(source, R.id.layout_left_tag_view_iv_black_circle_icon, "field 'ivLeftBlackCircleIcon'");
    target.ivLeftBlackCircleIcon = finder.castView(view, R.id.layout_left_tag_view_iv_black_circle_icon, "field 'ivLeftBlackCircleIcon'");
    view = finder.findRequiredView(source, R.id.layout_left_tag_view_iv_black_circle_second_icon, "field 'ivLeftSecondBlackCircleIcon'");
    target.ivLeftSecondBlackCircleIcon = finder.castView(view, R.id.layout_left_tag_view_iv_black_circle_second_icon, "field 'ivLeftSecondBlackCircleIcon'");
  }

  /**
   * Only drops the references; the views keep whatever parent they had.
   */
  @Override public void reset(T target) {
    target.tvLeftTagName = null;
    target.ivLeftWhitePointIcon = null;
    target.ivLeftBlackCircleIcon = null;
    target.ivLeftSecondBlackCircleIcon = null;
  }
}
