/*
 * Load-more callback for the personal dynamic list; it needs dynamicResult to have been set by an
 * earlier successful load.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;

class PersonalLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
  private final PersonalFragment fragment;

  PersonalLoadMoreListener(PersonalFragment f) {
    this.fragment = f;
  }

  @Override
  public void onLoadMore() {
    LogUtil.e("LoadMore--->", "dd");
    // Example: with pageNumber 2 and pageCount 3, the page becomes 3 and the next page is fetched;
    // on the following call 3 < 3 fails and only the footer is stopped.
    if (fragment.pageNumber < fragment.dynamicResult.getPageCount()) {
      fragment.pageNumber++;
      fragment.loadTimeLine(false, true);
    } else {
      fragment.lvDynamicList.finishLoading();
    }
  }
}
