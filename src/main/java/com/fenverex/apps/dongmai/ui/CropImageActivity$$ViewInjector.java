/*
 * ButterKnife injector for CropImageActivity. inject finds the crop view in the source and stores
 * it in cropImageView, then wires the back and next-step containers to target.back() and
 * target.nextStep(). reset clears only the field and leaves the click listeners on the views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class CropImageActivity$$ViewInjector<T extends CropImageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_crop_image_view_container, "field 'cropImageView'");
    target.cropImageView = finder.castView(view, R.id.activity_crop_image_view_container, "field 'cropImageView'");
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_crop_image_view_rl_next_step_container, "method 'nextStep'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.nextStep();
      }
    });
  }

  @Override public void reset(T target) {
    target.cropImageView = null;
  }
}
