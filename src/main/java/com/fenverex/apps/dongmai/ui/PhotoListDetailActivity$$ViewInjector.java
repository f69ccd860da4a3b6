/*
 * Copies the photo detail screen's views into the activity's fields and attaches its click
 * listeners. inject looks up each view by id in source through the finder, casts it into the
 * matching field of target, and gives each click listener both this injector and the target. reset
 * sets the five view fields back to null.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoListDetailActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.PhotoListDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the text names the field or method
    // that needed the view, for that error.
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    target.tvTopbarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    view = finder.findRequiredView(source, R.id.activity_photo_list_detail_iv_photo, "field 'ivPhoto' and method 'imageClick'");
    target.ivPhoto = finder.castView(view, R.id.activity_photo_list_detail_iv_photo, "field 'ivPhoto'");
    // The same view is stored as ivPhoto and also takes a click listener; the description above
    // ties it to the imageClick method.
    view.setOnClickListener(
      new PhotoListDetailImageClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_photo_list_detail_fl_tag_container, "field 'flTagContainer'");
    target.flTagContainer = finder.castView(view, R.id.activity_photo_list_detail_fl_tag_container, "field 'flTagContainer'");
    view = finder.findRequiredView(source, R.id.activity_photo_list_detail_tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.activity_photo_list_detail_tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.activity_photo_list_detail_iv_delete, "field 'ivDelete' and method 'deleteClick'");
    target.ivDelete = finder.castView(view, R.id.activity_photo_list_detail_iv_delete, "field 'ivDelete'");
    view.setOnClickListener(
      new PhotoListDetailDeleteClickListener(this, target)
    );
    // The share and back views only get click listeners, so no field keeps them.
    view = finder.findRequiredView(source, R.id.activity_photo_list_detail_iv_share, "method 'share'");
    view.setOnClickListener(
      new PhotoListDetailShareClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(
      new PhotoListDetailBackClickListener(this, target)
    );
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tvTopbarTitleName = null;
    target.ivPhoto = null;
    target.flTagContainer = null;
    target.tvContent = null;
    target.ivDelete = null;
  }
}
