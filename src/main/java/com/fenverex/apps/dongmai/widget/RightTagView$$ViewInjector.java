/*
 * Fills RightTagView's four view fields from the inflated layout and clears them again. inject
 * looks up each id in source, casts the view to the field's type and writes it straight into the
 * field, so those fields cannot be private. reset sets the same four fields back to null.
 */
package com.fenverex.apps.dongmai.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

/**
 * Binds RightTagView's fields to views found in the inflated layout passed as source.
 */
public class RightTagView$$ViewInjector<T extends com.fenverex.apps.dongmai.widget.RightTagView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Reused for each of the four lookups.
    View view;
    // findRequiredView fails when the id is absent, so every one of these four views must exist in
    // the layout. The quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.layout_right_tag_view_tv_tag_name, "field 'tvRightTagName'");
    // castView fails with the quoted field name if the view found is not of the field's type.
    target.tvRightTagName = finder.castView(view, R.id.layout_right_tag_view_tv_tag_name, "field 'tvRightTagName'");
    view = finder.findRequiredView(source, R.id.layout_right_tag_view_iv_white_point_icon, "field 'ivRightWhitePointIcon'");
    target.ivRightWhitePointIcon = finder.castView(view, R.id.layout_right_tag_view_iv_white_point_icon, "field 'ivRightWhitePointIcon'");
    view = finder.findRequiredView(source, R.id.layout_right_tag_view_iv_black_circle_icon, "field 'ivRightBlackCircleIcon'");
    target.ivRightBlackCircleIcon = finder.castView(view, R.id.layout_right_tag_view_iv_black_circle_icon, "field 'ivRightBlackCircleIcon'");
    view = finder.findRequiredView(source, R.id.layout_right_tag_view_iv_black_circle_second_icon, "field 'ivRightSecondBlackCircleIcon'");
    target.ivRightSecondBlackCircleIcon = finder.castView(view, R.id.layout_right_tag_view_iv_black_circle_second_icon, "field 'ivRightSecondBlackCircleIcon'");
  }

  /**
   * Clears every injected field so the target no longer holds references to the views.
   */
  @Override public void reset(T target) {
    target.tvRightTagName = null;
    target.ivRightWhitePointIcon = null;
    target.ivRightBlackCircleIcon = null;
    target.ivRightSecondBlackCircleIcon = null;
  }
}
