/*
 * Parses the personal dynamic list reply into ResultBean<DynamicResultBean> and stores the result
 * and its page on the fragment. A load-more appends to the time line; any other mode rebuilds it.
 * A failed or null result opens the login screen for code 101001106 or else shows the server
 * message. A shared block after the branches then stops the loading indicators for every result
 * that is not a success.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class PersonalDynamicResponseListener
    implements Response.Listener<JSONObject> {
  private final PersonalFragment fragment;
  private final boolean refresh;
  private final boolean loadMore;

  PersonalDynamicResponseListener(PersonalFragment fragment, boolean refresh, boolean loadMore) {
    this.fragment = fragment;
    this.refresh = refresh;
    this.loadMore = loadMore;
  }

  @Override
  public void onResponse(JSONObject response) {
    ObjectMapper mapper = new ObjectMapper();
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // The wheel is hidden only on a first load; in refresh or load-more mode this request uses the
    // swipe spinner or the list footer instead.
    if (!refresh && !loadMore) {
      fragment.progressWheel.setVisibility(View.GONE);
    }
    try {
      LogUtil.e("DynamicListMessage--->", response.toString());
      ResultBean<DynamicResultBean> resultBean =
          mapper.readValue(response.toString(), new PersonalDynamicTypeReference(this));
      if (null != resultBean && resultBean.isSuccess()) {
        fragment.dynamicResult = resultBean.getResult();
        // pageNumber follows the page the server reports, so later load-more checks compare
        // against what was actually returned.
        fragment.pageNumber = fragment.dynamicResult.getPage();
        // Example: refresh=false, loadMore=true appends; refresh=true with either loadMore value
        // rebuilds the list.
        if (!refresh && loadMore) {
          fragment.lvDynamicList.finishLoading();
          fragment.appendTimeLine();
        } else {
          if (fragment.timeLineSwipeRefreshLayout.isRefreshing()) {
            fragment.timeLineSwipeRefreshLayout.setRefreshing(false);
          }
          fragment.refreshTimeLine();
        }
      } else if (null != resultBean && resultBean.getCode() == 101001106) {
        CommonUtils.startLoginActivity(fragment.getActivity());
      } else if (null != resultBean) {
        CommonUtils.showShortToast(fragment.getActivity(), resultBean.getMessage());
      }
      // Runs after the branches above, so both the login case and the message case, and also a
      // null parse result, still stop the footer and the spinner.
      if (null == resultBean || !resultBean.isSuccess()) {
        if (!refresh && loadMore) {
          fragment.lvDynamicList.finishLoading();
        }
        if (fragment.timeLineSwipeRefreshLayout.isRefreshing()) {
          fragment.timeLineSwipeRefreshLayout.setRefreshing(false);
        }
      }
    } catch (IOException e) {
      if (fragment.timeLineSwipeRefreshLayout.isRefreshing()) {
        fragment.timeLineSwipeRefreshLayout.setRefreshing(false);
      }
      e.printStackTrace();
    }
  }
}
