/*
 * Wires the theme detail screen: it binds ten views into fields of target and attaches three click
 * handlers. A list item click forwards its position to themeDetailItemClick. The start bar and the
 * top-left container use DebouncingOnClickListener, which drops a second click arriving before the
 * first has been handled, so a quick double tap calls startTrain or back once. reset clears only
 * the ten fields and leaves the listeners on the views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

public class ThemeListDetailActivity$$ViewInjector<T extends ThemeListDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous listeners below capture it and call back into it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    target.tvTopBarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    // One lookup serves both the field and the item listener; the description names both so a
    // missing id reports what depended on it.
    view = finder.findRequiredView(source, R.id.activity_theme_list_detail_ll_container, "field 'lvThemeList' and method 'themeDetailItemClick'");
    target.lvThemeList = finder.castView(view, R.id.activity_theme_list_detail_ll_container, "field 'lvThemeList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Of the four arguments, only the position, p2, is passed on. The parent, row view and row
        // id are ignored.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.themeDetailItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_theme_list_detail_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.activity_theme_list_detail_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.activity_video_list_detail_tv_top_banner_text, "field 'tvTopBannerContent'");
    target.tvTopBannerContent = finder.castView(view, R.id.activity_video_list_detail_tv_top_banner_text, "field 'tvTopBannerContent'");
    view = finder.findRequiredView(source, R.id.activity_video_list_detail_ll_bottom_bar_start, "field 'llStartTitleContainer' and method 'startTrain'");
    target.llStartTitleContainer = finder.castView(view, R.id.activity_video_list_detail_ll_bottom_bar_start, "field 'llStartTitleContainer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick runs only for clicks that pass the debounce check in DebouncingOnClickListener.
        @Override public void doClick(
          View p0
        ) {
          target.startTrain();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_video_list_detail_tv_start_title_name, "field 'tvStartTitleName'");
    target.tvStartTitleName = finder.castView(view, R.id.activity_video_list_detail_tv_start_title_name, "field 'tvStartTitleName'");
    view = finder.findRequiredView(source, R.id.activity_theme_detail_list_item_fl_progress_container, "field 'flProgressContainer'");
    target.flProgressContainer = finder.castView(view, R.id.activity_theme_detail_list_item_fl_progress_container, "field 'flProgressContainer'");
    view = finder.findRequiredView(source, R.id.activity_theme_detail_list_item_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.activity_theme_detail_list_item_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.activity_theme_detail_list_item_tv_text_progress, "field 'tvProgressValue'");
    target.tvProgressValue = finder.castView(view, R.id.activity_theme_detail_list_item_tv_text_progress, "field 'tvProgressValue'");
    view = finder.findRequiredView(source, R.id.activity_video_list_detail_drawee_view_container, "field 'topBannerBackground'");
    target.topBannerBackground = finder.castView(view, R.id.activity_video_list_detail_drawee_view_container, "field 'topBannerBackground'");
    // This view has no field and is only looked up to receive the back listener; because it has no
    // field, reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls the same fields that inject set, apart from the back container, which has no field.
   */
  @Override public void reset(T target) {
    target.tvTopBarTitleName = null;
    target.lvThemeList = null;
    target.progressWheel = null;
    target.tvTopBannerContent = null;
    target.llStartTitleContainer = null;
    target.tvStartTitleName = null;
    target.flProgressContainer = null;
    target.progressBar = null;
    target.tvProgressValue = null;
    target.topBannerBackground = null;
  }
}
