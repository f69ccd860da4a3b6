/*
 * Handles a pull-to-refresh on the time line: it resets pageNumber to 1, then reloads with refresh
 * set and loadMore cleared.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class PersonalDynamicRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final PersonalFragment fragment;

  PersonalDynamicRefreshListener(PersonalFragment f) {
    this.fragment = f;
  }

  @Override
  public void onRefresh() {
    fragment.pageNumber = 1;
    fragment.loadTimeLine(true, false);
  }

}
