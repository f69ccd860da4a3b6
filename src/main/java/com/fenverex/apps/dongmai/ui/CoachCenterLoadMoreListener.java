/*
 * Pages the coach list forward on request. For example, page 2 of 3 advances to 3 and loads it,
 * while page 3 of 3 just ends the list's loading state.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class CoachCenterLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
  final CoachCenterFragment fragment;

  CoachCenterLoadMoreListener(CoachCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
      if(fragment.page < fragment.coachInfoResult.getPageCount().intValue()){
          fragment.page = fragment.page + 1;
          fragment.loadCoachPage(false, true);
      } else {
          fragment.coachCenterListView.finishLoading();
      }
  }
}
