/*
 * Binds a theme-plan row's day label, practice-count label and indicator icon to the matching
 * ViewHolder fields. Each lookup requires the id to exist in the source. reset sets all three
 * fields back to null.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class ThemeListDetailAdapter$ViewHolder$$ViewInjector<T extends ThemeListDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_theme_list_detail_tv_date, "field 'tvDays'");
    target.tvDays = finder.castView(view, R.id.activity_theme_list_detail_tv_date, "field 'tvDays'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_detail_tv_practice_number, "field 'tvPracticeNumber'");
    target.tvPracticeNumber = finder.castView(view, R.id.activity_theme_list_detail_tv_practice_number, "field 'tvPracticeNumber'");
    view = finder.findRequiredView(source, R.id.activity_theme_list_detail_iv_indicate_icon, "field 'ivIndicateIcon'");
    target.ivIndicateIcon = finder.castView(view, R.id.activity_theme_list_detail_iv_indicate_icon, "field 'ivIndicateIcon'");
  }

  @Override public void reset(T target) {
    target.tvDays = null;
    target.tvPracticeNumber = null;
    target.ivIndicateIcon = null;
  }
}
