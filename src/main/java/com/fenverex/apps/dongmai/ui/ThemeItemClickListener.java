/*
 * Item click handler for the theme detail list that passes the tapped row position to
 * themeDetailItemClick and ignores the row id and views. Unlike the button handlers, it is not
 * debounced.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.AdapterView;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {
  final ThemeListDetailActivity$$ViewInjector injector;
  final ThemeListDetailActivity activity;

  ThemeItemClickListener(ThemeListDetailActivity$$ViewInjector injector,
      ThemeListDetailActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.themeDetailItemClick(position);
  }
}
