/*
 * Pull-to-refresh handler that resets loadingPage to 1 and reloads the user photos in refresh
 * mode; the time line itself is not touched.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;

class PersonalTimeLineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final PersonalFragment fragment;

  PersonalTimeLineRefreshListener(PersonalFragment f) {
    this.fragment = f;
  }

  @Override
  public void onRefresh() {
    fragment.loadingPage = 1;
    fragment.loadUserPhotos(true);
  }
}
