/*
 * Binds the content and publish-time text views of a notice row to NoticeAdapter.ViewHolder; reset
 * nulls both fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class NoticeAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.NoticeAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field when the id is missing, so the row layout must hold
    // both ids.
    view = finder.findRequiredView(source, R.id.activity_notice_list_view_item_tv_content, "field 'tvNoticeContent'");
    target.tvNoticeContent = finder.castView(view, R.id.activity_notice_list_view_item_tv_content, "field 'tvNoticeContent'");
    view = finder.findRequiredView(source, R.id.activity_notice_list_view_item_tv_publish_time, "field 'tvPublishTime'");
    target.tvPublishTime = finder.castView(view, R.id.activity_notice_list_view_item_tv_publish_time, "field 'tvPublishTime'");
  }

  /**
   * Only the two references are cleared.
   */
  @Override public void reset(T target) {
    target.tvNoticeContent = null;
    target.tvPublishTime = null;
  }
}
