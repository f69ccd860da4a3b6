/*
 * Swipe-to-refresh resets paging to page 1 and reloads it, passing the opposite flag pair from
 * load-more's loadCoachPage(false, true).
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class CoachCenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final CoachCenterFragment fragment;

  CoachCenterRefreshListener(CoachCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.page = 1;
    fragment.loadCoachPage(true, false);
  }
}
