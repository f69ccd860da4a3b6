/*
 * Binds the eight view fields of a training theme row holder from the row view and clears them on
 * reset. ButterKnife locates this class by name when TrainListAdapter.ViewHolder's constructor
 * calls ButterKnife.inject. Each field is then looked up as a required view and cast to its
 * declared type, including the SimpleDraweeView used for the background image.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TrainListAdapter$ViewHolder$$ViewInjector<T extends TrainListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in field order and stop at the first id not found under source, with the quoted
   * field text in the error; any later field is then never set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_theme_fresco_container, "field 'themeBackground'");
    target.themeBackground = finder.castView(view, R.id.activity_theme_list_item_theme_fresco_container, "field 'themeBackground'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_tv_theme_name, "field 'tvThemeName'");
    target.tvThemeName = finder.castView(view, R.id.activity_theme_list_item_tv_theme_name, "field 'tvThemeName'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_tv_theme_second_title_name, "field 'tvSecondThemeName'");
    target.tvSecondThemeName = finder.castView(view, R.id.activity_theme_list_item_tv_theme_second_title_name, "field 'tvSecondThemeName'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_tv_train_number, "field 'tvTrainNumber'");
    target.tvTrainNumber = finder.castView(view, R.id.activity_theme_list_item_tv_train_number, "field 'tvTrainNumber'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_tv_train_schedule, "field 'tvTrainSchedule'");
    target.tvTrainSchedule = finder.castView(view, R.id.activity_theme_list_item_tv_train_schedule, "field 'tvTrainSchedule'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_tv_train_complete_degree, "field 'tvTrainCompleteDegree'");
    target.tvTrainCompleteDegree = finder.castView(view, R.id.activity_theme_list_item_tv_train_complete_degree, "field 'tvTrainCompleteDegree'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_item_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.activity_theme_list_item_progress, "field 'progressBar'");
    // This id carries a different layout prefix from the others, yet it must still be found inside
    // the same row view.
    view = finder.findRequiredView(source, R.id.layout_theme_list_detail_iv_tag, "field 'ivThemeTag'");
    target.ivThemeTag = finder.castView(view, R.id.layout_theme_list_detail_iv_tag, "field 'ivThemeTag'");
  }

  /**
   * Sets every field back to null so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.themeBackground = null;
    target.tvThemeName = null;
    target.tvSecondThemeName = null;
    target.tvTrainNumber = null;
    target.tvTrainSchedule = null;
    target.tvTrainCompleteDegree = null;
    target.progressBar = null;
    target.ivThemeTag = null;
  }
}
