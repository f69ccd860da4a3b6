/*
 * Binds the notice screen's views to fields of a NoticeActivity, wires the top-left bar container
 * to its back method, and clears those fields again on reset. inject looks each view up by id,
 * casts it to the field's type and stores it; reset nulls the same five view fields.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

public class NoticeActivity$$ViewInjector<T extends NoticeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout missing any of these ids stops injection at that line.
    target.noticeSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.activity_notice_swipe_refresh_layout, "field 'noticeSwipeRefreshLayout'"), R.id.activity_notice_swipe_refresh_layout, "field 'noticeSwipeRefreshLayout'");
    target.lvNotice = finder.castView(finder.findRequiredView(source, R.id.activity_notice_list_view_container, "field 'lvNotice'"), R.id.activity_notice_list_view_container, "field 'lvNotice'");
    target.mProgressWheel = finder.castView(finder.findRequiredView(source, R.id.activity_notice_view_progress_wheel, "field 'mProgressWheel'"), R.id.activity_notice_view_progress_wheel, "field 'mProgressWheel'");
    target.rlNotDataContainer = finder.castView(finder.findRequiredView(source, R.id.activity_notice_list_view_rl_not_data_notice_container, "field 'rlNotDataContainer'"), R.id.activity_notice_list_view_rl_not_data_notice_container, "field 'rlNotDataContainer'");
    target.tvTopbarTitleName = finder.castView(finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    View view;
    // This view is kept only in a local, so reset has no field to clear for it and the click
    // listener stays attached.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap on back calls it once.
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  @Override public void reset(T target) {
    target.noticeSwipeRefreshLayout = null;
    target.lvNotice = null;
    target.mProgressWheel = null;
    target.rlNotDataContainer = null;
    target.tvTopbarTitleName = null;
  }
}
